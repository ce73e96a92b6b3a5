/*
 * Declares the fragment_my_account views, including eight included ProfileItemBinding rows and a
 * SubscriberProfileBinding5, plus four bindable variables: a visibility flag, a subscriber
 * profile, a profile name and a ListModel theme. Subclasses implement the abstract setters; each
 * getter returns its protected field as it stands, so it is null until the matching setter stores
 * a value. inflate and bind route through ViewDataBinding with the default DataBindingComponent,
 * and the mapper returns the concrete subclass typed as this base.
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
 * Base of MyAccountBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class MyAccountBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton materialButton1;
    /**
     * Fields typed as ProfileItemBinding are child bindings of included layouts, not views; reach
     * their views through the child binding's own fields or its getRoot.
     */
    @NonNull
    public final app.databinding.ProfileItemBinding secondaryText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final app.databinding.ProfileItemBinding descriptionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final app.databinding.ProfileItemBinding footerText;
    @NonNull
    public final app.databinding.ProfileItemBinding cancelText;
    @NonNull
    public final app.databinding.ProfileItemBinding actionText;
    @NonNull
    public final app.databinding.ProfileItemBinding statusText;
    @NonNull
    public final app.databinding.SubscriberProfileBinding5 iconView;
    @NonNull
    public final app.databinding.ProfileItemBinding subtitleText;
    @NonNull
    public final app.databinding.ProfileItemBinding extraText;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView bodyText;

    /**
     * These four variable fields carry no m prefix; subclass setters write to these names and the
     * getters below read them.
     */
    @Nullable
    protected Boolean visible;

    @Nullable
    protected com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel profile;

    @Nullable
    protected String profileName;

    @Nullable
    protected app.model.ListModel theme;

    /**
     * Fifteen views and child bindings arrive in this order; several share a type, so an argument
     * swap would compile and bind the wrong row.
     */
    protected MyAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton materialButton1, app.databinding.ProfileItemBinding secondaryText, androidx.constraintlayout.widget.Guideline guideline1, android.widget.ImageView imageView1, app.databinding.ProfileItemBinding descriptionText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, app.databinding.ProfileItemBinding footerText, app.databinding.ProfileItemBinding cancelText, app.databinding.ProfileItemBinding actionText, app.databinding.ProfileItemBinding statusText, app.databinding.SubscriberProfileBinding5 iconView, app.databinding.ProfileItemBinding subtitleText, app.databinding.ProfileItemBinding extraText, android.widget.TextView headerText, android.widget.TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton1 = materialButton1;
        this.secondaryText = secondaryText;
        this.guideline1 = guideline1;
        this.imageView1 = imageView1;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.cancelText = cancelText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.headerText = headerText;
        this.bodyText = bodyText;
    }

    /**
     * A Boolean, so null is accepted besides true and false; how null is shown is up to the
     * subclass.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    public abstract void setProfile(@Nullable com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel profile);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel getProfile() {
        return profile;
    }

    public abstract void setProfileName(@Nullable String profileName);

    @Nullable
    public String getProfileName() {
        return profileName;
    }

    public abstract void setTheme(@Nullable app.model.ListModel theme);

    @Nullable
    public app.model.ListModel getTheme() {
        return theme;
    }

    @NonNull
    public static MyAccountBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAccountBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated root to the given parent; with false the
        // parent only supplies layout parameters.
        return ViewDataBinding.<MyAccountBaseBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static MyAccountBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyAccountBaseBinding bind(@NonNull View view) {
        // The cast expects the view to have been inflated from fragment_my_account.
        return (MyAccountBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_account);
    }
}
