/*
 * Carries descriptive, provider and playback data for one content item as plain mutable fields,
 * with one getter and one setter per field and no logic between them. Nothing here validates or
 * derives values: a setter stores exactly what it is given, and a getter returns it. No field has
 * a serialized-name annotation, so when a mapper that binds by field name fills this class, each
 * key must equal a field name exactly, and renaming a field changes the key it reads. Object
 * fields start null, the int starts at 0 and the primitive boolean starts at false, so only the
 * boxed fields can show that a value was not set.
 */
package com.torlalin.binge.data.networking.models.response;

import java.util.List;

/**
 * The "meta" block of a details response: what the content is, who provides it and how it plays.
 */
public class MetaDetails {
    /**
     * The id and vodId are stored independently; nothing here keeps them equal or falls back from
     * one to the other.
     */
    private String id;
    private String vodId;
    /**
     * Several title variants are kept apart (title, vodTitle, parentTitle, brandTitle), and any of
     * them may be null; callers choose which one to show.
     */
    private String title;
    private String vodTitle;
    private String parentTitle;
    private String brandTitle;
    private String vodDescription;
    /**
     * Provider and partner values are opaque strings, with no lookup or case normalising in this
     * class.
     */
    private String provider;
    private String providerContentId;
    private String brandProviderContentId;
    private String brandId;
    private String seriesId;
    private String partnerId;
    private String partnerSubscriptionType;
    private String firstEpisodeSubscriptionType;
    /**
     * Links are stored as strings, not parsed as URIs, so an invalid link is only found when
     * something tries to open it.
     */
    private String partnerDeepLinkUrl;
    private String partnerWebUrl;
    /**
     * App-specific deep links sit beside the generic partnerDeepLinkUrl and deepLinkUrl fields,
     * and each one is filled and read on its own.
     */
    private String primeAndroidDeeplink;
    private String hotstarAppDeeplink;
    private String partnerTrailerInfo;
    /**
     * The content-type family holds four separate values, and setting one does not update the
     * others, so a caller comparing types must read the one it means.
     */
    private String contentType;
    private String contentTypeLocal;
    private String parentContentType;
    private String vodContentType;
    private String assetSubType;
    private String taShowType;
    /**
     * Boxed Boolean fields like this one can hold null as a third state, and unboxing null in a
     * condition throws NullPointerException, so compare with Boolean.TRUE or check for null first.
     */
    private Boolean showCase;
    private String rating;
    private String masterRating;
    /**
     * Year, season and duration are text, so comparing or sorting them as numbers needs parsing by
     * the caller; seasons below is the only numeric count.
     */
    private String releaseYear;
    private String season;
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit zero.
     */
    private int seasons;
    private String episodeId;
    private String duration;
    /**
     * Expiry is raw text, with no parsing or time-zone handling in this class.
     */
    private String purchaseExpiry;
    private String subTitleStr1;
    private String subTitleStr2;
    private String starring;
    private String producers;
    private String directors;
    /**
     * audios and genres are single strings, while audio and genre below are lists; the two forms
     * are not kept in sync, so one may be filled while the other is null.
     */
    private String audios;
    private String genres;
    private List<String> genre;
    private List<String> audio;
    private List<String> actor;
    private Boolean isLiveContent;
    private Boolean deeplinkPlaybackRequired;
    /**
     * Primitive, unlike the other flags: it starts false and never reads null, and its setter is
     * named setPlaybackStarted rather than setIsPlaybackStarted.
     */
    private boolean isPlaybackStarted;
    private Boolean isTrailerFromCMS;
    private String playBackType;
    private String playUrl;
    /**
     * The license address, cookies and token are kept with playUrl as plain strings; this class
     * passes them on as they are and builds no headers or requests from them.
     */
    private String licenseUrl;
    private String cookies;
    private String token;
    private String deepLinkUrl;
    private String packageId;
    private String imageItem;
    private String boxCoverImage;
    private String browsePageName;
    private String option;
    /**
     * A list of Subtitle holders that is null when not set; an empty list and null are distinct
     * states here.
     */
    private List<Subtitle> subtitles;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVodTitle() {
        return vodTitle;
    }

