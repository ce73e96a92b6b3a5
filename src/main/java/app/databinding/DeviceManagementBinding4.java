/*
 * Declares the views and two bindable inputs of fragment_device_management_settings for
 * subclasses. The inputs are a DeviceManagementVerbiages with the screen's strings and a
 * ProfileViewModel. Subclasses implement the two abstract setters, and the getters return whatever
 * the fields hold. The static factories inflate or bind that layout as this type. The shorter
 * inflate overloads pass null, false and the default component down to the four-argument one.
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
 * Base of DeviceManagementBinding5, DeviceManagementBinding6: the views the subclasses pass up, in the order they pass them.
 */
public abstract class DeviceManagementBinding4 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline endGuide;
    @Nullable
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @Nullable
    public final android.widget.ImageButton backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceList;
    /**
     * The toolbar is a nested binding object, not a view; its views are reached through it.
     */
    @Nullable
    public final app.databinding.CardInfoBinding3 toolbar;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView hintText;

    @Nullable
    protected com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages verbiages;

    @Nullable
    protected app.injection2.ProfileViewModel viewModel;

    protected DeviceManagementBinding4(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton actionButton, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.constraintlayout.widget.Guideline endGuide, androidx.constraintlayout.widget.Guideline startGuide, android.widget.ImageButton backButton, androidx.recyclerview.widget.RecyclerView deviceList, app.databinding.CardInfoBinding3 toolbar, android.widget.TextView footerText, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.clRoot = clRoot;
        this.endGuide = endGuide;
        this.startGuide = startGuide;
        this.backButton = backButton;
        this.deviceList = deviceList;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    /**
     * This method is abstract, so each subclass decides how the value reaches the views. Null is
     * accepted.
     */
    public abstract void setVerbiages(@Nullable com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages verbiages);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages getVerbiages() {
        return verbiages;
    }

    public abstract void setViewModel(@Nullable app.injection2.ProfileViewModel viewModel);

    @Nullable
    public app.injection2.ProfileViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DeviceManagementBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceManagementBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this abstract type, with no cast needed
        // by the caller.
        return ViewDataBinding.<DeviceManagementBinding4>inflateInternal(inflater, R.layout.fragment_device_management_settings, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceManagementBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static DeviceManagementBinding4 bind(@NonNull View view) {
        // Attaches, with the default component, to a view already inflated from the settings
        // layout.
        return (DeviceManagementBinding4) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_device_management_settings);
    }
}
