/*
 * Response body that adds to BaseResponse the list of playback entries read from the adaptive_urls
 * key; the list stays null when that key is absent.
 */
package com.torlalin.binge.shemaroo.modal;

import com.google.gson.annotations.SerializedName;
import com.torlalin.binge.data.networking.models.response.BaseResponse;

import java.util.List;

public final class ShemarooSafeUrlResponse extends BaseResponse {

    @SerializedName("adaptive_urls")
    private List<AdaptiveUrls> adaptiveUrls;

    public final List<AdaptiveUrls> getAdaptiveUrls() {
        return adaptiveUrls;
    }

    public final void setAdaptiveUrls(List<AdaptiveUrls> list) {
        adaptiveUrls = list;
    }
}
