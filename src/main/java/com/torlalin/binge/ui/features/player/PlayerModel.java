/*
 * Carries everything one playback needs from the screen that builds it to the player, as a
 * Parcelable that can travel in an Intent extra. writeToParcel and the Parcel constructor form a
 * pair: both walk the same fixed sequence of twenty-six strings, three string lists, a
 * count-prefixed cookie map, two longs and six flag bytes. CREATOR turns a parcel back into an
 * instance through that constructor. Outside the parcel code the class only stores and returns
 * what it is given. The one exception is setContentType, which maps null to "".
 */
package com.torlalin.binge.ui.features.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlalin.binge.data.networking.models.response.Epid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the in-app players need to play one item: the stream and licence URLs, DRM keys and
 * cookies, the resume point and the metadata the playback analytics send. PlayerActivity receives
 * it as the "playerData" extra. The epids and subtitle tracks are set on the screen that plays
 * the item and are not written to the parcel.
 */
public class PlayerModel implements Parcelable {

    private String provider;
    private String title;
    private String providerContentId;
    private String contentId;
    private String vodId;
    /**
     * Starts as "" rather than null, the only field here with an initializer.
     */
    private String contentType = "";
    private String partnerContentType;
    private String partnerSubType;
    private String smartUrl;
    private String brandTitle;
    private String parentTitle;
    private String playbackUrl;
    private String drmLicenseUrl;
    /**
     * The licence URL with its session parameters; written directly as well as through its
     * accessors.
     */
    public String LA_URL;
    private String daiAssetKey;
    private String token;
    private String kid;
    private String drmProxyUrl;
    private String cookies;
    /**
     * Parcelled separately from the cookies string. A null map is written as a count of -1 and an
     * empty one as 0, so the two stay distinct after a round trip.
     */
    private Map<String, String> cookieMap;
    private String contractName;
    private String epgState;
    /**
     * The show type sent with the analytics; read directly as well as through its accessors.
     */
    public String tAShowType;
    private String image;
    private String language;
    private String railTypeAnalytics;
    private String contentTypeAnalytics;
    private List<String> audioLanguages;
    private List<String> genre;
    private List<String> subtitleUrls;
    /**
     * The element type is left open, and this field is not written to the parcel. A copy read from
     * a parcel therefore has it null.
     */
    private List<?> playbackSubtitleUrl;
    /**
     * Not parcelled either. After a round trip this list is null and must be set again on the
     * receiving instance.
     */
    private List<Epid> epids;
    /**
     * Both longs are stored as given and parcelled as raw longs, with no unit conversion or range
     * check.
     */
    private long totalDuration;
    private long resumeTime;
    /**
     * Each of the six flags below is parcelled as one byte, in declaration order.
     */
    private boolean liveContent;
    private boolean trailer;
    private boolean contentAsTrailer;
    private boolean digitalFeed;
    private boolean pollyconHeader;
    private boolean enforceL1L3;

    /**
     * Leaves every field at its default until the setters run: null references, 0, false, and
     * contentType "".
     */
    public PlayerModel() {
    }

