/*
 * Drives the trailer time bar during a drag through TrailerView's static accessors. Moves update
 * the displayed scrub time. A start sets the scrubbing flag and pauses when wasPlayingBeforeScrub
 * is false, then shows the player controller for the standard bar, or for the custom bar cancels
 * the pending hide and shows the scrub container and time label. A stop may reset scrub state,
 * sets the custom bar's position and hides the time label.
 */
package com.torlalin.binge.ui.features.details.trailer;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.torlalin.binge.customviews.TimeBarCustom;

import unnamed.IxtaniaPlayerFacade;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

/**
 * Scrub handling for the trailer time bar. It pauses during the drag when needed, then seeks on
 * release. The seek goes through IxtaniaPlayerFacade for the custom time bar and through the
 * view's player otherwise.
 */
public final class TrailerScrubListener implements TimeBar.OnScrubListener {
    final TrailerView trailerView;

    TrailerScrubListener(TrailerView trailerView) {
        this.trailerView = trailerView;
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // Only the displayed time changes while dragging; the player's position is left alone
        // until release.
        TrailerView.updateScrubTime(trailerView, position);
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // The flag ends true only when wasPlayingBeforeScrub is false; if that returns true,
        // scrubbing stays false and playback is not paused.
        TrailerView.setScrubbing(trailerView, false);
        if (!TrailerView.wasPlayingBeforeScrub(trailerView)) {
            TrailerView.setScrubbing(trailerView, true);
            trailerView.setPlaying(false);
        }
        if (!TrailerView.isCustomTimeBar(trailerView)) {
            PlayerView playerView = TrailerView.getPlayerView(trailerView);
            if (playerView != null) {
                playerView.showController();
            }

        } else {
            // Removing the pending hide keeps the controls visible for the whole drag; onScrubStop
            // posts it again with the controller timeout.
            TrailerView.getControllerHandler(trailerView).removeCallbacks(TrailerView
                    .getHideControllerRunnable(trailerView));
            View scrubContainer = TrailerView.getScrubContainer(trailerView);
            if (scrubContainer != null) {
                ViewExtensions.show(scrubContainer);
            }

            TextView timeTextView = TrailerView.getTimeTextView(trailerView);
            if (timeTextView != null) {
                ViewExtensions.show(timeTextView);
            }

        }
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // Reset happens when wasPlayingBeforeScrub is false or autoplay is on; if it was playing
        // and autoplay is off, the scrubbing flag keeps its value from onScrubStart.
        if (!TrailerView.wasPlayingBeforeScrub(trailerView) || TrailerView.isAutoPlayOn(trailerView)) {
            TrailerView.setScrubbing(trailerView, false);
            trailerView.resetScrubState();
        }

        // This runs for both kinds of time bar, so whenever the custom bar exists it shows the
        // release position.
        TimeBarCustom timeBarCustom = TrailerView.getTimeBarCustom(trailerView);
        if (timeBarCustom != null) {
            timeBarCustom.setPosition(position);
        }

        if (TrailerView.isCustomTimeBar(trailerView)) {
            TrailerView.getControllerHandler(trailerView).postDelayed(TrailerView.getHideControllerRunnable(trailerView), TrailerView.getControllerTimeoutMs(trailerView));
            IxtaniaPlayerFacade.getInstance().seekTo(position);
            TextView timeTextView = TrailerView.getTimeTextView(trailerView);
            if (timeTextView != null) {
                ViewExtensions.hide(timeTextView);
            }
        } else {
            TextView timeTextView = TrailerView.getTimeTextView(trailerView);
            if (timeTextView != null) {
                ViewExtensions.hide(timeTextView);
            }

            // getMPlayer can be null, in which case the drag ends without a seek.
            BasePlayer player = trailerView.getMPlayer();
            if (player != null) {
                player.seekTo(position);
            }
        }

    }
}
