/*
 * Once the media player is prepared, attaches a VideoInfoListener bound to the same player so the
 * rendering-start event can make the view visible.
 */
package com.torlalin.binge.customviews;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    final VideoPlayer player;

    @Override
    public void onPrepared(MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(mp, "mp");
        // Runs on every prepare, so each new video source gets a fresh info listener.
        mp.setOnInfoListener((android.media.MediaPlayer.OnInfoListener) (new VideoInfoListener(this.player)));
    }

    VideoPreparedListener(VideoPlayer player) {
        this.player = player;
    }
}
