/*
 * Holds one playable media variant and builds lists of them from a JSON array. parseList copies
 * the non-empty string fields of each JSON object and keeps the entries that have a play URL. It
 * falls back to the last URL-less entry only when no entry has one. Instances pass between Android
 * components as Parcelables: writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, and CREATOR links them to the framework.
 */
package com.media.player.tata.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper for media source information
 */
public class MediaSourceInfo implements Parcelable {
    private String extension;
    private String drmUrl;
    /**
     * Scheme name that PlayerWrapper.PlayerCore turns into a DRM UUID through Util.getDrmUuid.
     */
    private String drmScheme;
    /**
     * Base64 text that PlayerWrapper.PlayerCore decodes into an offline license key set id;
     * parseList never sets it.
     */
    private String drmKey;
    private String playUrl;
    /**
     * Filled from the JSON key "no1080PlayUrl"; it is carried through parcels but has no getter.
     */
    private String fallbackPlayUrl;
    private String name;
    private String codec;
    private String profile;
    private boolean isDefault;
    private boolean isDrmEnabled;

    public MediaSourceInfo() {}

    /**
     * True only for a non-null source with isDrmEnabled set and a non-empty drmKey. Entries built
     * by parseList leave isDrmEnabled false and drmKey null, so this returns false for them.
     */
    public static boolean isDrmReady(MediaSourceInfo source) {
        return source != null && source.isDrmEnabled && !TextUtils.isEmpty(source.drmKey);
    }

    public String getDrmUrl() {
        return drmUrl;
    }

    public String getDrmScheme() {
        return drmScheme;
    }

    public String getExtension() {
        return extension;
    }

    public String getDrmKey() {
        return drmKey;
    }

    public String getProfile() {
        return profile;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format, and the Parcel constructor reads in exactly this
     * order, so a new field must be appended to both at the same position. Each boolean is written
     * as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.extension);
        dest.writeString(this.drmUrl);
        dest.writeString(this.drmScheme);
        dest.writeString(this.playUrl);
        dest.writeString(this.name);
        dest.writeString(this.codec);
        dest.writeString(this.profile);
        dest.writeString(this.fallbackPlayUrl);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDrmEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.drmKey);
    }

    /**
     * Reads back in writeToParcel's order; any byte other than 0 becomes true.
     */
    protected MediaSourceInfo(Parcel in) {
        this.extension = in.readString();
        this.drmUrl = in.readString();
        this.drmScheme = in.readString();
        this.playUrl = in.readString();
        this.name = in.readString();
        this.codec = in.readString();
        this.profile = in.readString();
        this.fallbackPlayUrl = in.readString();
        this.isDefault = in.readByte() != 0;
        this.isDrmEnabled = in.readByte() != 0;
        this.drmKey = in.readString();
    }

    public String getCodec() {
        return codec;
    }

    /**
     * jsonArray must be non-null. Example: [{name:a}, {name:b}] gives a list holding only b, while
     * [{name:a}, {playUrl:u}] gives only the entry with u.
     */
    public static List<MediaSourceInfo> parseList(JSONArray jsonArray) throws JSONException {

        if (jsonArray.length() == 0) {
            // Returns the shared immutable empty list, so callers must not add to the result in
            // this case.
            return Collections.emptyList();
        }

        // Last entry seen without a play URL; each later entry of that kind overwrites it.
        MediaSourceInfo backumentry = null;
        final List<MediaSourceInfo> list = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {

            // Throws JSONException when an element is not a JSON object, which aborts the whole
            // parse.
            JSONObject media = jsonArray.getJSONObject(i);

            MediaSourceInfo source = new MediaSourceInfo();

            // optString gives "" for a missing key, and the checks below store only non-empty
            // values, so absent keys leave the field null rather than "".
            final String drmUrl = media.optString("drmUrl");
            final String drmScheme = media.optString("drmScheme");
            final String extension = media.optString("extension");
            final String playUrl = media.optString("playUrl");
            final String name = media.optString("name");
            final String codec = media.optString("codec");
            final String profile = media.optString("profile");
            final String fallbackPlayUrl = media.optString("no1080PlayUrl");

            if (!TextUtils.isEmpty(drmUrl)) {
                source.drmUrl = drmUrl;
            }

            if (!TextUtils.isEmpty(drmScheme)) {
                source.drmScheme = drmScheme;
            }

            if (!TextUtils.isEmpty(extension)) {
                source.extension = extension;
            }

            if (!TextUtils.isEmpty(playUrl)) {
                source.playUrl = playUrl;
            }

            if (!TextUtils.isEmpty(fallbackPlayUrl)) {
                source.fallbackPlayUrl = fallbackPlayUrl;
            }

            if (!TextUtils.isEmpty(name)) {
                source.name = name;
            }

            if (!TextUtils.isEmpty(codec)) {
                source.codec = codec;
            }

            if (!TextUtils.isEmpty(profile)) {
                source.profile = profile;
            }

            // Entries without a play URL are kept only as a fallback
            if (TextUtils.isEmpty(source.playUrl)) {
                backumentry = source;
            } else {
                list.add(source);
            }
        }

        // The backup entry is used only when no entry had a play URL, so the result holds at most
        // one URL-less source.
        if (list.isEmpty() && backumentry != null) {
            list.add(backumentry);
        }
        return list;
    }

    /**
     * Used by the Parcel framework to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MediaSourceInfo> CREATOR = new Parcelable.Creator<MediaSourceInfo>() {
        @Override
        public MediaSourceInfo createFromParcel(Parcel source) {
            return new MediaSourceInfo(source);
        }

        @Override
        public MediaSourceInfo[] newArray(int size) {
            return new MediaSourceInfo[size];
        }
    };

}
