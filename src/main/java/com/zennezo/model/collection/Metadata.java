/*
 * Describes one content item as delivered in JSON and read by Gson through @SerializedName
 * bindings, with a nested EmfAttributes object and a list of PlatformVariants. It also implements
 * Android's Parcelable so an item can be passed between components. The parcel carries only a
 * subset: twenty strings and the genres list. writeToParcel writes them, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Every other field
 * returns to its initializer value after a parcel round trip. So a parcelled copy has null
 * emfAttributes, platformVariants, Boolean fields and dates, false for isLive, and an empty
 * playBackURL.
 */
package com.zennezo.model.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Accessors pass references straight through. getGenres and getPlatformVariants return the stored
 * lists themselves, so changes a caller makes to them show up in this object.
 */
public class Metadata implements Parcelable {
    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("contentType")
    @Expose
    private String contentType;

    @SerializedName("objectType")
    @Expose
    private String objectType;

    @SerializedName("longDescription")
    @Expose
    private String longDescription;

    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("pictureUrl")
    @Expose
    private String pictureUrl;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("searchTitle")
    @Expose
    private String searchTitle;

    @SerializedName("searchLabel")
    @Expose
    private String searchLabel;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * The key is "objectSubtype" with a lowercase t, while the field uses a capital T. Gson
     * matching is case-sensitive, so the annotation string is what must match the payload.
     */
    @SerializedName("objectSubtype")
    @Expose
    private String objectSubType;

    @SerializedName("bg_img")
    @Expose
    private String backgroundImage;

    @SerializedName("bg_img_web")
    @Expose
    private String backgroundImageWeb;

    @SerializedName("pcVodLabel")
    @Expose
    private String pcVodLabel;

    @SerializedName("poster")
    @Expose
    private String poster;

    @SerializedName("plainText")
    @Expose
    private String plainText;

    @SerializedName("episodeTitle")
    @Expose
    private String episodeTitle;

    @SerializedName("episodeNumber")
    @Expose
    private String episodeNumber;

    /**
     * Starts non-null, so getPlayBackURL returns a string rather than null when the key is absent.
     * An explicit JSON null still replaces it with null, because Gson writes nulls into
     * non-primitive fields.
     */
    @SerializedName("playback_url")
    @Expose
    private String playBackURL = "";

    @SerializedName("season")
    @Expose
    private String season;

    @SerializedName("externalId")
    @Expose
    private String externalId;

    @SerializedName("contentSubtype")
    @Expose
    private String contentSubtype;

    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;

    /**
     * Nested object deserialized into EmfAttributes in the same pass. It is null when the key is
     * absent and is never parcelled, so chained getEmfAttributes() calls need a null check first.
     */
    @SerializedName("emfAttributes")
    @Expose
    private EmfAttributes emfAttributes;

    @SerializedName("ad_unit")
    @Expose
    private String adUnit;

    @SerializedName("ad_style")
    @Expose
    private String adStyle;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Exposed through both getEncrypted and isEncrypted, which return this same boxed value. It
     * may be null.
     */
    @SerializedName("isEncrypted")
    @Expose
    private Boolean isEncrypted;

    @SerializedName("ad_tag")
    @Expose
    private String adTag;

    @SerializedName("isPopularEpisode")
    @Expose
    private Boolean isPopularEpisode;

    @SerializedName("isOnAir")
    @Expose
    private Boolean isOnAir;

    /**
     * This and the other Long dates (originalAirDate, contract dates, updateDate) are stored as
     * sent with no conversion. They are null when missing, and none of them goes into the parcel.
     */
    @SerializedName("lastBroadcastDate")
    @Expose
    private Long lastBroadcastDate;

    @SerializedName("ad_size")
    @Expose
    private String adSize;
    @SerializedName("originalAirDate")
    @Expose
    private Long originalAirDate;
    @SerializedName("ad_tag_mweb")
    @Expose
    private String adTagMweb;
    @SerializedName("contractStartDate")
    @Expose
    private Long contractStartDate;
    /**
     * An explicit null, the same as the default. Because writeStringList and createStringArrayList
     * encode null distinctly, a null list comes back as null, not as an empty list.
     */
    @SerializedName("genres")
    @Expose
    private List<String> genres = null;
    @SerializedName("contractEndDate")
    @Expose
    private Long contractEndDate;
    @SerializedName("updateDate")
    @Expose
    private Long updateDate;
    /**
     * Primitive, so false when absent or null in JSON and false again after unparcelling, since it
     * is not written.
     */
    @SerializedName("isLive")
    @Expose
    private boolean isLive;
    @SerializedName("match_id")
    @Expose
    private String matchId;
    /**
     * Bound to "recommendation_type", so the field and key names differ.
     */
    @SerializedName("recommendation_type")
    @Expose
    private String recommendation;
    @SerializedName("preview_duration")
    @Expose
    private String preview_duration;
    @SerializedName("sponsorship_id")
    @Expose
    private String sponsorship_id;
    @SerializedName("league_code")
    @Expose
    private String leagueCode;

