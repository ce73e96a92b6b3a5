/*
 * Declares the abstract binding for the snackbar_custom_with_two_actions layout. The constructor
 * stores each view it receives in a public final field, including three nested bindings, so a
 * subclass only maps views and passes them in. The static inflate overloads all lead to
 * inflateInternal with this layout, using the default binding component unless one is given. bind
 * does the same for a view that is already inflated.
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
 * Base of HomeBannerBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ContentHomeBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier noAlertsGroup;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout alertsGuilineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Group liveAlertsGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group sep;
    @NonNull
    public final android.widget.ImageView thinking;
    @NonNull
    public final android.widget.ImageView mic;
    @NonNull
    public final android.widget.ImageView dateButton;
    @NonNull
    public final android.widget.ProgressBar rewardIconView;
    /**
     * This field and the next two are whole bindings rather than views; reach their inner views
     * through them.
     */
    @NonNull
    public final ThumbnailCardBinding gamesNudgeSnackbarBinding1;
    @NonNull
    public final ContentCardBinding5 customSnackbarBinding1;
    @NonNull
    public final app.databinding.RegionalAppsSnackbarBinding mContainedGamesNudge;
    @NonNull
    public final android.widget.TextView guideHorizontal;
    @NonNull
    public final android.widget.TextView guideVertical;
    @NonNull
    public final android.widget.TextView listening;
    @NonNull
    public final android.widget.TextView didYouGuideline;

    /**
     * Fields are assigned in parameter order, so a subclass must pass its mapped views in exactly
     * this sequence. Swapping two of the same type, such as the TextViews, still compiles but
     * binds the wrong view.
     */
    protected ContentHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier noAlertsGroup, android.widget.TextView date, androidx.constraintlayout.widget.ConstraintLayout alertsGuilineEnd, androidx.constraintlayout.widget.Group liveAlertsGroup, androidx.constraintlayout.widget.Group sep, android.widget.ImageView thinking, android.widget.ImageView mic, android.widget.ImageView dateButton, android.widget.ProgressBar rewardIconView, ThumbnailCardBinding gamesNudgeSnackbarBinding1, ContentCardBinding5 customSnackbarBinding1, app.databinding.RegionalAppsSnackbarBinding mContainedGamesNudge, android.widget.TextView guideHorizontal, android.widget.TextView guideVertical, android.widget.TextView listening, android.widget.TextView didYouGuideline) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed through
        // unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.noAlertsGroup = noAlertsGroup;
        this.date = date;
        this.alertsGuilineEnd = alertsGuilineEnd;
        this.liveAlertsGroup = liveAlertsGroup;
        this.sep = sep;
        this.thinking = thinking;
        this.mic = mic;
        this.dateButton = dateButton;
        this.rewardIconView = rewardIconView;
        this.gamesNudgeSnackbarBinding1 = gamesNudgeSnackbarBinding1;
        this.customSnackbarBinding1 = customSnackbarBinding1;
        this.mContainedGamesNudge = mContainedGamesNudge;
        this.guideHorizontal = guideHorizontal;
        this.guideVertical = guideVertical;
        this.listening = listening;
        this.didYouGuideline = didYouGuideline;
    }

    @NonNull
    public static ContentHomeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentHomeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding generated for this layout, typed here as
        // the base.
        return ViewDataBinding.<ContentHomeBindingBase>inflateInternal(inflater, R.layout.snackbar_custom_with_two_actions, root, attachToRoot, component);
    }

    @NonNull
    public static ContentHomeBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static ContentHomeBindingBase bind(@NonNull View view) {
        // The cast holds only for a view inflated from snackbar_custom_with_two_actions.
        return (ContentHomeBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.snackbar_custom_with_two_actions);
    }
}
