// Stand-in for com.valtetia.partner.model.ENPlaybackAssetInfo (Valtetia partner SDK, which no
// registry serves): the asset handed to ENSDK.initializePlayer.
package com.valtetia.partner.model;

public class ENPlaybackAssetInfo {

    private final String streamUrl;
    private final String assetId;
    private final String assetTitle;
    private final String contentId;

    public ENPlaybackAssetInfo(String streamUrl, String assetId, String assetTitle, String contentId) {
        this.streamUrl = streamUrl;
        this.assetId = assetId;
        this.assetTitle = assetTitle;
        this.contentId = contentId;
    }
}
