/*
 * Holds one piece of content as Gson fills it from a JSON response, plus rail, page, search and
 * analytics context that callers add later through setters. The whole object travels across a
 * Parcel as a single JSON string. Gson matches each field to a JSON key by its Java field name
 * unless a @SerializedName says otherwise, so renaming a field changes both how responses are
 * parsed and how parcels are read back. writeToParcel and CREATOR must stay symmetric: one writes
 * toJson(this) as one string, and the other reads that one string back with fromJson. A few
 * derived getters combine fields, such as the crown check and the title-image class chosen by
 * orientation.
 */
package com.torlalin.binge.data.networking.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One item of a rail, search result or details page: the content itself (Gson fills it from the
 * response) plus the rail and analytics context the screens set on it before they pass it on.
 * It is parcelled as its JSON form, so every field, nested ones included, survives a Bundle.
 */
public class ContentItem implements Parcelable {

    /**
     * id and contentId are separate keys, so Gson sets whichever one the response carries and
     * leaves the other null; neither getter falls back to the other.
     */
    private String id;
    private String contentId;
    private String title;
    private String contentTitle;
    private String description;
    private String contentType;
    private String provider;
    private String providerContentId;
    private String partnerId;
    private String image;
    private String imageItem;
    private String imageLandscape;
    private String imagePortrait;
    private String imageTitle;
    private String subTitleImage;
    private String backgroundImage;
    private String appImageBM;
    private String appPosterImageBM;
    private String posterAspectRatio;
    private String gradientColor;
    private String heroBannerType;
    private String heroBannerLayout;
    /**
     * Primitive booleans and ints default to false and 0 when the key is absent from the JSON, so
     * a missing flag cannot be told apart from an explicit false or 0.
     */
    private boolean liveContent;
    private String broadcastMode;
    private String bannerText;
    private String liveBannerButtonText;
    private boolean isPartnerSubscribed;
    private String partnerSubscriptionType;
    private boolean crown;
    private boolean freeEpisodesAvailable;
    private String firstFreeEpisodeVerbiage;
    private boolean buttonCTACheck;
    private boolean marketingAsset;
    private String rental;
    private String rentalExpiry;
    private String gamePlayCount;
    private String gameRating;
    private String episodeDuration;
    private String durationForSports;
    /**
     * Gson reads these with an integer parser, so a fractional JSON value such as 12.5 makes
     * fromJson throw instead of truncating, and an absent key leaves 0.
     */
    private int durationInSeconds;
    private int secondsWatched;
    private String season;
    private String episodeId;
    private String seriesTitle;
    private String vodOrParentTitle;
    private String subTitle;
    private String subTitleForMeta;
    private String metaDetailVerbiage;
    private String mergeSectionTitle;
    /**
     * Gson builds these lists from JSON arrays, but an absent key leaves them null rather than
     * empty, so callers must null-check before iterating.
     */
    private List<String> genres;
    private List<String> language;
    private List<String> actor;
    private List<String> subsTitle;
    private String releaseYear;
    private String masterRating;
    private String contractName;
    private String categoryType;
    private String contentConfigType;
    /**
     * Gson calls the no-arg constructor before it writes any fields, so an absent key leaves ""
     * here rather than null. Default Gson also omits null fields when writing, so after
     * setOrigin(null) the parcel JSON has no origin key and createFromParcel returns "" again.
     */
    private String contentTypeAnalytics = "";
    private String origin = "";
    private String source = "";
    private String railCategory = "";
    private String railPosition = "";
    private String contentPosition = "";
    /**
     * Unlike railTypeAnalytics, railType has no initializer and stays null until Gson or a setter
     * fills it.
     */
    private String railType;
    private String railTypeAnalytics = "";
    private String railSectionType;
    private String railId;
    private String railName;
    private String sectionSource;
    /**
     * Only browsePageName among the page-name fields starts as ""; previousPageName,
     * currentPageName and pageName start as null.
     */
    private String browsePageName = "";
    private String previousPageName;
    private String currentPageName;
    private String pageName;
    private String option = "";
    private String refId;
    private String layoutType;
    private String offer;
    private String offerCTA;
    private String availableDays;
    private String currentDay;
    /**
     * An Integer rather than an int, so it can stay null when no provider position was set, while
     * position below defaults to 0.
     */
    private Integer providerPosition;
    private int position;
    private String searchKeyword = "";
    private String suggestor;
    private String suggestorForMixpanel;
    private String subtitleSearchSuggestions;
    /**
     * The JSON key is "isQuerySubmitted", taken from the field name; Gson ignores the accessor
     * names isQuerySubmitted and setQuerySubmitted, so renaming the field, not the methods,
     * changes the key.
     */
    private boolean isQuerySubmitted;
    private String taUseCase = "";
    private String selectedChipName;
    private String selectedChipIndex;
    private String appleRedemptionStatus;
    private String primeAndroidDeeplink;
    private String partnerDeepLinkUrl;
    /**
     * The underscore is part of the JSON key; renaming the field would stop Gson from filling it
     * and would drop its value from parcels.
     */
    private String playback_url;
    /**
     * With no element type, Gson fills this list with its own generic values: JSON objects become
     * map objects and numbers become Double. For example, [{"lang":"en"}] yields a one-element
     * list holding a map, and the same shapes come back after a parcel round trip.
     */
    private java.util.List<?> subtitlePlayUrl;
    private String playerAction;
    private boolean fromRelatedTA;
    private String label;
    private String langGenreIcon;
    private String langGenreBackDrop;
    private String titleImageClassification;
    private String titleImageClassificationLandscape;
    private boolean isTitleEnabledSs;
    private boolean isBannerColorCodeEnabled;
    /**
     * A nested object parsed inline from the "playerDetails" key and written inline in the parcel
     * JSON, so it needs no Parcelable of its own.
     */
    private PlayerDetails playerDetails;

