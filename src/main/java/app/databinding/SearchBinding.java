/*
 * Gives typed access to the seven views of R.layout.layout_searchview: a ConstraintLayout, a
 * CustomSearchView, an ImageButton, three ImageViews and a MaterialCardView. The class has no
 * bindable variable. It is created only through the inflate overloads or bind, and the concrete
 * subclass supplies the views. Other layouts use it as a nested binding, as SettingsScreenBinding
 * does with its searchBinding field.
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
 * Base of SearchViewBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    /**
     * The app's own search view type, reached directly through this field rather than by a lookup.
     */
    @NonNull
    public final com.torlalin.binge.customviews.CustomSearchView customSearchView1;
    @NonNull
    public final android.widget.ImageButton imageButton1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView1;

    /**
     * A subclass must pass the views in this exact order, because each parameter is copied into
     * the field of the same name.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, com.torlalin.binge.customviews.CustomSearchView customSearchView1, android.widget.ImageButton imageButton1, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.ImageView imageView3, com.google.android.material.card.MaterialCardView materialCardView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.customSearchView1 = customSearchView1;
        this.imageButton1 = imageButton1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.materialCardView1 = materialCardView1;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component from DataBindingUtil, which is null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call, binding the class to
        // R.layout.layout_searchview.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.layout_searchview, root, attachToRoot, component);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the tree unattached.
        return inflate(inflater, null, false);
    }

    public static SearchBinding bind(@NonNull View view) {
        // Binds existing views from R.layout.layout_searchview instead of creating new ones.
        return (SearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_searchview);
    }
}
