/*
 * Plain mutable holder for one playback entry: a CDN name, a label, a protocol, a list of profile
 * strings and the playback URL. No field has a @SerializedName, so the field names, underscore in
 * playback_url included, are what Gson's default naming matches.
 */
package com.torlalin.binge.shemaroo.modal;

import java.util.List;

public final class AdaptiveUrls {
    private String cdn;

    private String label;

    private List<String> profiles;

    private String playback_url;

    private String protocol;

    public final String getCdn() {
        return cdn;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPlayback_url() {
        return playback_url;
    }

    public final List<String> getProfiles() {
        return profiles;
    }

    public final String getProtocol() {
        return protocol;
    }

    public final void setCdn(String str) {
        cdn = str;
    }

    public final void setLabel(String str) {
        label = str;
    }

    public final void setPlayback_url(String str) {
        playback_url = str;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getProfiles.
     */
    public final void setProfiles(List<String> list) {
        profiles = list;
    }

    public final void setProtocol(String str) {
        protocol = str;
    }
}
