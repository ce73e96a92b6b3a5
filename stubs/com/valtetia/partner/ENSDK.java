// Stand-in for com.valtetia.partner.ENSDK, the Valtetia partner SDK's entry point, which no
// registry serves. Only initializePlayer is called (when a trailer stream is ready); the stand-in
// keeps the asset and the player it is given and reports nothing to the partner.
package com.valtetia.partner;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.valtetia.partner.model.ENPlaybackAssetInfo;

public final class ENSDK {

    public static final ENSDK INSTANCE = new ENSDK();

    private ENPlaybackAssetInfo assetInfo;
    private SimpleExoPlayer player;

    private ENSDK() {
    }

    public void initializePlayer(ENPlaybackAssetInfo assetInfo, SimpleExoPlayer player) {
        this.assetInfo = assetInfo;
        this.player = player;
    }
}
