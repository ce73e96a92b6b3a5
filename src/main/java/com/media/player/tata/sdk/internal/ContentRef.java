package com.media.player.tata.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reference to one piece of content (episode, season, show or movie): its id, type and name,
 * parsed from JSON or restored from a Parcel.
 */
public class ContentRef implements Parcelable {
    private String id;
    private String type;
    private String title;

    public ContentRef() {
    }

    public void parseJson(JSONObject json) throws JSONException {
        this.id = json.optString("id");
        this.type = json.optString("type");
        this.title = json.optString("name");
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same value as getId.
     */
    public String getContentId() {
        return id;
    }

    /**
     * Same value as getType.
     */
    public String getContentType() {
        return type;
    }

    /**
     * Same value as getId.
     */
    public String getVideoId() {
        return id;
    }

    /**
     * Same value as getType.
     */
    public String getVideoType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
    }

    protected ContentRef(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.title = in.readString();
    }

    public static final Creator<ContentRef> CREATOR = new Creator<ContentRef>() {
        @Override
        public ContentRef createFromParcel(Parcel source) {
            return new ContentRef(source);
        }

        @Override
        public ContentRef[] newArray(int size) {
            return new ContentRef[size];
        }
    };
}