    /**
     * Each plain getter and setter in this class reads or assigns its field directly; none
     * validates, copies lists or substitutes defaults.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getImage() {
        return image;
    }

    /**
     * Declared mid-class; declaration order does not matter to Gson. Of these three, only selected
     * has a setter, so vernacularLanguageImage and celebrityImage are set only by Gson, either
     * from a response or from a parcel.
     */
    private boolean selected;
    private String vernacularLanguageImage;
    private String celebrityImage;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getVernacularLanguageImage() {
        return vernacularLanguageImage;
    }

    public String getCelebrityImage() {
        return celebrityImage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageItem() {
        return imageItem;
    }

    public void setImageItem(String imageItem) {
        this.imageItem = imageItem;
    }

    public String getImageLandscape() {
        return imageLandscape;
    }

    public void setImageLandscape(String imageLandscape) {
        this.imageLandscape = imageLandscape;
    }

    public String getImagePortrait() {
        return imagePortrait;
    }

    public void setImagePortrait(String imagePortrait) {
        this.imagePortrait = imagePortrait;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getSubTitleImage() {
        return subTitleImage;
    }

    public void setSubTitleImage(String subTitleImage) {
        this.subTitleImage = subTitleImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getAppImageBM() {
        return appImageBM;
    }

    public void setAppImageBM(String appImageBM) {
        this.appImageBM = appImageBM;
    }

    public String getAppPosterImageBM() {
        return appPosterImageBM;
    }

    public void setAppPosterImageBM(String appPosterImageBM) {
        this.appPosterImageBM = appPosterImageBM;
    }

    public String getPosterAspectRatio() {
        return posterAspectRatio;
    }

    public void setPosterAspectRatio(String posterAspectRatio) {
        this.posterAspectRatio = posterAspectRatio;
    }

    public String getGradientColor() {
        return gradientColor;
    }

    public void setGradientColor(String gradientColor) {
        this.gradientColor = gradientColor;
    }

    /**
     * Marked nullable because the field has no initializer and stays null when the response has no
     * heroBannerType key.
     */
    @androidx.annotation.Nullable
    public String getHeroBannerType() {
        return heroBannerType;
    }

    public void setHeroBannerType(String heroBannerType) {
        this.heroBannerType = heroBannerType;
    }

    public String getHeroBannerLayout() {
        return heroBannerLayout;
    }

    public void setHeroBannerLayout(String heroBannerLayout) {
        this.heroBannerLayout = heroBannerLayout;
    }

    /**
     * Returns the primitive field, so an item whose JSON lacked the key reads as not live.
     */
    public boolean getLiveContent() {
        return liveContent;
    }

    public void setLiveContent(boolean liveContent) {
        this.liveContent = liveContent;
    }

    public String getBroadcastMode() {
        return broadcastMode;
    }

    public void setBroadcastMode(String broadcastMode) {
        this.broadcastMode = broadcastMode;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public String getLiveBannerButtonText() {
        return liveBannerButtonText;
    }

    public void setLiveBannerButtonText(String liveBannerButtonText) {
        this.liveBannerButtonText = liveBannerButtonText;
    }

    /**
     * Same field as getPartnerSubscribed further down; both accessors return the identical value.
     */
    public boolean isPartnerSubscribed() {
        return isPartnerSubscribed;
    }

    public void setPartnerSubscribed(boolean isPartnerSubscribed) {
        this.isPartnerSubscribed = isPartnerSubscribed;
    }

    public String getPartnerSubscriptionType() {
        return partnerSubscriptionType;
    }

    public void setPartnerSubscriptionType(String partnerSubscriptionType) {
        this.partnerSubscriptionType = partnerSubscriptionType;
    }

    /**
     * Same field as isCrown further down; containsCrown, not this getter, combines it with the
     * subscription flag.
     */
    public boolean getCrown() {
        return crown;
    }

    public void setCrown(boolean crown) {
        this.crown = crown;
    }

    public boolean getFreeEpisodesAvailable() {
        return freeEpisodesAvailable;
    }

    public void setFreeEpisodesAvailable(boolean freeEpisodesAvailable) {
        this.freeEpisodesAvailable = freeEpisodesAvailable;
    }

    public String getFirstFreeEpisodeVerbiage() {
        return firstFreeEpisodeVerbiage;
    }

    public void setFirstFreeEpisodeVerbiage(String firstFreeEpisodeVerbiage) {
        this.firstFreeEpisodeVerbiage = firstFreeEpisodeVerbiage;
    }

    public boolean getButtonCTACheck() {
        return buttonCTACheck;
    }

    public void setButtonCTACheck(boolean buttonCTACheck) {
        this.buttonCTACheck = buttonCTACheck;
    }

    public boolean getMarketingAsset() {
        return marketingAsset;
    }

    public void setMarketingAsset(boolean marketingAsset) {
        this.marketingAsset = marketingAsset;
    }

    public String getRental() {
        return rental;
    }

    public void setRental(String rental) {
        this.rental = rental;
    }

    public String getRentalExpiry() {
        return rentalExpiry;
    }

    public void setRentalExpiry(String rentalExpiry) {
        this.rentalExpiry = rentalExpiry;
    }

    public String getGamePlayCount() {
        return gamePlayCount;
    }

    public void setGamePlayCount(String gamePlayCount) {
        this.gamePlayCount = gamePlayCount;
    }

    public String getGameRating() {
        return gameRating;
    }

    public void setGameRating(String gameRating) {
        this.gameRating = gameRating;
    }

    public String getEpisodeDuration() {
        return episodeDuration;
    }

    public void setEpisodeDuration(String episodeDuration) {
        this.episodeDuration = episodeDuration;
    }

    public String getDurationForSports() {
        return durationForSports;
    }

    public void setDurationForSports(String durationForSports) {
        this.durationForSports = durationForSports;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public void setDurationInSeconds(int durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public int getSecondsWatched() {
        return secondsWatched;
    }

    public void setSecondsWatched(int secondsWatched) {
        this.secondsWatched = secondsWatched;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public String getVodOrParentTitle() {
        return vodOrParentTitle;
    }

    public void setVodOrParentTitle(String vodOrParentTitle) {
        this.vodOrParentTitle = vodOrParentTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleForMeta() {
        return subTitleForMeta;
    }

    public void setSubTitleForMeta(String subTitleForMeta) {
        this.subTitleForMeta = subTitleForMeta;
    }

    public String getMetaDetailVerbiage() {
        return metaDetailVerbiage;
    }

    public void setMetaDetailVerbiage(String metaDetailVerbiage) {
        this.metaDetailVerbiage = metaDetailVerbiage;
    }

    public String getMergeSectionTitle() {
        return mergeSectionTitle;
    }

    public void setMergeSectionTitle(String mergeSectionTitle) {
        this.mergeSectionTitle = mergeSectionTitle;
    }

    public List<String> getGenres() {
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public List<String> getLanguage() {
        return language;
    }

    public void setLanguage(List<String> language) {
        this.language = language;
    }

    public List<String> getActor() {
        return actor;
    }

    public void setActor(List<String> actor) {
        this.actor = actor;
    }

    public List<String> getSubsTitle() {
        return subsTitle;
    }

    public void setSubsTitle(List<String> subsTitle) {
        this.subsTitle = subsTitle;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getMasterRating() {
        return masterRating;
    }

    public void setMasterRating(String masterRating) {
        this.masterRating = masterRating;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getContentConfigType() {
        return contentConfigType;
    }

    public void setContentConfigType(String contentConfigType) {
        this.contentConfigType = contentConfigType;
    }

    public String getContentTypeAnalytics() {
        return contentTypeAnalytics;
    }

    public void setContentTypeAnalytics(String contentTypeAnalytics) {
        this.contentTypeAnalytics = contentTypeAnalytics;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRailCategory() {
        return railCategory;
    }

    public void setRailCategory(String railCategory) {
        this.railCategory = railCategory;
    }

    public String getRailPosition() {
        return railPosition;
    }

    public void setRailPosition(String railPosition) {
        this.railPosition = railPosition;
    }

    public String getContentPosition() {
        return contentPosition;
    }

    public void setContentPosition(String contentPosition) {
        this.contentPosition = contentPosition;
    }

    public String getRailType() {
        return railType;
    }

    public void setRailType(String railType) {
        this.railType = railType;
    }

    public String getRailTypeAnalytics() {
        return railTypeAnalytics;
    }

    public void setRailTypeAnalytics(String railTypeAnalytics) {
        this.railTypeAnalytics = railTypeAnalytics;
    }

    public String getRailSectionType() {
        return railSectionType;
    }

    public void setRailSectionType(String railSectionType) {
        this.railSectionType = railSectionType;
    }

    public String getRailId() {
        return railId;
    }

    public void setRailId(String railId) {
        this.railId = railId;
    }

    public String getRailName() {
        return railName;
    }

    public void setRailName(String railName) {
        this.railName = railName;
    }

    public String getSectionSource() {
        return sectionSource;
    }

    public void setSectionSource(String sectionSource) {
        this.sectionSource = sectionSource;
    }

    public String getBrowsePageName() {
        return browsePageName;
    }

    public void setBrowsePageName(String browsePageName) {
        this.browsePageName = browsePageName;
    }

    public String getPreviousPageName() {
        return previousPageName;
    }

    public void setPreviousPageName(String previousPageName) {
        this.previousPageName = previousPageName;
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    public void setCurrentPageName(String currentPageName) {
        this.currentPageName = currentPageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getOfferCTA() {
        return offerCTA;
    }

    public void setOfferCTA(String offerCTA) {
        this.offerCTA = offerCTA;
    }

    public String getAvailableDays() {
        return availableDays;
    }

    public void setAvailableDays(String availableDays) {
        this.availableDays = availableDays;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    /**
     * May return null; assigning the result to an int auto-unboxes it and throws
     * NullPointerException when unset.
     */
    public Integer getProviderPosition() {
        return providerPosition;
    }

    public void setProviderPosition(Integer providerPosition) {
        this.providerPosition = providerPosition;
    }

    /**
     * Defaults to 0 when it was never set, which is indistinguishable from a real first position.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getSuggestor() {
        return suggestor;
    }

    public void setSuggestor(String suggestor) {
        this.suggestor = suggestor;
    }

    public String getSuggestorForMixpanel() {
        return suggestorForMixpanel;
    }

    public void setSuggestorForMixpanel(String suggestorForMixpanel) {
        this.suggestorForMixpanel = suggestorForMixpanel;
    }

    public String getSubtitleSearchSuggestions() {
        return subtitleSearchSuggestions;
    }

    public void setSubtitleSearchSuggestions(String subtitleSearchSuggestions) {
        this.subtitleSearchSuggestions = subtitleSearchSuggestions;
    }

    /**
     * Accessor names drop the "is" prefix from the field name, but the JSON key keeps it.
     */
    public boolean isQuerySubmitted() {
        return isQuerySubmitted;
    }

    public void setQuerySubmitted(boolean isQuerySubmitted) {
        this.isQuerySubmitted = isQuerySubmitted;
    }

    public String getTaUseCase() {
        return taUseCase;
    }

    public void setTaUseCase(String taUseCase) {
        this.taUseCase = taUseCase;
    }

    public String getSelectedChipName() {
        return selectedChipName;
    }

    public void setSelectedChipName(String selectedChipName) {
        this.selectedChipName = selectedChipName;
    }

    public String getSelectedChipIndex() {
        return selectedChipIndex;
    }

    public void setSelectedChipIndex(String selectedChipIndex) {
        this.selectedChipIndex = selectedChipIndex;
    }

    public String getAppleRedemptionStatus() {
        return appleRedemptionStatus;
    }

    public void setAppleRedemptionStatus(String appleRedemptionStatus) {
        this.appleRedemptionStatus = appleRedemptionStatus;
    }

    public String getPrimeAndroidDeeplink() {
        return primeAndroidDeeplink;
    }

    public void setPrimeAndroidDeeplink(String primeAndroidDeeplink) {
        this.primeAndroidDeeplink = primeAndroidDeeplink;
    }

    public String getPartnerDeepLinkUrl() {
        return partnerDeepLinkUrl;
    }

    /**
     * These three have getters only, so their values come solely from Gson, whether from a
     * response or from a parcel. This dashWidewinePlayUrl is separate from the one inside
     * PlayerDetails; the two are never synchronised.
     */
    private String partnerWebUrl, dashWidewinePlayUrl, cookies;
    public String getPartnerWebUrl() { return partnerWebUrl; }
    public String getDashWidewinePlayUrl() { return dashWidewinePlayUrl; }
    public String getCookies() { return cookies; }

    public void setPartnerDeepLinkUrl(String partnerDeepLinkUrl) {
        this.partnerDeepLinkUrl = partnerDeepLinkUrl;
    }

    public String getPlayback_url() {
        return playback_url;
    }

    public void setPlayback_url(String playback_url) {
        this.playback_url = playback_url;
    }

    public java.util.List<?> getSubtitlePlayUrl() {
        return subtitlePlayUrl;
    }

    public void setSubtitlePlayUrl(java.util.List<?> subtitlePlayUrl) {
        this.subtitlePlayUrl = subtitlePlayUrl;
    }

    public String getPlayerAction() {
        return playerAction;
    }

    public void setPlayerAction(String playerAction) {
        this.playerAction = playerAction;
    }

    public boolean getFromRelatedTA() {
        return fromRelatedTA;
    }

    public void setFromRelatedTA(boolean fromRelatedTA) {
        this.fromRelatedTA = fromRelatedTA;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Read-only fields with no setters, filled only by Gson; their JSON keys are the field names.
     */
    private String pageType;
    private String screenName;
    private String packName;

    public String getPageType() {
        return pageType;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getPackName() {
        return packName;
    }

    public String getLangGenreIcon() {
        return langGenreIcon;
    }

    public void setLangGenreIcon(String langGenreIcon) {
        this.langGenreIcon = langGenreIcon;
    }

    public String getLangGenreBackDrop() {
        return langGenreBackDrop;
    }

    public void setLangGenreBackDrop(String langGenreBackDrop) {
        this.langGenreBackDrop = langGenreBackDrop;
    }

    public String getTitleImageClassification() {
        return titleImageClassification;
    }

    public void setTitleImageClassification(String titleImageClassification) {
        this.titleImageClassification = titleImageClassification;
    }

    public String getTitleImageClassificationLandscape() {
        return titleImageClassificationLandscape;
    }

    public void setTitleImageClassificationLandscape(String titleImageClassificationLandscape) {
        this.titleImageClassificationLandscape = titleImageClassificationLandscape;
    }

    public boolean isTitleEnabledSs() {
        return isTitleEnabledSs;
    }

    public void setTitleEnabledSs(boolean isTitleEnabledSs) {
        this.isTitleEnabledSs = isTitleEnabledSs;
    }

    public boolean isBannerColorCodeEnabled() {
        return isBannerColorCodeEnabled;
    }

    public void setBannerColorCodeEnabled(boolean isBannerColorCodeEnabled) {
        this.isBannerColorCodeEnabled = isBannerColorCodeEnabled;
    }

    public PlayerDetails getPlayerDetails() {
        return playerDetails;
    }

    public void setPlayerDetails(PlayerDetails playerDetails) {
        this.playerDetails = playerDetails;
    }

    /**
     * Returns the same field as getCrown.
     */
    public boolean isCrown() {
        return crown;
    }

    /**
     * Returns the same field as isPartnerSubscribed.
     */
    public boolean getPartnerSubscribed() {
        return isPartnerSubscribed;
    }

    /**
     * The crown shows when the item is premium and its partner is not subscribed.
     */
    public boolean containsCrown() {
        // Worked cases: crown true and not subscribed gives true; crown true and subscribed gives
        // false; crown false gives false whatever the subscription.
        return crown && !isPartnerSubscribed;
    }

    /**
     * The hero banner title-image class for the current orientation.
     */
    public String getHBTitleImgClassification(boolean isLandscape) {
        // There is no fallback between the two fields: with isLandscape true and
        // titleImageClassificationLandscape null, this returns null even if the portrait class is
        // set.
        return isLandscape ? titleImageClassificationLandscape : titleImageClassification;
    }

    /**
     * A static nested class, so Gson can create it without an outer ContentItem. It has no
     * explicit constructor, so the default one is used.
     */
    public static class PlayerDetails {
        @SerializedName("playUrl")
        private String playUrl;
        @SerializedName("dashWidewinePlayUrl")
        private String dashWidewinePlayUrl;
        /**
         * Has a getter but no setter, so only Gson sets this value.
         */
        @SerializedName("dashWidewineLicenseUrl")
        private String dashWidewineLicenseUrl;
        /**
         * Gson parses this nested object recursively into the OfferIds type, and it is written
         * inline as part of the parcel JSON.
         */
        @SerializedName("offerIds")
        private OfferIds offerIds;

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getDashWidewinePlayUrl() {
            return dashWidewinePlayUrl;
        }

        public void setDashWidewinePlayUrl(String dashWidewinePlayUrl) {
            this.dashWidewinePlayUrl = dashWidewinePlayUrl;
        }

        public String getDashWidewineLicenseUrl() {
            return dashWidewineLicenseUrl;
        }

        public OfferIds getOfferIds() {
            return offerIds;
        }

        public void setOfferIds(OfferIds offerIds) {
            this.offerIds = offerIds;
        }
    }

    /**
     * Gson finds and calls this no-arg constructor, which is why the field initializers such as ""
     * and the empty contentItem list apply to parsed and unparcelled items. If a constructor
     * taking arguments were added without this one, Gson would allocate instances without running
     * any initializers, and those fields would start as null.
     */
    public ContentItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a String and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serializes every non-static, non-transient field, public or private, including
        // playerDetails and the nested contentItem list, into one string; flags are ignored.
        // Static CREATOR is skipped because Gson excludes static fields, and null fields are left
        // out of the JSON.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android looks up this public static final field by its exact name CREATOR to rebuild
     * instances, so it must keep that name and stay in step with writeToParcel.
     */
    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel source) {
            // Reads exactly the one string that writeToParcel wrote. Anything else written to the
            // same parcel must be read in the same order around it, or this call reads the wrong
            // value.
            return new Gson().fromJson(source.readString(), ContentItem.class);
        }

        @Override
        public ContentItem[] newArray(int size) {
            // Returns an array whose slots are all null; the Parcel machinery fills them.
            return new ContentItem[size];
        }
    };
    /**
     * Public fields with no accessors; Gson still uses their names as JSON keys and includes them
     * in the parcel string.
     */
    public String dynamicGroup, activationBannerType, actionedItemTitle, mergeSectionType;
    /**
     * Starts as "" for the same reason as the analytics fields above: it stays "" when the key is
     * absent, and it becomes "" again after a parcel round trip if it had been nulled.
     */
    public String showPrimeBanner = "";
    /**
     * Starts as an empty list and stays empty when the response lacks the key, but an explicit
     * JSON null replaces it with null. Each child is a full ContentItem serialized recursively
     * inside the parent's JSON, so a parcel carries the whole tree as one string.
     */
    public java.util.ArrayList<ContentItem> contentItem = new java.util.ArrayList<>();
    public boolean bestOfAppX;
    /**
     * The field is also public, so this setter is not the only way it changes.
     */
    public void setBestOfAppX(boolean bestOfAppX) { this.bestOfAppX = bestOfAppX; }
}
