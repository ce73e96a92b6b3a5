/*
 * Holds the views of a device management screen as public final fields and keeps the verbiage and
 * profile view model references in protected fields. The constructor only stores what the subclass
 * maps. Reading back the verbiages is the one concrete behavior here, and both setters are left to
 * the subclass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages;

import app.injection2.ProfileViewModel;
import app.util.BindingAdapters;

/**
 * Abstract device management screen binding. The verbiages and ProfileViewModel variables are
 * filled by the subclass.
 *
 * Binds five verbiage strings to the texts and buttons, and the view model's adapter to the
 * recycler view.
 */
public abstract class DeviceManagementBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final RecyclerView deviceList;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    /**
     * Stored like every other view; this class reads none of them.
     */
    public final ConstraintLayout container;
    public final ImageButton backButton;
    /**
     * Null until the subclass stores a value; getVerbiages returns it as stored.
     */
    protected DeviceManagementVerbiages verbiages;
    /**
     * Has no getter here, so only the subclass reads it.
     */
    protected ProfileViewModel viewModel;

    /**
     * Parameters are positional and not in field order. titleText comes first and the four other
     * texts last, and these share one type, so a wrong sequence would still compile but wire the
     * wrong views.
     */
    protected DeviceManagementBinding(Object obj, View view, int i,
                                      TextView titleText,
                                      MaterialButton actionButton,
                                      ConstraintLayout container,
                                      Guideline guidelineStart,
                                      Guideline guidelineEnd,
                                      ImageButton backButton,
                                      RecyclerView deviceList,
                                      TextView headerText,
                                      TextView subtitleText,
                                      TextView descriptionText,
                                      TextView footerText){
        super(obj, view, i);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.container = container;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.backButton = backButton;
        this.deviceList = deviceList;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    /**
     * Returns the last value the subclass stored, or null if none was set.
     */
    public DeviceManagementVerbiages getVerbiages() {
        return this.verbiages;
    }

    /**
     * Abstract, so how new verbiages reach the five strings and buttons is decided by the
     * subclass.
     */
    public abstract void setVerbiages(DeviceManagementVerbiages verbiages);

    /**
     * Abstract like setVerbiages; the subclass decides how the view model's adapter reaches the
     * list.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);
}
