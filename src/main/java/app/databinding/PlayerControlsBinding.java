/*
 * Abstract binding that holds the view references of a layout that combines a poster card, a row
 * of control icons, a custom time bar, an overlay, a scrollable message area and two
 * LoadingBinding includes, plus three bindable variables. A subclass finds the views and passes
 * them to the constructor, which copies each one into a public final field. The subclass also
 * implements the three setters, and its binding code can read the protected variable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.customviews.TimeBarCustom;

import app.livechannel.LiveChannelViewModel;
import app.models2.RailsModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final ShapeableImageView posterImage;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView cardView;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;

    public final LinearLayout buttonsLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline centerGuideline;
    public final ImageButton closeButton;
    public final ImageView playIcon;
    public final ImageView rewindIcon;
    public final ImageView forwardIcon;
    public final ImageView fullscreenIcon;

    public final TextView timeView;
    public final TimeBarCustom timeBar;

    public final FrameLayout overlayLayout;

    public final LoadingBinding loadingLayout;

    public final NestedScrollView scrollView;
    public final TextView messageView;
    public final TextView retryText;
    public final LoadingBinding errorLayout;

    /**
     * Protected so the subclass's binding code can read the last values set; all three start as
     * null.
     */
    protected RailsModel payment;
    protected LiveChannelViewModel wallet;
    protected String title;

    /**
     * Parameter order differs from field order: loadingLayout comes before overlayLayout, so a
     * subclass must pass its arguments in this order, not the order of the fields.
     */
    protected PlayerControlsBinding(Object component, View view, int localFieldCount,
                                    Barrier barrier,
                                    ShapeableImageView posterImage,
                                    ConstraintLayout contentLayout,
                                    MaterialCardView cardView,
                                    MaterialButton actionButton,
                                    TextView titleView,
                                    TextView subtitleView,
                                    TextView durationView,

                                    LinearLayout buttonsLayout,
                                    Guideline startGuideline,
                                    Guideline endGuideline,
                                    Guideline centerGuideline,
                                    ImageButton closeButton,
                                    ImageView playIcon,
                                    ImageView rewindIcon,
                                    ImageView forwardIcon,
                                    ImageView fullscreenIcon,

                                    TextView timeView,
                                    TimeBarCustom timeBar,

                                    LoadingBinding loadingLayout,

                                    FrameLayout overlayLayout,

                                    NestedScrollView scrollView,
                                    TextView messageView,
                                    TextView retryText,
                                    LoadingBinding errorLayout) {
        // localFieldCount is passed through to ViewDataBinding for the objects the subclass
        // observes.
        super(component, view, localFieldCount);
        this.barrier = barrier;
        this.posterImage = posterImage;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;

        this.buttonsLayout = buttonsLayout;

        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;

        this.closeButton = closeButton;
        this.playIcon = playIcon;
        this.rewindIcon = rewindIcon;
        this.forwardIcon = forwardIcon;
        this.fullscreenIcon = fullscreenIcon;

        this.timeView = timeView;
        this.timeBar = timeBar;

        // loadingLayout and errorLayout share the LoadingBinding type, so swapping them still
        // compiles; only their position in the argument list tells them apart.
        this.loadingLayout = loadingLayout;

        this.overlayLayout = overlayLayout;

        this.scrollView = scrollView;
        this.messageView = messageView;
        this.retryText = retryText;
        this.errorLayout = errorLayout;
    }

    /**
     * The three setters are abstract; what each stores and how a null is shown depends on the
     * subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setPaymentItem(@Nullable RailsModel paymentItem);

    public abstract void setWalletItem(@Nullable LiveChannelViewModel walletItem);
}
