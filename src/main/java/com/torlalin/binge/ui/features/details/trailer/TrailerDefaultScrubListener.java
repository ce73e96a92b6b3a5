/*
 * Reacts to drags on a trailer time bar by updating the TrailerView through its static accessors.
 * A drag start sets the scrubbing flag and pauses when wasPlayingBeforeScrub is false, then either
 * cancels the pending controller hide and shows the scrub container (custom time bar) or shows the
 * time label. A drag stop may reset scrub state and always hides the time label; only for the
 * custom time bar does it also move the default time bar and reschedule the controller hide.
 */
package com.torlalin.binge.ui.features.details.trailer;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

import unnamed.IxtaniaPlayerFacade;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

/**
 * Follows the same flow as TrailerScrubListener, but moves update scrub progress rather than scrub
 * time. Only the custom-time-bar branch seeks, through IxtaniaPlayerFacade.
 */
public final class TrailerDefaultScrubListener implements TimeBar.OnScrubListener {
    final TrailerView trailerView;

    TrailerDefaultScrubListener(TrailerView trailerView) {
        this.trailerView = trailerView;
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // Each move only reports the position as scrub progress; the player is not moved until the
        // drag stops.
        TrailerView.updateScrubProgress(trailerView, position);
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // Scrubbing is first set false and then set true only in the branch below, so it ends true
        // exactly when wasPlayingBeforeScrub returns false; when that returns true, playback is
        // not paused.
        TrailerView.setScrubbing(trailerView, false);
        TrailerView.updateScrubProgress(trailerView, position);
        if (!TrailerView.wasPlayingBeforeScrub(trailerView)) {
            TrailerView.setScrubbing(trailerView, true);
            trailerView.setPlaying(false);
        }

        if (TrailerView.isCustomTimeBar(trailerView)) {
            // Removing the hide runnable keeps the controller on screen for the whole drag;
            // onScrubStop posts it again.
            TrailerView.getControllerHandler(trailerView)
                    .removeCallbacks(TrailerView
                            .getHideControllerRunnable(trailerView));
            View scrubContainer = TrailerView.getScrubContainer(trailerView);
            if (scrubContainer != null) {
                ViewExtensions.show(scrubContainer);
            }

        } else {
            TextView tvTime = TrailerView.getTimeTextView(trailerView);
            if (tvTime != null) {
                ViewExtensions.show(tvTime);
            }
        }
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // Reset happens when wasPlayingBeforeScrub is false or isAutoPlayOn is true; if it was
        // playing and autoplay is off, the scrubbing flag keeps its value from onScrubStart.
        if (!TrailerView.wasPlayingBeforeScrub(trailerView) || TrailerView.isAutoPlayOn(trailerView)) {
            TrailerView.setScrubbing(trailerView, false);
            trailerView.resetScrubState();
        }

        if (TrailerView.isCustomTimeBar(trailerView)) {
            DefaultTimeBar defaultTimeBar = TrailerView.getDefaultTimeBar(trailerView);
            if (defaultTimeBar != null) {
                defaultTimeBar.setPosition(position);
            }

            // Reposting the hide runnable starts a fresh controller timeout from the moment of
            // release, pairing with its removal in onScrubStart.
            TrailerView.getControllerHandler(trailerView)
                    .postDelayed(TrailerView.getHideControllerRunnable(trailerView),
                            TrailerView.getControllerTimeoutMs(trailerView));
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

        }
    }
 }
