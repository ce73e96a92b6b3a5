/*
 * Holds typed references to every view of an interstitial screen layout, plus one bound variable
 * that carries the screen's verbiages. The views include layout guides, a scroll view, a player
 * card with a trailer view and two TimeBarCustom progress bars, text views and buttons. A concrete
 * data binding subclass passes the already inflated views into the protected constructor. The
 * constructor stores each one in a public final field, so callers can reach views without looking
 * them up. Text content arrives through the abstract setVerbiages, which leaves storing the value
 * and rebinding to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.data.networking.models.response.AppleInterstitialScreenVerbiages;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

public abstract class AppleInterstitialBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final Barrier barrier;
    public final ImageView bg;
    public final Guideline bottomGuideline;
    public final ImageButton closeButton;
    public final FrameLayout contentLayout;
    public final NestedScrollView contentScrollview;
    public final TextView description;
    public final View dividerView;
    public final Guideline endGuideline;
    public final TimeBarCustom exoProgress;
    public final ImageView logo;
    /**
     * Protected slot for the verbiages object. Nothing in this class assigns it, so it stays null
     * until a subclass does.
     */
    protected AppleInterstitialScreenVerbiages mVerbiages;
    public final View overlayView;
    public final LinearLayout pageIndicator;
    public final ImageView play;
    public final CardView playerCard;
    public final FrameLayout playerContainer;
    public final ImageView poster;
    public final TimeBarCustom previewProgress;
    public final ConstraintLayout root;
    public final Guideline startGuideline;
    public final TextView subTitle;
    public final TextView title;
    public final Guideline topGuideline;
    public final TrailerView trailerView;

    /**
     * Parameters come in a different order from the field declarations, so a caller must follow
     * this signature exactly. Swapping two arguments of the same type, such as two Guidelines or
     * the two TimeBarCustom bars, still compiles but binds the wrong view to a field.
     * _localFieldCount is handed straight to ViewDataBinding.
     */
    protected AppleInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, MaterialButton actionButton, ImageView bg, ImageView logo, Guideline bottomGuideline, Guideline endGuideline, Guideline startGuideline, Guideline topGuideline, TextView description, ImageButton closeButton, ImageView play, ImageView poster, TimeBarCustom exoProgress, TimeBarCustom previewProgress, FrameLayout contentLayout, CardView playerCard, FrameLayout playerContainer, ConstraintLayout root, View overlayView, NestedScrollView contentScrollview, View dividerView, LinearLayout pageIndicator, TrailerView trailerView, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.bg = bg;
        this.logo = logo;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.description = description;
        this.closeButton = closeButton;
        this.play = play;
        this.poster = poster;
        this.exoProgress = exoProgress;
        this.previewProgress = previewProgress;
        this.contentLayout = contentLayout;
        this.playerCard = playerCard;
        this.playerContainer = playerContainer;
        this.root = root;
        this.overlayView = overlayView;
        this.contentScrollview = contentScrollview;
        this.dividerView = dividerView;
        this.pageIndicator = pageIndicator;
        this.trailerView = trailerView;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Implemented by the subclass; this class neither stores the argument nor requests a rebind.
     */
    public abstract void setVerbiages(AppleInterstitialScreenVerbiages verbiages);
}
