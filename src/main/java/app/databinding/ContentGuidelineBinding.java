/*
 * Gives typed access to the views of a layout laid out on four guidelines: an action button, a
 * title, two icons, five numbered text views, and a nextEpisodeCard view with its two labels and
 * ivPoster. It carries three variables, isMiniPlayer, expanded and a ContentItem. Expanded and the
 * item arrive through abstract setters that a subclass implements, while isMiniPlayer is stored by
 * a setter defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentGuidelineBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    public final TextView nextEpisodeCountdownLabel;
    public final TextView autoNextLabel;
    public final ImageView ivPoster;
    public final View nextEpisodeCard;
    protected Boolean mIsMiniPlayer;
    protected Boolean mExpanded;
    protected ContentItem mContentItem;

    protected ContentGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , ConstraintLayout rootLayout
        , TextView titleText
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
        , TextView nextEpisodeCountdownLabel
        , TextView autoNextLabel
        , ImageView ivPoster
        , View nextEpisodeCard
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.actionButton = actionButton;
            this.rootLayout = rootLayout;
            this.titleText = titleText;
            this.guidelineTop = guidelineTop;
            this.guidelineBottom = guidelineBottom;
            this.guidelineStart = guidelineStart;
            this.guidelineEnd = guidelineEnd;
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
            this.fourthText = fourthText;
            this.fifthText = fifthText;
            this.nextEpisodeCountdownLabel = nextEpisodeCountdownLabel;
            this.autoNextLabel = autoNextLabel;
            this.ivPoster = ivPoster;
            this.nextEpisodeCard = nextEpisodeCard;
    }

    /**
     * Only assigns the field: no dirty bit is set and no rebind is requested here. Unless a
     * subclass overrides this method, the new value reaches the views only after some other change
     * triggers executeBindings().
     */
    public void setIsMiniPlayer(@Nullable Boolean isMiniPlayer) { mIsMiniPlayer = isMiniPlayer; }

    public abstract void setExpanded(@Nullable Boolean expanded);
    public abstract void setContentItem(@Nullable ContentItem contentItem);

}
