/*
 * Gives subclasses five fields for the recommended breakdown dialog layout, a button, two
 * guidelines, a poster image and a text view. It also offers inflate and bind entry points that
 * produce a binding for that layout. The three-argument inflate supplies the default component,
 * and the one-argument form also supplies no parent.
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
 * Base of ActionButtonBinding4: the views the subclasses pass up, in the order they pass them.
 */
public abstract class BingeOfferBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView ivPoster;
    @NonNull
    public final android.widget.TextView setHtmlTextPlain;

    /**
     * Order matters: the button comes first, then the two guidelines, the poster and the text,
     * each stored without checks.
     */
    protected BingeOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton button, androidx.constraintlayout.widget.Guideline guideline1, androidx.constraintlayout.widget.Guideline guideline2, android.widget.ImageView ivPoster, android.widget.TextView setHtmlTextPlain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivPoster = ivPoster;
        this.setHtmlTextPlain = setHtmlTextPlain;
    }

    @NonNull
    public static BingeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BingeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the view tree from layout_recommended_breakdown_dialog and
        // returns its binding as this type.
        return ViewDataBinding.<BingeOfferBinding>inflateInternal(inflater, R.layout.layout_recommended_breakdown_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BingeOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BingeOfferBinding bind(@NonNull View view) {
        // Uses the default component, and the view must come from the same layout for the cast to
        // hold.
        return (BingeOfferBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_recommended_breakdown_dialog);
    }
}
