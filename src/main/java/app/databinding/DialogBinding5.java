/*
 * Abstract binding for a dialog layout. It exposes a button, several text views, a frame, header
 * and button containers, two guidelines and three images as public final fields, and holds a
 * bindable DialogModel. Subclasses supply setDialogModel, while getDialogModel reads the stored
 * field. The static inflate methods create an instance from one fixed layout resource, and the
 * three-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

public abstract class DialogBinding5 extends ViewDataBinding {

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView extraText;

    /**
     * Starts as null and is assigned only through the subclass setter, so getDialogModel returns
     * null until a model has been set.
     */
    @Bindable
    protected DialogModel mDialogModel;

    /**
     * Arguments map one-to-one, in order, onto the final view fields; passing them in a different
     * order would assign views to the wrong fields without any error.
     */
    protected DialogBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton positiveButton, TextView messageText, FrameLayout frame,
            ConstraintLayout root, Guideline startGuide, Guideline endGuide, ImageView iconLeft,
            ImageView iconRight, RelativeLayout headerLayout, ImageView closeIcon,
            LinearLayout buttonContainer, TextView titleText, TextView subtitleText,
            TextView bodyText, TextView footerText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton=positiveButton;
        this.messageText=messageText;
        this.frame=frame;
        this.root=root;
        this.startGuide=startGuide;
        this.endGuide=endGuide;
        this.iconLeft=iconLeft;
        this.iconRight=iconRight;
        this.headerLayout=headerLayout;
        this.closeIcon=closeIcon;
        this.buttonContainer=buttonContainer;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.bodyText=bodyText;
        this.footerText=footerText;
        this.extraText=extraText;
    }

    @Nullable
    public DialogModel getDialogModel() {
        // Returns the held model without copying it; the result is null before any model is set.
        return mDialogModel;
    }

    /**
     * Subclasses implement this; storing the model is expected to make a later binding pass
     * refresh the dialog views.
     */
    public abstract void setDialogModel(@Nullable DialogModel dialogModel);

    @NonNull
    public static DialogBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers with no custom component can use
        // this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed dialog layout and returns its binding; attachToRoot decides whether
        // the inflated view is added to root.
        return inflateInternal(inflater, 2131558687, root, attachToRoot, component);
    }
}
