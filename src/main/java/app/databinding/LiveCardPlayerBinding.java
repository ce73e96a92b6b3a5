/*
 * Holds the ten views of the home live player card as public final fields, set once in the
 * constructor; it binds no variables and leaves invalidation and rebinding to its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.card.MaterialCardView;

/** Views of the home live card that LivePlayerFragment plays in. */
public abstract class LiveCardPlayerBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final FrameLayout playerContainer;
    /**
     * miniProgressPlayer is a media3 DefaultTimeBar; the loading indicator is the separate
     * ProgressBar playerProgress.
     */
    public final DefaultTimeBar miniProgressPlayer;
    public final ImageView posterImage;
    public final TextView tvPoweredBy;
    public final ImageView ivPoweredBy;
    public final TextView tvAudio;
    public final ImageView ivSound;
    public final FrameLayout adUiContainer;
    public final ProgressBar playerProgress;

    /**
     * Views are assigned in parameter order; passing the two FrameLayouts or the ImageViews in
     * swapped positions would still compile but bind the wrong views.
     */
    protected LiveCardPlayerBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, FrameLayout playerContainer,
            DefaultTimeBar miniProgressPlayer, ImageView posterImage, TextView tvPoweredBy, ImageView ivPoweredBy,
            TextView tvAudio, ImageView ivSound, FrameLayout adUiContainer, ProgressBar playerProgress) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.playerContainer = playerContainer;
        this.miniProgressPlayer = miniProgressPlayer;
        this.posterImage = posterImage;
        this.tvPoweredBy = tvPoweredBy;
        this.ivPoweredBy = ivPoweredBy;
        this.tvAudio = tvAudio;
        this.ivSound = ivSound;
        this.adUiContainer = adUiContainer;
        this.playerProgress = playerProgress;
    }
}
