/*
 * Declares the views of the fragment_parental_control_rating layout and one bindable variable, a
 * ParentalControlViewModel. A subclass implements setViewModel, and getViewModel returns whatever
 * that setter left in mViewModel. The static inflate and bind methods reach the concrete subclass
 * through ViewDataBinding and the default DataBindingComponent.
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
 * Base of ConfigSettingsBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ParentalSettingsBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout1;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final com.google.android.material.button.MaterialButton materialButton1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    /**
     * titleText is typed RecyclerView and recyclerView is typed TextView; callers must use each
     * through its declared type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView titleText;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.widget.TextView recyclerView;

    /**
     * Null until setViewModel is called on the concrete binding.
     */
    @Nullable
    protected app.parental.ParentalControlViewModel mViewModel;

    /**
     * Nine views are assigned in parameter order; the two View and two Guideline parameters can be
     * swapped without a compile error.
     */
    protected ParentalSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout1, android.view.View view1, com.google.android.material.button.MaterialButton materialButton1, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.Guideline guideline1, androidx.constraintlayout.widget.Guideline guideline2, androidx.recyclerview.widget.RecyclerView titleText, android.view.View view2, android.widget.TextView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout1 = frameLayout1;
        this.view1 = view1;
        this.materialButton1 = materialButton1;
        this.contentLayout = contentLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.titleText = titleText;
        this.view2 = view2;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable app.parental.ParentalControlViewModel viewModel);

    @Nullable
    public app.parental.ParentalControlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ParentalSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParentalSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot true adds the root to the parent; the component argument
        // becomes the binding's DataBindingComponent.
        return ViewDataBinding.<ParentalSettingsBaseBinding>inflateInternal(inflater, R.layout.fragment_parental_control_rating, root, attachToRoot, component);
    }

    @NonNull
    public static ParentalSettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes yield no LayoutParams until the caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    public static ParentalSettingsBaseBinding bind(@NonNull View view) {
        // The cast expects a view inflated from fragment_parental_control_rating.
        return (ParentalSettingsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_parental_control_rating);
    }
}
