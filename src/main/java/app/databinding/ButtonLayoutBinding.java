/*
 * Describes the freemium account screen's twelve views, from a subscribe button and header and
 * footer layouts to several text views, for subclasses to fill. inflate and bind turn that layout
 * into a binding of this type, using the default binding component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of ScrollPanelBinding, ScrollableSettingsBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubscribe;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    /**
     * An ImageButton, while ivPlanIcon is a plain ImageView.
     */
    @NonNull
    public final android.widget.ImageButton ivAccountIcon;
    @NonNull
    public final android.widget.ImageView ivPlanIcon;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * A plain View, so any view type in the layout can fill it.
     */
    @NonNull
    public final android.view.View view1;

    /**
     * Subclasses pass views by position, and position alone decides which field each view fills.
     * Several parameter names differ from their fields.
     */
    protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton titleText, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.ImageButton ivAccountIcon, android.widget.ImageView ivPlanIcon, android.widget.ImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, android.widget.TextView subtitleText, android.widget.TextView descriptionText, android.widget.TextView actionText, android.widget.TextView textView1, android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        // The MaterialButton argument, named titleText, is stored as btnSubscribe.
        this.btnSubscribe = titleText;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.ivAccountIcon = ivAccountIcon;
        this.ivPlanIcon = ivPlanIcon;
        // The argument imageView1 becomes backButton, and constraintLayout1 on the next line
        // becomes main.
        this.backButton = imageView1;
        this.main = constraintLayout1;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        // The argument textView1, the fourth TextView, fills the titleText field.
        this.titleText = textView1;
        this.view1 = view1;
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_freemium_account and returns its binding typed as this base class.
        return ViewDataBinding.<ButtonLayoutBinding>inflateInternal(inflater, R.layout.fragment_freemium_account, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form: no parent, not attached, and the default component through the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    public static ButtonLayoutBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_freemium_account, using the default
        // component.
        return (ButtonLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_freemium_account);
    }
}
