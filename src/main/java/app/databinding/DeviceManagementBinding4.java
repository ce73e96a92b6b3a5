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
    public final com.google.android.material.button.MaterialButton footerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.view.View hintText;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.widget.ImageButton btnPrmiary;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView titleText;
    @NonNull
    public final app.databinding.CardInfoBinding3 toolbar;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView deviceList;
    @NonNull
    public final android.widget.TextView contentLayout;
    @NonNull
    public final android.widget.TextView actionButton;

    @Nullable
    protected com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages verbiages;

    @Nullable
    protected app.injection2.ProfileViewModel viewModel;

    protected DeviceManagementBinding4(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton footerText, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.view.View hintText, android.view.View view2, android.widget.ImageButton btnPrmiary, androidx.recyclerview.widget.RecyclerView titleText, app.databinding.CardInfoBinding3 toolbar, android.widget.TextView subtitleText, android.widget.TextView deviceList, android.widget.TextView contentLayout, android.widget.TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.clRoot = clRoot;
        this.hintText = hintText;
        this.view2 = view2;
        this.btnPrmiary = btnPrmiary;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.deviceList = deviceList;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }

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
        return ViewDataBinding.<DeviceManagementBinding4>inflateInternal(inflater, R.layout.fragment_device_management_settings, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceManagementBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceManagementBinding4 bind(@NonNull View view) {
        return (DeviceManagementBinding4) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_device_management_settings);
    }
}
