/*
 * Abstract base for a player screen layout that holds references to its views. These include
 * layouts for controls, content and info, player and overlay containers, a card, poster and icon
 * images, title and subtitle text, a button row and a trailer view. There are also a scroll view,
 * action and close buttons, a barrier, two guidelines and two custom time bars. The class has no
 * binding logic of its own. A concrete subclass resolves the views from the inflated layout and
 * passes them to the constructor, and because the fields are final they keep those references for
 * the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

public abstract class PlayerScreenBaseBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout controlsLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final FrameLayout      playerContainer;
    @NonNull public final CardView         cardView;
    @NonNull public final FrameLayout      overlayContainer;
    @NonNull public final ImageView        posterImage;
    @NonNull public final ConstraintLayout infoLayout;
    @NonNull public final TextView         titleText;
    @NonNull public final TextView         subtitleText;
    @NonNull public final LinearLayout     buttonRow;
    @NonNull public final TrailerView      trailerView;
    @NonNull public final ImageView        leftIcon;
    @NonNull public final ImageView        rightIcon;
    @NonNull public final ScrollView       scrollView;
    /**
     * The barrier and the guidelines carry no content of their own; they are stored like the other
     * views.
     */
    @NonNull public final Barrier          barrier;
    @NonNull public final Guideline        topGuideline;
    @NonNull public final Guideline        bottomGuideline;
    @NonNull public final MaterialButton   actionButton;
    @NonNull public final ImageButton      closeButton;
    /**
     * Both time bars share the custom type TimeBarCustom, so swapping the timeBar and progressBar
     * arguments compiles without error and assigns them the wrong way round.
     */
    public final TimeBarCustom timeBar;
    public final TimeBarCustom progressBar;

    /**
     * Parameters arrive in an order unlike the field declarations. Several of them share a type:
     * ConstraintLayout, ImageView, Guideline, FrameLayout and TextView. A subclass that swaps two
     * of the same type still compiles and silently binds the wrong view.
     */
    protected PlayerScreenBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull Barrier barrier,
            @NonNull MaterialButton actionButton,
            @NonNull ImageView posterImage,
            @NonNull Guideline topGuideline,
            @NonNull Guideline bottomGuideline,
            @NonNull ScrollView scrollView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageButton closeButton,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TimeBarCustom timeBar,
            @NonNull TimeBarCustom progressBar,
            @NonNull ConstraintLayout controlsLayout,
            @NonNull FrameLayout playerContainer,
            @NonNull CardView cardView,
            @NonNull FrameLayout overlayContainer,
            @NonNull ConstraintLayout infoLayout,
            @NonNull LinearLayout buttonRow,
            @NonNull TrailerView trailerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        // localFieldCount tells ViewDataBinding how many observed slots the subclass will use.
        super(bindingComponent, root, localFieldCount);
        this.barrier          = barrier;
        this.actionButton     = actionButton;
        this.posterImage      = posterImage;
        this.topGuideline     = topGuideline;
        this.bottomGuideline  = bottomGuideline;
        this.scrollView       = scrollView;
        this.contentLayout    = contentLayout;
        this.closeButton      = closeButton;
        this.leftIcon         = leftIcon;
        this.rightIcon        = rightIcon;
        this.timeBar          = timeBar;
        this.progressBar      = progressBar;
        this.controlsLayout   = controlsLayout;
        this.playerContainer  = playerContainer;
        this.cardView         = cardView;
        this.overlayContainer = overlayContainer;
        this.infoLayout       = infoLayout;
        this.buttonRow        = buttonRow;
        this.trailerView      = trailerView;
        this.titleText        = titleText;
        this.subtitleText     = subtitleText;
    }
}