    /**
     * Reads back exactly the sequence writeToParcel writes. The parcel carries no field names, so
     * adding, removing or reordering a field needs the same change in both methods. Otherwise
     * every later value is read from the wrong slot.
     */
    protected PlayerModel(Parcel in) {
        provider = in.readString();
        title = in.readString();
        providerContentId = in.readString();
        contentId = in.readString();
        vodId = in.readString();
        // Assigned directly. The value read is whatever the field held when written, and the
        // initializer and setter keep that field non-null.
        contentType = in.readString();
        partnerContentType = in.readString();
        partnerSubType = in.readString();
        smartUrl = in.readString();
        brandTitle = in.readString();
        parentTitle = in.readString();
        playbackUrl = in.readString();
        drmLicenseUrl = in.readString();
        LA_URL = in.readString();
        daiAssetKey = in.readString();
        token = in.readString();
        kid = in.readString();
        drmProxyUrl = in.readString();
        cookies = in.readString();
        contractName = in.readString();
        epgState = in.readString();
        tAShowType = in.readString();
        image = in.readString();
        language = in.readString();
        railTypeAnalytics = in.readString();
        contentTypeAnalytics = in.readString();
        // createStringArrayList returns null where writeStringList was given null. So each list
        // comes back null or empty just as it was written.
        audioLanguages = in.createStringArrayList();
        genre = in.createStringArrayList();
        subtitleUrls = in.createStringArrayList();
        // The count comes before the entries. -1 leaves cookieMap null, 0 gives an empty map, and
        // 2 reads four strings as two key-value pairs.
        int cookieCount = in.readInt();
        if (cookieCount >= 0) {
            cookieMap = new HashMap<>();
            for (int i = 0; i < cookieCount; i++) {
                // Java evaluates arguments left to right, so the key is read before its value,
                // matching the order they were written.
                cookieMap.put(in.readString(), in.readString());
            }
        }
        totalDuration = in.readLong();
        resumeTime = in.readLong();
        // Any non-zero byte reads as true, though the writer only emits 1 or 0.
        liveContent = in.readByte() != 0;
        trailer = in.readByte() != 0;
        contentAsTrailer = in.readByte() != 0;
        digitalFeed = in.readByte() != 0;
        pollyconHeader = in.readByte() != 0;
        enforceL1L3 = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(title);
        dest.writeString(providerContentId);
        dest.writeString(contentId);
        dest.writeString(vodId);
        dest.writeString(contentType);
        dest.writeString(partnerContentType);
        dest.writeString(partnerSubType);
        dest.writeString(smartUrl);
        dest.writeString(brandTitle);
        dest.writeString(parentTitle);
        dest.writeString(playbackUrl);
        dest.writeString(drmLicenseUrl);
        dest.writeString(LA_URL);
        dest.writeString(daiAssetKey);
        dest.writeString(token);
        dest.writeString(kid);
        dest.writeString(drmProxyUrl);
        dest.writeString(cookies);
        dest.writeString(contractName);
        dest.writeString(epgState);
        dest.writeString(tAShowType);
        dest.writeString(image);
        dest.writeString(language);
        dest.writeString(railTypeAnalytics);
        dest.writeString(contentTypeAnalytics);
        dest.writeStringList(audioLanguages);
        dest.writeStringList(genre);
        dest.writeStringList(subtitleUrls);
        // -1 marks a null map so the reader can tell it apart from an empty one.
        if (cookieMap == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(cookieMap.size());
            // Entries go out in the map's iteration order. That order does not matter: each key is
            // followed directly by its value, and the reader puts the pairs into a new HashMap.
            for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeLong(totalDuration);
        dest.writeLong(resumeTime);
        // Each flag is written as 1 for true or 0 for false, in the same order the constructor
        // reads them.
        dest.writeByte((byte) (liveContent ? 1 : 0));
        dest.writeByte((byte) (trailer ? 1 : 0));
        dest.writeByte((byte) (contentAsTrailer ? 1 : 0));
        dest.writeByte((byte) (digitalFeed ? 1 : 0));
        dest.writeByte((byte) (pollyconHeader ? 1 : 0));
        dest.writeByte((byte) (enforceL1L3 ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings, lists, numbers and bytes, no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances.
     * createFromParcel delegates the whole read to the protected constructor.
     */
    public static final Creator<PlayerModel> CREATOR = new Creator<PlayerModel>() {
        @Override
        public PlayerModel createFromParcel(Parcel in) {
            return new PlayerModel(in);
        }

        @Override
        public PlayerModel[] newArray(int size) {
            // Only allocates the array; its elements stay null.
            return new PlayerModel[size];
        }
    };

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProviderContentId() {
        return providerContentId;
    }

    public void setProviderContentId(String providerContentId) {
        this.providerContentId = providerContentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    /**
     * Never null: a null value is kept as "".
     */
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType != null ? contentType : "";
    }

    public String getPartnerContentType() {
        return partnerContentType;
    }

    public void setPartnerContentType(String partnerContentType) {
        this.partnerContentType = partnerContentType;
    }

    public String getPartnerSubType() {
        return partnerSubType;
    }

    public void setPartnerSubType(String partnerSubType) {
        this.partnerSubType = partnerSubType;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public void setSmartUrl(String smartUrl) {
        this.smartUrl = smartUrl;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public String getDrmLicenseUrl() {
        return drmLicenseUrl;
    }

    public void setDrmLicenseUrl(String drmLicenseUrl) {
        this.drmLicenseUrl = drmLicenseUrl;
    }

    public String getLA_URL() {
        return LA_URL;
    }

    public void setLA_URL(String LA_URL) {
        // Writes the same public field that callers may also assign directly, so whichever write
        // comes last wins.
        this.LA_URL = LA_URL;
    }

    public String getDaiAssetKey() {
        return daiAssetKey;
    }

    public void setDaiAssetKey(String daiAssetKey) {
        this.daiAssetKey = daiAssetKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getDrmProxyUrl() {
        return drmProxyUrl;
    }

    public void setDrmProxyUrl(String drmProxyUrl) {
        this.drmProxyUrl = drmProxyUrl;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public Map<String, String> getCookieMap() {
        return cookieMap;
    }

    public void setCookieMap(Map<String, String> cookieMap) {
        // Keeps the caller's map itself, not a copy. Entries changed afterwards show up here and
        // in the next parcel write.
        this.cookieMap = cookieMap;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getEpgState() {
        return epgState;
    }

    public void setEpgState(String epgState) {
        this.epgState = epgState;
    }

    public String getTAShowType() {
        return tAShowType;
    }

    public void setTAShowType(String tAShowType) {
        this.tAShowType = tAShowType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getRailTypeAnalytics() {
        return railTypeAnalytics;
    }

    public void setRailTypeAnalytics(String railTypeAnalytics) {
        this.railTypeAnalytics = railTypeAnalytics;
    }

    public String getContentTypeAnalytics() {
        return contentTypeAnalytics;
    }

    public void setContentTypeAnalytics(String contentTypeAnalytics) {
        this.contentTypeAnalytics = contentTypeAnalytics;
    }

    public List<String> getAudioLanguages() {
        return audioLanguages;
    }

    public void setAudioLanguages(List<String> audioLanguages) {
        // Lists are kept by reference like the map. A null list is parcelled as null, not as
        // empty.
        this.audioLanguages = audioLanguages;
    }

    public List<String> getGenre() {
        return genre;
    }

    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public List<String> getSubtitleUrls() {
        return subtitleUrls;
    }

    public void setSubtitleUrls(List<String> subtitleUrls) {
        // Unlike playbackSubtitleUrl, these URLs are written to the parcel.
        this.subtitleUrls = subtitleUrls;
    }

    /**
     * The subtitle tracks handed to the player with the stream.
     */
    public List<?> getPlaybackSubtitleUrl() {
        return playbackSubtitleUrl;
    }

    public void setPlaybackSubtitleUrl(List<?> playbackSubtitleUrl) {
        this.playbackSubtitleUrl = playbackSubtitleUrl;
    }

    public List<Epid> getEpids() {
        return epids;
    }

    public void setEpids(List<Epid> epids) {
        this.epids = epids;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public long getResumeTime() {
        return resumeTime;
    }

    /**
     * Stored as given; nothing here keeps it between 0 and totalDuration.
     */
    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public boolean isLiveContent() {
        return liveContent;
    }

    public void setLiveContent(boolean liveContent) {
        this.liveContent = liveContent;
    }

    public boolean isTrailer() {
        return trailer;
    }

    public void setTrailer(boolean trailer) {
        this.trailer = trailer;
    }

    public boolean isContentAsTrailer() {
        return contentAsTrailer;
    }

    public void setContentAsTrailer(boolean contentAsTrailer) {
        this.contentAsTrailer = contentAsTrailer;
    }

    public boolean isDigitalFeed() {
        return digitalFeed;
    }

    public void setDigitalFeed(boolean digitalFeed) {
        this.digitalFeed = digitalFeed;
    }

    public boolean isPollyconHeader() {
        return pollyconHeader;
    }

    public void setIsPollyconHeader(boolean pollyconHeader) {
        // Sets the flag that isPollyconHeader returns; the setter's name carries an extra "Is".
        this.pollyconHeader = pollyconHeader;
    }

    /**
     * Returns the last flag, which is also the last byte in the parcel.
     */
    public boolean getEnforceL1L3() {
        return enforceL1L3;
    }

    public void setEnforceL1L3(boolean enforceL1L3) {
        this.enforceL1L3 = enforceL1L3;
    }
}
