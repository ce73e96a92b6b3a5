/*
 * Gives typed access to five views of R.layout.snackbar_custom_regional_apps: a ConstraintLayout,
 * two ImageViews and two TextViews. The class declares no bindable variable, so it carries only
 * view references and the ways to create them. The inflate overloads create the view tree, and
 * bind wraps a tree that already exists. Either way, the concrete subclass supplies the views to
 * the constructor.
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
 * Base of GuestHeaderBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class RegionalAppsSnackbarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final android.widget.ImageView dotImageView;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final android.widget.TextView loginTextView;
    @NonNull
    public final android.widget.TextView skipTextView;

    /**
     * Each view is stored in the field of the matching name and parameter position, so a subclass
     * must pass them in exactly this order.
     */
    protected RegionalAppsSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, android.widget.ImageView dotImageView, android.widget.ImageView logoImageView, android.widget.TextView loginTextView, android.widget.TextView skipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.dotImageView = dotImageView;
        this.logoImageView = logoImageView;
        this.loginTextView = loginTextView;
        this.skipTextView = skipTextView;
    }

    @NonNull
    public static RegionalAppsSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so a caller who does not care about
        // components can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegionalAppsSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of every inflate overload, tying the binding to
        // R.layout.snackbar_custom_regional_apps.
        return ViewDataBinding.<RegionalAppsSnackbarBinding>inflateInternal(inflater, R.layout.snackbar_custom_regional_apps, root, attachToRoot, component);
    }

    @NonNull
    public static RegionalAppsSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attach, so the returned root view belongs to no
        // hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static RegionalAppsSnackbarBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, and casts the result to this base
        // type.
        return (RegionalAppsSnackbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.snackbar_custom_regional_apps);
    }
}
