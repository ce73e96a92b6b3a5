/*
 * Base for a player controls binding that keeps final references to fifteen views: two frames, a
 * barrier, a constraint layout, four images, a material card, a custom time bar and five texts. It
 * has no variables or setters. A concrete subclass resolves the views and passes them to the
 * constructor in the declared order, and callers then reach the views through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.TimeBarCustom;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {
    public final FrameLayout rootFrame;

    public final Barrier timeBarrier;

    public final ConstraintLayout controlsLayout;

    public final ImageView thumbnailLeft;

    public final ImageView thumbnailRight;

    public final TimeBarCustom timeBar;

    public final FrameLayout progressFrame;

    public final ImageView playIcon;

    public final ImageView pauseIcon;

    public final MaterialCardView cardView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView durationText;

    public final TextView elapsedText;

    public final TextView statusText;

    protected PlayerControlsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootFrame
            , Barrier timeBarrier
            , ConstraintLayout controlsLayout
            , ImageView thumbnailLeft
            , ImageView thumbnailRight
            , TimeBarCustom timeBar
            , FrameLayout progressFrame
            , ImageView playIcon
            , ImageView pauseIcon
            , MaterialCardView cardView
            , TextView titleText
            , TextView subtitleText
            , TextView durationText
            , TextView elapsedText
            , TextView statusText
    ) {
        // The local field count goes to ViewDataBinding before any field is assigned, as Java
        // requires the super call first. The fields are final, so these assignments are the only
        // ones.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.timeBarrier = timeBarrier;
        this.controlsLayout = controlsLayout;
        this.thumbnailLeft = thumbnailLeft;
        this.thumbnailRight = thumbnailRight;
        this.timeBar = timeBar;
        this.progressFrame = progressFrame;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.statusText = statusText;
    }
}
