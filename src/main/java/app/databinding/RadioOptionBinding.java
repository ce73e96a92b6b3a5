/*
 * Holds typed references to a subtitle text view, a title text view and a Material radio button
 * from R.layout.layout_fs_installation_selector, and two nullable string variables behind getters.
 * Callers obtain an instance through an inflate overload, which creates the view tree, or through
 * bind, which attaches to views already inflated from that layout. The concrete subclass supplies
 * the three views through the constructor and implements both setters, which are the only code
 * here that can give the getters a value.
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
 * Base of RadioItemBinding3: the views the subclasses pass up, in the order they pass them.
 */
public abstract class RadioOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton materialRadioButton1;

    /**
     * Read only by getSubtitle; it stays null until a subclass setter writes it.
     */
    @Nullable
    protected String subtitle;

    /**
     * Read only by getTitle; like subtitle, it is null until a subclass writes it.
     */
    @Nullable
    protected String title;

    /**
     * The view arguments are stored as they arrive, so each final field points at the same view
     * the subclass found in the inflated tree.
     */
    protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView subtitleText, android.widget.TextView titleText, com.google.android.material.radiobutton.MaterialRadioButton materialRadioButton1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.materialRadioButton1 = materialRadioButton1;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RadioOptionBinding>inflateInternal(inflater, R.layout.layout_fs_installation_selector, root, attachToRoot, component);
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static RadioOptionBinding bind(@NonNull View view) {
        // Reuses views that already exist instead of inflating, and the cast expects a binding
        // made for this layout.
        return (RadioOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fs_installation_selector);
    }
}
