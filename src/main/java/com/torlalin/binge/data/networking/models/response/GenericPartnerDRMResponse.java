/*
 * Models a partner playback reply whose data object wraps one PlayerDetails record: license,
 * certificate, play and deep-link URLs, DRM and playback types, a token and a list of subtitle
 * entries, each filled by Gson from the named JSON keys. The outer response also takes part in
 * Android parceling through CREATOR, but the parcel carries only a single int marker, so the data
 * field is not sent across.
 */
package com.torlalin.binge.data.networking.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenericPartnerDRMResponse extends BaseResponse {
    /**
     * Static creator that Android looks up by name to rebuild instances from a Parcel; it pairs
     * with writeToParcel below.
     */
    public static final Parcelable.Creator<GenericPartnerDRMResponse> CREATOR = new GenericPartnerDRMResponse.Creator();
    @Expose
    @SerializedName("data")
    private Data data;
    public final Data getData() {
        return this.data;
    }
    public final void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes just the value 1 and nothing from data; createFromParcel reads this one int back,
        // so both sides must stay in step if fields are ever added.
        out.writeInt(1);
    }

    public static final class Data {
        @SerializedName("playerDetail")
        private PlayerDetails playerDetail;
        public final PlayerDetails getPlayerDetail() {
            return this.playerDetail;
        }
    }

    public static final class PlayerDetails {
        @SerializedName("licenseUrl")
        private String licenseUrl;
        @SerializedName("drmType")
        private String drmType;
        @SerializedName("packageId")
        private String packageId;
        @SerializedName("playBackType")
        private String playBackType;
        /**
         * Kept apart from licenseUrl above: the JSON key licenceUrl (with c) fills this field and
         * getDrmLicenseUrl reads it, while licenseUrl (with s) fills the other field, so a reply
         * may set either, both or neither.
         */
        @SerializedName("licenceUrl")
        private String drmLicenseUrl;
        @SerializedName("certificateUrl")
        private String certificateUrl;
        @SerializedName("deepLinkUrl")
        private String deepLinkUrl;
        @SerializedName("playUrl")
        private String playUrl;
        @SerializedName("token")
        private String token;
        /**
         * Null, not empty, when the key is missing, since the field has no initializer.
         */
        @SerializedName("subtitles")
        private List<GenericPartnerDRMResponse.SubtitleUrl> subtitles;
        public final String getLicenseUrl() {
            return this.licenseUrl;
        }

        public final String getDrmType() {
            return this.drmType;
        }

        public final String getPackageId() {
            return this.packageId;
        }

        public final String getPlayBackType() {
            return this.playBackType;
        }

        public final String getDrmLicenseUrl() {
            return this.drmLicenseUrl;
        }

        public final String getCertificateUrl() {
            return this.certificateUrl;
        }

        public final String getDeepLinkUrl() {
            return this.deepLinkUrl;
        }

        public final String getPlayUrl() {
            return this.playUrl;
        }

        public final String getToken() {
            return this.token;
        }

        public final List<GenericPartnerDRMResponse.SubtitleUrl> getSubtitles() {
            return this.subtitles;
        }
    }

    public final class SubtitleUrl {
        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("language")
        private String language;
        public final String getUrl() {
            return this.url;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setLanguage(String language) {
            this.language = language;
        }
    }

    public static final class Creator implements Parcelable.Creator<GenericPartnerDRMResponse> {
        @Override
        public final GenericPartnerDRMResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Consumes the marker int written by writeToParcel and discards it; the returned
            // object has a null data field.
            in.readInt();
            return new GenericPartnerDRMResponse();
        }

        @Override
        public final GenericPartnerDRMResponse[] newArray(int size) {
            return new GenericPartnerDRMResponse[size];
        }
    }
}
