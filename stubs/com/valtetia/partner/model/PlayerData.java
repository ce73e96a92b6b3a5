// Stand-in for com.valtetia.partner.model.PlayerData (Valtetia partner SDK, which no registry
// serves): the stream the SDK loaded for a content, with the asset it belongs to.
package com.valtetia.partner.model;

public class PlayerData {

    private final String stream_url;
    private final String asset_id;
    private final String asset_title;
    private final String content_id;

    public PlayerData(String stream_url, String asset_id, String asset_title, String content_id) {
        this.stream_url = stream_url;
        this.asset_id = asset_id;
        this.asset_title = asset_title;
        this.content_id = content_id;
    }

    public String getStream_url() {
        return stream_url;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public String getAsset_title() {
        return asset_title;
    }

    public String getContent_id() {
        return content_id;
    }

    @Override
    public String toString() {
        return "PlayerData(stream_url=" + stream_url + ", asset_id=" + asset_id + ", asset_title=" + asset_title + ", content_id=" + content_id + ")";
    }
}
