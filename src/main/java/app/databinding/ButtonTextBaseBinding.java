/*
 * Supplies twelve view fields for the free trial popup, including a button, two guidelines, a
 * RecyclerView and four text views. It also provides the static methods that inflate or bind that
 * layout. Subclasses find the views and pass them to the constructor, which stores them unchanged,
 * and the inflate overloads chain toward the four-argument form.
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
 * Base of HomeSectionBinding2: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton materialButton1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Guidelines are layout helpers that draw nothing, and they anchor constraints for the other
     * views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    /**
     * A plain RecyclerView, and this base sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.view.View view1;

    /**
     * Parameter order matches field order, so the nth view argument fills the nth field.
     */
    protected ButtonTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton materialButton1, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Guideline guideline1, androidx.constraintlayout.widget.Guideline guideline2, android.widget.ImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.recyclerview.widget.RecyclerView recyclerView1, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton1 = materialButton1;
        this.rootLayout = rootLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView1 = imageView1;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView1 = recyclerView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.view1 = view1;
    }

    @NonNull
    public static ButtonTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, for callers that have none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates free_trial_popup, attaching to root only when attachToRoot is true and root is
        // non-null.
        return ViewDataBinding.<ButtonTextBaseBinding>inflateInternal(inflater, R.layout.free_trial_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped, so a caller that needs them
        // should pass a parent.
        return inflate(inflater, null, false);
    }

    public static ButtonTextBaseBinding bind(@NonNull View view) {
        // Binds an existing free_trial_popup view with the default component and casts the result
        // to this base class.
        return (ButtonTextBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.free_trial_popup);
    }
}
