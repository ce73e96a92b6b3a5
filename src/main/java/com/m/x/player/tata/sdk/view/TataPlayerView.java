/*
 * Shows a player's video with buffering, retry and control views on top. The constructor inflates
 * the layout, puts a new SurfaceView under the other children and either reuses the layout's
 * control view or adds one. setPlayer moves the surface, a state listener and the controller from
 * the old player to the new one. The listener then shows or hides the buffering and retry views as
 * the player reports errors, play, reset and mute changes. Touches go to the gesture listener
 * first and fall back to the frame's own handling.
 */
package com.m.x.player.tata.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.m.x.player.tata.sdk.PlayerResources;
import com.media.player.tata.sdk.internal.BasePlayer2;
import com.media.player.tata.sdk.internal.TataPlayer;

/**
 * The player area: a video surface, buffering and retry views, and the TataPlayerControlView on
 * top. Touches go to the gesture listener set with setOnGestureListener.
 */
public class TataPlayerView extends FrameLayout {

    /**
     * Created in code rather than found in the layout; setPlayer hands it to the new player and
     * clears it from the old one.
     */
    private final SurfaceView surfaceView;
    private final TataPlayerControlView controller;
    private final View bufferingView;
    private final View retryView;
    /**
     * Null until setPlayer; it is compared by identity to skip attaching the same player twice.
     */
    private TataPlayer player;
    /**
     * Both flags start false, so the retry and buffering views stay hidden until a caller turns
     * them on.
     */
    private boolean useRetryView;
    private boolean useBufferingView;
    private OnTouchListener gestureListener;

    private final BasePlayer2.PlayerListener stateListener = new BasePlayer2.PlayerListener() {
        @Override
        public void onPositionChanged(BasePlayer2 player, long duration, long position) {
        }

        @Override
        public void onProgressUpdated(BasePlayer2 player, long duration, long position, long buffered) {
        }

        @Override
        public void onError(BasePlayer2 player, Throwable cause) {
            // An error first clears the buffering view, so the spinner never shows next to the
            // retry view.
            setBuffering(false);
            if (useRetryView && retryView != null) {
                retryView.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onPlay(BasePlayer2 player) {
            // Playing hides the retry view whatever useRetryView says.
            if (retryView != null) {
                retryView.setVisibility(GONE);
            }
        }

        @Override
        public void onReset(BasePlayer2 player) {
            setBuffering(false);
        }

        @Override
        public void onAdsHostChanged(BasePlayer2 player) {
        }

        @Override
        public void onMuteChanged(BasePlayer2 player, boolean isMute) {
            // The player reports buffering as muted and READY or ENDED as unmuted.
            setBuffering(isMute);
        }
    };

    public TataPlayerView(Context context) {
        this(context, null);
    }

    public TataPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TataPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(PlayerResources.layout.player_view_mx_tata, this);
        ViewGroup contentFrame = findViewById(PlayerResources.id.exo_content_frame_mx_tata);
        surfaceView = new SurfaceView(context);
        surfaceView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (contentFrame != null) {
            // Index 0 puts the surface below the other children, so the buffering, retry and
            // control views draw over the video.
            contentFrame.addView(surfaceView, 0);
        } else {
            addView(surfaceView, 0);
        }
        // The layout may hold the controller itself, or only a placeholder view for it.
        View found = findViewById(PlayerResources.id.exo_controller_mx_tata);
        if (found instanceof TataPlayerControlView) {
            controller = (TataPlayerControlView) found;
        } else {
            // The new control view gets the same attributes this view was inflated with.
            controller = new TataPlayerControlView(context, null, 0, attrs);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        bufferingView = findViewById(PlayerResources.id.exo_buffering_mx_tata);
        retryView = findViewById(PlayerResources.id.exo_retry_mx_tata);
        // Both start hidden; only setBuffering and onError make them visible.
        if (bufferingView != null) {
            bufferingView.setVisibility(GONE);
        }
        if (retryView != null) {
            retryView.setVisibility(GONE);
        }
    }

    public TataPlayerControlView getController() {
        return controller;
    }

    /**
     * Moves the video surface and the controller to the given player.
     */
    public void setPlayer(TataPlayer player) {
        // Without this early return, the same player would get stateListener added a second time.
        if (this.player == player) {
            return;
        }
        // The old player is detached before the new one is attached, so it stops drawing to the
        // shared surface and stops calling back.
        if (this.player != null) {
            this.player.removeListener(stateListener);
            this.player.clearVideoView(surfaceView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoView(surfaceView);
            player.addListener(stateListener);
        }
        // This runs for null too, so the controller also lets go of the player.
        controller.setPlayer(player);
    }

    public void setUseRetryView(boolean useRetryView) {
        this.useRetryView = useRetryView;
        if (!useRetryView && retryView != null) {
            retryView.setVisibility(GONE);
        }
    }

    public void setUseBufferingView(boolean useBufferingView) {
        this.useBufferingView = useBufferingView;
        // Turning buffering off hides the view at once; turning it on shows nothing until the next
        // mute change reports buffering.
        if (!useBufferingView) {
            setBuffering(false);
        }
    }

    public void setOnGestureListener(OnTouchListener listener) {
        this.gestureListener = listener;
    }

    public void showControllerIfNeeded() {
        if (!controller.isControllerVisible()) {
            controller.showWithAnimation(false);
        }
    }

    public void hideController() {
        controller.hide(false);
    }

    /**
     * Shows the controller and starts its hide timeout again.
     */
    public void resetControllerState() {
        if (controller.isControllerVisible()) {
            controller.show();
        } else {
            controller.showWithAnimation(false);
        }
    }

    public void toggleController() {
        if (controller.isControllerVisible()) {
            controller.hide(false);
        } else {
            controller.showWithAnimation(false);
        }
    }

    private void setBuffering(boolean buffering) {
        if (bufferingView != null) {
            // Both must hold: for example, buffering true with useBufferingView false still gives
            // GONE.
            bufferingView.setVisibility(buffering && useBufferingView ? VISIBLE : GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the listener consumes the event, the frame's own touch handling is skipped.
        if (gestureListener != null && gestureListener.onTouch(this, event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
