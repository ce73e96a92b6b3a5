package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.injection2.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

/**
 * Base class for the subscriber profile layout. It holds the layout's views and four variables,
 * and a subclass binds them through the abstract setters.
 */
public abstract class SubscriberProfileBinding7 extends ViewDataBinding {

    public final MaterialButton primaryButton;
    /**
     * Several fields are nested bindings of included layouts (ProfileItemBinding,
     * SubscriberProfileBinding5), not plain views. Reach their inner views through those bindings.
     */
    public final ProfileItemBinding secondaryText;
    public final Guideline startGuideline;
    public final ImageView avatarImage;
    public final ProfileItemBinding descriptionText;
    /**
     * The variables are protected and only the setters write them. Of the four, only profileName
     * has a getter here.
     */
    protected SubscriberProfileListModel profile;
    protected String profileName;
    public final ConstraintLayout contentLayout;
    public final ProfileItemBinding footerText;
    public final ProfileItemBinding cancelText;
    public final ProfileItemBinding actionText;
    public final ProfileItemBinding statusText;
    public final SubscriberProfileBinding5 iconView;
    public final ProfileItemBinding subtitleText;
    protected ProfileViewModel theme;
    public final ProfileItemBinding extraText;
    /**
     * A boxed Boolean, so visible can be null as well as true or false.
     */
    protected Boolean visible;
    public final TextView headerText;
    public final TextView bodyText;
    /**
     * Constructor for data-binding.
     *
     * @param component Bindings component.
     * @param root      Screen root.
     * @param localFieldCount number of layout bindings in the layout's file
     * @param primaryButton layout binding
     * @param secondaryText layout binding
     * @param startGuideline layout binding
     * @param avatarImage layout binding
     * @param descriptionText layout binding
     * @param contentLayout layout binding
     * @param footerText layout binding
     * @param cancelText layout binding
     * @param actionText layout binding
     * @param statusText layout binding
     * @param iconView layout binding
     * @param subtitleText layout binding
     * @param extraText layout binding
     * @param headerText layout binding
     * @param bodyText layout binding
     */
    protected SubscriberProfileBinding7(Object component, View root, int localFieldCount
            , MaterialButton primaryButton
            , ProfileItemBinding secondaryText
            , Guideline startGuideline
            , ImageView avatarImage
            , ProfileItemBinding descriptionText
            , ConstraintLayout contentLayout
            , ProfileItemBinding footerText
            , ProfileItemBinding cancelText
            , ProfileItemBinding actionText
            , ProfileItemBinding statusText
            , SubscriberProfileBinding5 iconView
            , ProfileItemBinding subtitleText
            , ProfileItemBinding extraText
            , TextView headerText
            , TextView bodyText
    ) {
        super(component, root, localFieldCount);
        // Each argument is stored as passed. A subclass must pass its bindings slots in exactly
        // this parameter order.
        this.primaryButton = primaryButton;
            this.secondaryText = secondaryText;
            this.startGuideline = startGuideline;
        this.avatarImage = avatarImage;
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

    public abstract void setProfile(SubscriberProfileListModel model);

    public abstract void setTheme(ProfileViewModel model);

    public abstract void setProfileName(String model);

    /**
     * Returns the field as it stands, which is null until setProfileName has assigned it.
     */
    public String getProfileName() {
        return this.profileName;
    }

    public abstract void setVisible(Boolean model);
}
