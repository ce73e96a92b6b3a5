package com.torlalin.binge.data.networking.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of the app's REST responses. code 0 means success; message and title carry the
 * server's text for a failure. Subclasses that are parcelled write their own fields.
 */
public class BaseResponse implements Parcelable {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(title);
    }
}