    private List<PlatformVariants> platformVariants;
    /**
     * Bound to the short key "cta" even though the field is named deeplinkCta.
     */
    @SerializedName("cta")
    @Expose
    private String deeplinkCta;
    @SerializedName("tour_id")
    @Expose
    private String tourId;
    @SerializedName("sport_id")
    @Expose
    private String sportId;

    @SerializedName("sub_layout_type")
    @Expose
    private String subLayoutType;

    @SerializedName("user_state")
    @Expose
    private String userState;
    @SerializedName("top_title")
    @Expose
    private String topTitle;
    /**
     * Like platformVariants, continueWatchingStartTime and spriteImageUrl have no annotations.
     * They are bound by field name under default Gson, are set only through their setters
     * otherwise, and are not parcelled.
     */
    private Integer continueWatchingStartTime;

    private String spriteImageUrl;

    /**
     * Needed because declaring Metadata(Parcel) removes Java's implicit default constructor. Gson
     * calls this one, so initializers such as playBackURL run. Without a no-arg constructor, Gson
     * would allocate the object without running any initializer.
     */
    public Metadata() {
    }

    public String getAdSize() {
        return adSize;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public String getAdTag() {
        return adTag;
    }

    public String getAdTagMweb() {
        return adTagMweb;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundImageWeb() {
        return backgroundImageWeb;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentSubtype() {
        return contentSubtype;
    }

    public String getContentType() {
        return contentType;
    }

    public Integer getContinueWatchingStartTime() {
        return continueWatchingStartTime;
    }

    public Long getContractEndDate() {
        return contractEndDate;
    }

    public Long getContractStartDate() {
        return contractStartDate;
    }

    public String getDeeplinkCta() {
        return deeplinkCta;
    }

    public String getDuration() {
        return duration;
    }

    public EmfAttributes getEmfAttributes() {
        return emfAttributes;
    }

    /**
     * Same field as isEncrypted(). Both return the boxed value, so a null must be handled before
     * unboxing.
     */
    public Boolean getEncrypted() {
        return isEncrypted;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getExternalId() {
        return externalId;
    }

    public List<String> getGenres() {
        return genres;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsPopularEpisode() {
        return isPopularEpisode;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public Long getLastBroadcastDate() {
        return lastBroadcastDate;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getObjectSubType() {
        return objectSubType;
    }

    public String getObjectType() {
        return objectType;
    }

    /**
     * Boxed, so null when "isOnAir" was absent. This is unlike isLive, which is primitive.
     */
    public Boolean getOnAir() {
        return isOnAir;
    }

    public Long getOriginalAirDate() {
        return originalAirDate;
    }

    public String getPcVodLabel() {
        return pcVodLabel;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPlainText() {
        return plainText;
    }

    public List<PlatformVariants> getPlatformVariants() {
        return platformVariants;
    }

    public String getPlayBackURL() {
        return playBackURL;
    }

    public String getPoster() {
        return poster;
    }

    public String getPreview_duration() {
        return preview_duration;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getSearchLabel() {
        return searchLabel;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public String getSeason() {
        return season;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSponsorship_id() {
        return sponsorship_id;
    }

    public String getSportId() {
        return sportId;
    }

    public String getSpriteImageUrl() {
        return spriteImageUrl;
    }

    public String getSubLayoutType() {
        return subLayoutType;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getTourId() {
        return tourId;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getUserState() {
        return userState;
    }

    public String getYear() {
        return year;
    }

    public Boolean isEncrypted() {
        return isEncrypted;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setAdTagMweb(String adTagMweb) {
        this.adTagMweb = adTagMweb;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBackgroundImageWeb(String backgroundImageWeb) {
        this.backgroundImageWeb = backgroundImageWeb;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSubtype(String contentSubtype) {
        this.contentSubtype = contentSubtype;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContinueWatchingStartTime(Integer continueWatchingStartTime) {
        this.continueWatchingStartTime = continueWatchingStartTime;
    }

    public void setContractEndDate(Long contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public void setContractStartDate(Long contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public void setDeeplinkCta(String deeplinkCta) {
        this.deeplinkCta = deeplinkCta;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmfAttributes(EmfAttributes emfAttributes) {
        this.emfAttributes = emfAttributes;
    }

    public void setEncrypted(Boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPopularEpisode(Boolean isPopularEpisode) {
        this.isPopularEpisode = isPopularEpisode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastBroadcastDate(Long lastBroadcastDate) {
        this.lastBroadcastDate = lastBroadcastDate;
    }

    public void setLeagueCode(String leagueCode) {
        this.leagueCode = leagueCode;
    }

    /**
     * Named setLive to pair with isLive. It writes the primitive field that the "isLive" key also
     * fills.
     */
    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setObjectSubType(String objectSubType) {
        this.objectSubType = objectSubType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOnAir(Boolean isOnAir) {
        this.isOnAir = isOnAir;
    }

    public void setOriginalAirDate(Long originalAirDate) {
        this.originalAirDate = originalAirDate;
    }

    public void setPcVodLabel(String pcVodLabel) {
        this.pcVodLabel = pcVodLabel;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPlatformVariants(List<PlatformVariants> platformVariants) {
        this.platformVariants = platformVariants;
    }

    public void setPlayBackURL(String playBackURL) {
        this.playBackURL = playBackURL;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPreview_duration(String preview_duration) {
        this.preview_duration = preview_duration;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setSearchLabel(String searchLabel) {
        this.searchLabel = searchLabel;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSponsorship_id(String sponsorship_id) {
        this.sponsorship_id = sponsorship_id;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setSpriteImageUrl(String spriteImageUrl) {
        this.spriteImageUrl = spriteImageUrl;
    }

    public void setSubLayoutType(String subLayoutType) {
        this.subLayoutType = subLayoutType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Parcel values carry no names, so each read takes the next value in sequence. Swapping year
     * and title on only one side would give title the year string and year the title string, and
     * every later misplacement shifts all following fields. Field initializers run before this
     * body, so unparcelled fields keep their declared defaults.
     */
    public Metadata(Parcel parcel) {
        this.contentId = parcel.readString();
        this.contentType = parcel.readString();
        this.objectType = parcel.readString();
        this.longDescription = parcel.readString();
        this.year = parcel.readString();
        this.title = parcel.readString();
        this.language = parcel.readString();
        // Genres sit eighth, between language and pictureUrl, exactly as written. Moving this read
        // alone would misalign every string after it.
        this.genres = parcel.createStringArrayList();
        this.pictureUrl = parcel.readString();
        this.label = parcel.readString();
        this.searchTitle = parcel.readString();
        this.searchLabel = parcel.readString();
        this.duration = parcel.readString();
        this.objectSubType = parcel.readString();
        this.backgroundImage = parcel.readString();
        this.pcVodLabel = parcel.readString();
        this.episodeTitle = parcel.readString();
        this.episodeNumber = parcel.readString();
        this.season = parcel.readString();
        this.externalId = parcel.readString();
        this.id = parcel.readString();
    }

    /**
     * Zero because the parcel holds only strings and a string list, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the exact name CREATOR to rebuild instances,
     * so renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        public Metadata createFromParcel(Parcel parcel) {
            return new Metadata(parcel);
        }

        // Returns an array of i null slots, which the Parcel machinery fills when it reads typed
        // arrays of Metadata.
        public Metadata[] newArray(int i) {
            return new Metadata[i];
        }
    };

    /**
     * The flags argument i is not consulted, so every write is identical regardless of context.
     * The order below is the contract the Parcel constructor depends on.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.contentId);
        parcel.writeString(this.contentType);
        parcel.writeString(this.objectType);
        parcel.writeString(this.longDescription);
        parcel.writeString(this.year);
        parcel.writeString(this.title);
        parcel.writeString(this.language);
        parcel.writeStringList(this.genres);
        parcel.writeString(this.pictureUrl);
        parcel.writeString(this.label);
        parcel.writeString(this.searchTitle);
        parcel.writeString(this.searchLabel);
        parcel.writeString(this.duration);
        parcel.writeString(this.objectSubType);
        parcel.writeString(this.backgroundImage);
        parcel.writeString(this.pcVodLabel);
        parcel.writeString(this.episodeTitle);
        parcel.writeString(this.episodeNumber);
        parcel.writeString(this.season);
        parcel.writeString(this.externalId);
        // id is written last. A new parcelled field must be added at the same position here and in
        // the constructor, or every value after it is misread.
        parcel.writeString(this.id);
    }
}
