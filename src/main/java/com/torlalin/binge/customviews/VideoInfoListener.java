package com.torlalin.binge.customviews;

import android.media.MediaPlayer;

public final class VideoInfoListener implements android.media.MediaPlayer.OnInfoListener {
    final VideoPlayer player;

    // Shows the player once the first video frame has been rendered
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 3 is MEDIA_INFO_VIDEO_RENDERING_START. Returning true marks it handled; all other codes
        // return false.
        if (what == 3) {
            this.player.setAlpha((float)1);
            return true;
        } else {
            return false;
        }
    }

    VideoInfoListener(VideoPlayer player) {
        this.player = player;
    }
}
