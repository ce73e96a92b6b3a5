/*
 * Video metadata parsed from JSON and passed between components as a Parcelable. parseJson fills
 * play sources, times, flags, ad text, season and show levels and rating on top of the base
 * ContentRef fields. writeToParcel and the Parcel constructor must keep exactly the same field
 * order, since the constructor reads back in the sequence written.
 */
package com.media.player.tata.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetail extends ContentRef {
    private List<MediaSourceInfo> playInfos;

    private long duration;
    private long watchedAt;
    private int introStartTime;
    private int introEndTime;
    private int creditsStartTime;
    private int creditsEndTime;
    private RatingData ratingInfo;

    private String videoAdName;
    private String videoAdDescriptionUrl;

    private int showLastEpisode;
    private int adFreeAccess;
    private int contentAccess;

    private ContentRef seasonLevel;
    private ContentRef showLevel;

    public VideoDetail() {
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);
        JSONArray objList = json.optJSONArray("playInfo");
        if (objList != null) {
            this.playInfos = MediaSourceInfo.parseList(objList);
        }
        // watchAt is kept as given, while the intro, credits and duration values below are
        // multiplied by 1000; e.g. introStartTime 90 becomes 90000.
        this.watchedAt = json.optLong("watchAt", 0L);
        this.introStartTime = json.optInt("introStartTime") * 1000;
        this.introEndTime = json.optInt("introEndTime") * 1000;
        this.creditsStartTime = json.optInt("creditsStartTime") * 1000;
        this.creditsEndTime = json.optInt("creditsEndTime") * 1000;
        this.duration = json.optLong("duration", 0L) * 1000L;
        // Defaults to 1 when absent, so hasHiddenLastEpisode is false unless the JSON gives a
        // value other than 1.
        this.showLastEpisode = json.optInt("isShowLastEpisode", 1);
        this.videoAdName = json.optString("nameOfVideoAd");
        this.videoAdDescriptionUrl = json.optString("descriptionUrlOfVideoAd");
        this.adFreeAccess = json.optInt("adFreeAccess");
        this.contentAccess = json.optInt("contentAccess");
        JSONArray levels = json.optJSONArray("levelInfos");
        // Levels are read only when the array has two or more entries; a single entry is ignored,
        // and for repeated types the last matching entry wins.
        if (levels != null && levels.length() > 1) {
            for (int i = 0; i < levels.length(); ++i) {
                JSONObject levelObj = levels.getJSONObject(i);
                ContentRef cr = new ContentRef();
                cr.parseJson(levelObj);
                if (cr.getType().equals("tvshow_season")) {
                    this.seasonLevel = cr;
                } else if (cr.getType().equals("tvshow_show")) {
                    this.showLevel = cr;
                }
            }
        }
        JSONObject ratingInfoObj = json.optJSONObject("ratingInfo");
        if (ratingInfoObj != null) {
            // An existing RatingData is reused and parsed again instead of being replaced.
            if (this.ratingInfo == null) {
                this.ratingInfo = new RatingData();
            }
            this.ratingInfo.parse(ratingInfoObj);
        }
    }

    public int getCreditsEndTime() {
        return creditsEndTime;
    }

    public int getCreditsStartTime() {
        return creditsStartTime;
    }

    public String getVideoAdDescriptionUrl() {
        return videoAdDescriptionUrl;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getIntroEndTime() {
        return introEndTime;
    }

    public int getIntroStartTime() {
        return introStartTime;
    }

    public String getVideoAdName() {
        return videoAdName;
    }

    public List<MediaSourceInfo> getPlayInfos() {
        return this.playInfos;
    }

    public long getWatchedAt() {
        return this.watchedAt;
    }

    /**
     * Returns an empty string when no rating was parsed.
     */
    public String getRatingText() {
        RatingData x = this.ratingInfo;
        return x != null ? x.getRating() : "";
    }

    public ContentRef getSeasonLevel() {
        return this.seasonLevel;
    }

    public ContentRef getShowLevel() {
        return this.showLevel;
    }

    public boolean hasHiddenLastEpisode() {
        return !(this.showLastEpisode == 1);
    }

    public boolean isAdFreeAccess() {
        return this.adFreeAccess != 0;
    }

    public static final Parcelable.Creator<VideoDetail> CREATOR = new Parcelable.Creator<VideoDetail>() {
        @Override
        public VideoDetail createFromParcel(Parcel p) {
            VideoDetail x = new VideoDetail(p);
            return x;
        }

        @Override
        public VideoDetail[] newArray(int size) {
            return new VideoDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(playInfos);
        dest.writeLong(this.duration);
        dest.writeLong(this.watchedAt);
        dest.writeInt(this.showLastEpisode);
        dest.writeInt(this.introStartTime);
        dest.writeInt(this.introEndTime);
        dest.writeInt(this.creditsStartTime);
        dest.writeInt(this.creditsEndTime);
        // A 1 or 0 flag precedes each optional level so the reader knows whether a ContentRef
        // follows.
        if (this.seasonLevel != null) {
            dest.writeInt(1);
            this.seasonLevel.writeToParcel(dest, flags);

        } else {
            dest.writeInt(0);
        }
        if (this.showLevel != null) {
            dest.writeInt(1);
            this.showLevel.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
        dest.writeParcelable(this.ratingInfo, flags);
        dest.writeString(this.videoAdName);
        dest.writeString(this.videoAdDescriptionUrl);
        dest.writeInt(this.adFreeAccess);
        dest.writeInt(this.contentAccess);
    }


    protected VideoDetail(Parcel in) {
        super(in);
        playInfos = in.createTypedArrayList(MediaSourceInfo.CREATOR);
        this.duration = in.readLong();
        this.watchedAt = in.readLong();
        this.showLastEpisode = in.readInt();
        this.introStartTime = in.readInt();
        this.introEndTime = in.readInt();
        this.creditsStartTime = in.readInt();
        this.creditsEndTime = in.readInt();
        // Reads the presence flag written before the season level; only a 1 means a ContentRef
        // follows.
        int sl = in.readInt();
        if (sl == 1) {
            this.seasonLevel = new ContentRef(in);
        }
        sl = in.readInt();
        if (sl == 1) {
            this.showLevel = new ContentRef(in);
        }
        this.ratingInfo = in.readParcelable(RatingData.class.getClassLoader());
        this.videoAdName = in.readString();
        this.videoAdDescriptionUrl = in.readString();

        this.adFreeAccess = in.readInt();
        this.contentAccess = in.readInt();
    }

}
