/*
 * Adapts ExoPlayer's MediaSourceFactory to a PlayerCore. Every source is built by the owner using
 * the DRM session manager currently held. The factory starts with ExoPlayer's dummy manager, and
 * setDrmSessionManager swaps it for later calls.
 */
package com.media.player.tata.sdk.internal;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;

class ExoMediaSourceFactory implements MediaSourceFactory {
    final PlayerHelper.PlayerCore owner;

    ExoMediaSourceFactory(PlayerHelper.PlayerCore owner) {
        this.owner = owner;
        drmSessionManager = DrmSessionManager.getDummyDrmSessionManager();
    }

    @Override
    public MediaSource createMediaSource(Uri uri) {
        return owner.createMediaSource(uri, null, drmSessionManager);
    }

    @Override
    public MediaSourceFactory setDrmSessionManager(
            DrmSessionManager<?> drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
        // Returns this so calls can be chained, as the MediaSourceFactory contract expects.
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        // DASH, SmoothStreaming, HLS and other (progressive) content types are all advertised.
        return new int[] {
                C.TYPE_DASH,
                C.TYPE_SS,
                C.TYPE_HLS,
                C.TYPE_OTHER
        };
    }

    private DrmSessionManager<?> drmSessionManager;
}
