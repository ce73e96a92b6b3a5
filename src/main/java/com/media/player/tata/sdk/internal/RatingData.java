/*
 * Holds a content rating and its descriptor strings. parse fills them from JSON, and the
 * Parcelable methods carry them through a Parcel.
 */
package com.media.player.tata.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RatingData implements Parcelable {
    private String rating;
    private List<String> descriptors;

    public RatingData() {
    }

    public void parse(JSONObject json) {
        // optString returns an empty string when "rating" is missing, so rating is non-null after
        // parse.
        rating = json.optString("rating");
        JSONArray array = json.optJSONArray("descriptors");
        List<String> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    String desc = array.optString(i);
                    if (desc != null) {
                        list.add(desc);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // descriptors is always replaced with a new list, which is empty when the array is missing
        // or empty, so earlier values never survive a second parse.
        descriptors = list;
    }

    public String getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (rating, then descriptors) must match the read order in the Parcel
        // constructor.
        dest.writeString(this.rating);
        dest.writeStringList(this.descriptors);
    }

    protected RatingData(Parcel in) {
        this.rating = in.readString();
        this.descriptors = in.createStringArrayList();
    }

    public static final Creator<RatingData> CREATOR = new Creator<RatingData>() {
        @Override
        public RatingData createFromParcel(Parcel source) {
            return new RatingData(source);
        }

        @Override
        public RatingData[] newArray(int size) {
            return new RatingData[size];
        }
    };
}