    public void setVodTitle(String vodTitle) {
        this.vodTitle = vodTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getVodDescription() {
        return vodDescription;
    }

    public void setVodDescription(String vodDescription) {
        this.vodDescription = vodDescription;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProviderContentId() {
        return providerContentId;
    }

    public void setProviderContentId(String providerContentId) {
        this.providerContentId = providerContentId;
    }

    public String getBrandProviderContentId() {
        return brandProviderContentId;
    }

    public void setBrandProviderContentId(String brandProviderContentId) {
        this.brandProviderContentId = brandProviderContentId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerSubscriptionType() {
        return partnerSubscriptionType;
    }

    public void setPartnerSubscriptionType(String partnerSubscriptionType) {
        this.partnerSubscriptionType = partnerSubscriptionType;
    }

    public String getFirstEpisodeSubscriptionType() {
        return firstEpisodeSubscriptionType;
    }

    public void setFirstEpisodeSubscriptionType(String firstEpisodeSubscriptionType) {
        this.firstEpisodeSubscriptionType = firstEpisodeSubscriptionType;
    }

    public String getPartnerDeepLinkUrl() {
        return partnerDeepLinkUrl;
    }

    public void setPartnerDeepLinkUrl(String partnerDeepLinkUrl) {
        this.partnerDeepLinkUrl = partnerDeepLinkUrl;
    }

    public String getPartnerWebUrl() {
        return partnerWebUrl;
    }

    public void setPartnerWebUrl(String partnerWebUrl) {
        this.partnerWebUrl = partnerWebUrl;
    }

    public String getPrimeAndroidDeeplink() {
        return primeAndroidDeeplink;
    }

    public void setPrimeAndroidDeeplink(String primeAndroidDeeplink) {
        this.primeAndroidDeeplink = primeAndroidDeeplink;
    }

    public String getHotstarAppDeeplink() {
        return hotstarAppDeeplink;
    }

    public void setHotstarAppDeeplink(String hotstarAppDeeplink) {
        this.hotstarAppDeeplink = hotstarAppDeeplink;
    }

    public String getPartnerTrailerInfo() {
        return partnerTrailerInfo;
    }

    public void setPartnerTrailerInfo(String partnerTrailerInfo) {
        this.partnerTrailerInfo = partnerTrailerInfo;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentTypeLocal() {
        return contentTypeLocal;
    }

    public void setContentTypeLocal(String contentTypeLocal) {
        this.contentTypeLocal = contentTypeLocal;
    }

    public String getParentContentType() {
        return parentContentType;
    }

    public void setParentContentType(String parentContentType) {
        this.parentContentType = parentContentType;
    }

    public String getVodContentType() {
        return vodContentType;
    }

    public void setVodContentType(String vodContentType) {
        this.vodContentType = vodContentType;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public void setAssetSubType(String assetSubType) {
        this.assetSubType = assetSubType;
    }

    public String getTaShowType() {
        return taShowType;
    }

    public void setTaShowType(String taShowType) {
        this.taShowType = taShowType;
    }

    public Boolean getShowCase() {
        return showCase;
    }

    public void setShowCase(Boolean showCase) {
        this.showCase = showCase;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getMasterRating() {
        return masterRating;
    }

    public void setMasterRating(String masterRating) {
        this.masterRating = masterRating;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public int getSeasons() {
        return seasons;
    }

    public void setSeasons(int seasons) {
        this.seasons = seasons;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPurchaseExpiry() {
        return purchaseExpiry;
    }

    public void setPurchaseExpiry(String purchaseExpiry) {
        this.purchaseExpiry = purchaseExpiry;
    }

    public String getSubTitleStr1() {
        return subTitleStr1;
    }

    public void setSubTitleStr1(String subTitleStr1) {
        this.subTitleStr1 = subTitleStr1;
    }

    public String getSubTitleStr2() {
        return subTitleStr2;
    }

    public void setSubTitleStr2(String subTitleStr2) {
        this.subTitleStr2 = subTitleStr2;
    }

    public String getStarring() {
        return starring;
    }

    public void setStarring(String starring) {
        this.starring = starring;
    }

    public String getProducers() {
        return producers;
    }

    public void setProducers(String producers) {
        this.producers = producers;
    }

    public String getDirectors() {
        return directors;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public String getAudios() {
        return audios;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public List<String> getGenre() {
        return genre;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getGenre; the same holds for setAudio, setActor and setSubtitles.
     */
    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public List<String> getAudio() {
        return audio;
    }

    public void setAudio(List<String> audio) {
        this.audio = audio;
    }

    public List<String> getActor() {
        return actor;
    }

    public void setActor(List<String> actor) {
        this.actor = actor;
    }

    public Boolean getIsLiveContent() {
        return isLiveContent;
    }

    /**
     * A second accessor for the same field as getIsLiveContent; both return the boxed value, so
     * either one can return null.
     */
    public Boolean isLiveContent() {
        return isLiveContent;
    }

    public void setIsLiveContent(Boolean isLiveContent) {
        this.isLiveContent = isLiveContent;
    }

    /**
     * Boxed, so null means the value was not set, and a check such as if
     * (getDeeplinkPlaybackRequired()) throws on null.
     */
    public Boolean getDeeplinkPlaybackRequired() {
        return deeplinkPlaybackRequired;
    }

    public void setDeeplinkPlaybackRequired(Boolean deeplinkPlaybackRequired) {
        this.deeplinkPlaybackRequired = deeplinkPlaybackRequired;
    }

    /**
     * Reads the primitive field, so it returns false both when playback was marked as not started
     * and when the flag was never set.
     */
    public boolean isPlaybackStarted() {
        return isPlaybackStarted;
    }

    public void setPlaybackStarted(boolean isPlaybackStarted) {
        this.isPlaybackStarted = isPlaybackStarted;
    }

    public Boolean getIsTrailerFromCMS() {
        return isTrailerFromCMS;
    }

    /**
     * Returns the same boxed value as getIsTrailerFromCMS; a null result means the flag was not
     * set.
     */
    public Boolean isTrailerFromCMS() {
        return isTrailerFromCMS;
    }

    public void setIsTrailerFromCMS(Boolean isTrailerFromCMS) {
        this.isTrailerFromCMS = isTrailerFromCMS;
    }

    /**
     * Playback type and playUrl are independent fields, and nothing here checks that a URL is
     * present for any given type.
     */
    public String getPlayBackType() {
        return playBackType;
    }

    public void setPlayBackType(String playBackType) {
        this.playBackType = playBackType;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getImageItem() {
        return imageItem;
    }

    public void setImageItem(String imageItem) {
        this.imageItem = imageItem;
    }

    public String getBoxCoverImage() {
        return boxCoverImage;
    }

    public void setBoxCoverImage(String boxCoverImage) {
        this.boxCoverImage = boxCoverImage;
    }

    public String getBrowsePageName() {
        return browsePageName;
    }

    public void setBrowsePageName(String browsePageName) {
        this.browsePageName = browsePageName;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's subtitles.
     */
    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    /**
     * Pairs a language label with a subtitle location; both are free-form strings and either may
     * be null, so an entry can carry a url with no language.
     */
    public static class Subtitle {
        private String language;
        private String url;

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

