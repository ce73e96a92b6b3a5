/*
 * Models a home page answer as data holding a page name, a title and an ordered list of rails.
 * Each Items rail carries its display settings, its content, and lists the app fills after
 * loading. Every class is a field holder with getters and setters, and the one piece of logic is
 * Items.hasItems. Items is also the element type of HierarchyResponse.data, whose removeMultipleHB
 * drops extra hero banner rails by reading the section type. Getters return the stored lists
 * themselves, so changes made through them show up in the rail.
 */
package com.torlalin.binge.data.networking.models.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the home screen: its rails (Items), each with its content items and the rail
 * settings the home screen reads. The filtered lists are filled by the app, not by the server.
 */
public class HomeResponse extends BaseResponse {
    /**
     * data is null when the answer lacks a data key, so check it before calling getItems.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is the page level: pageName and title have no default and are null when absent, while
     * items starts as an empty list.
     */
    public static class Data {
        private String pageName;
        private String title;
        /**
         * items starts empty, so a page with no items key gives an empty list, but a JSON null or
         * setItems(null) replaces it with null.
         */
        private ArrayList<Items> items = new ArrayList<>();

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing rails through it changes this
         * page.
         */
        public ArrayList<Items> getItems() {
            return items;
        }

        public void setItems(ArrayList<Items> items) {
            this.items = items;
        }
    }

    /**
     * Each Items is one rail, and the same type also serves as an entry of filteredProvider and of
     * HierarchyResponse.data.
     */
    public static class Items {
        private String id;
        /**
         * title and the other string fields given an empty default below stay empty when their key
         * is absent, so equals and isEmpty calls on them do not throw; fields without a default
         * stay null.
         */
        private String title = "";
        private String firstTitle;
        private String secondTitle;
        private String subTitle;
        private String railSubTitle;
        private String loggedInSubtitle;
        private String sectionSource = "";
        /**
         * sectionType is compared with HERO_BANNER, ignoring case, in
         * HierarchyResponse.removeMultipleHB. With the flag true, rails typed HERO_BANNER, X,
         * hero_banner become HERO_BANNER, X, because only the first match is kept.
         */
        private String sectionType = "";
        private String railType = "";
        /**
         * railTypeAnalytics and contentTypeAnalytics are separate from railType and have no
         * default, so they are null unless sent or set.
         */
        private String railTypeAnalytics;
        private String contentTypeAnalytics;
        /**
         * layoutType, configType, heroBannerType and activationBannerType have no default, so
         * unlike sectionType and railType they are null when not sent.
         */
        private String layoutType;
        private String configType;
        private String heroBannerType;
        private String activationBannerType;
        /**
         * showPrimeBanner is kept as a string with an empty default rather than a boolean, so
         * callers compare its text.
         */
        private String showPrimeBanner = "";
        private String languageType;
        private String genreType;
        private String chipConfigurationType = "";
        /**
         * chipList has no default and is null when no chips are sent, unlike the content lists
         * below.
         */
        private List<RailChip> chipList;
        /**
         * taChipCount is a boxed Integer that is null when absent, so unboxing it without a check
         * throws NullPointerException.
         */
        private Integer taChipCount;
        /**
         * taChipUseCase and taContentUseCase default to empty, while useCase has no default and
         * may be null.
         */
        private String taChipUseCase = "";
        private String taContentUseCase = "";
        private String useCase;
        /**
         * placeHolder defaults to an empty string, so callers can read it without a null check
         * when the key is missing.
         */
        private String placeHolder = "";
        private String refId;
        private String provider;
        private String dthStatus;
        /**
         * sequencingRequired is a boxed Boolean with no default, so it may be null, and unboxing
         * it then throws NullPointerException.
         */
        private Boolean sequencingRequired;
        /**
         * isBestAppXRail is a primitive boolean, so it is false when absent; its accessors are
         * isBestAppXRail and setBestAppXRail, the setter dropping the is prefix.
         */
        private boolean isBestAppXRail;
        private String recommendationPosition;
        /**
         * The image and animation fields are plain strings with no default, and the Ss variants
         * sit beside the base ones with nothing here picking between them.
         */
        private String imageMetadata;
        private String labelImage;
        private String backgroundImage;
        private String backgroundImageSs;
        private String backgroundImageWebLarge;
        /**
         * isAutoScroll follows the same pattern: it is primitive, false by default, and its
         * accessors are isAutoScroll and setAutoScroll.
         */
        private boolean isAutoScroll;
        private String buttonCTAText;
        private String promoText;
        private String providerPromoImage;
        private String bannerColorCode;
        /**
         * bannerColorCodeEnabled and titleEnabledSs are boxed, so they are null when absent, and
         * bannerColorCode itself is kept as a raw string.
         */
        private Boolean bannerColorCodeEnabled;
        private Boolean titleEnabledSs;
        private String description;
        private String descriptionHeader;
        private String specialImage;
        private String specialAnimation;
        private String specialImageSs;
        private String specialAnimationSs;
        /**
         * contentItem starts empty, so hasItems is false for a rail with no contentItem key.
         */
        private ArrayList<ContentItem> contentItem = new ArrayList<>();
        /**
         * taFallbackContentList has no default and stays null when absent, unlike contentItem.
         */
        private ArrayList<ContentItem> taFallbackContentList;
        /**
         * The three filtered lists and shuffleList all start empty, so code that adds to them
         * through their getters needs no null check unless a setter has put null in.
         */
        private List<ContentItem> filteredContentItems = new ArrayList<>();
        private List<ContentItem> filteredContentItemsForRails = new ArrayList<>();
        /**
         * filteredProvider holds whole Items rails, not content items, so a rail can nest other
         * rails here.
         */
        private List<Items> filteredProvider = new ArrayList<>();
        private List<Shuffle> shuffleList = new ArrayList<>();
        /**
         * These six strings are public fields with no accessors and no defaults; code reads and
         * writes them directly, and they are null unless sent or assigned.
         */
        public String appName, marketingAssetRailSubtitle, bingeBannerTitle, bingeBannerSubtitle, bingeBannerCTAText, bingeBannerBgImage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFirstTitle() {
            return firstTitle;
        }

        public void setFirstTitle(String firstTitle) {
            this.firstTitle = firstTitle;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getRailSubTitle() {
            return railSubTitle;
        }

        public void setRailSubTitle(String railSubTitle) {
            this.railSubTitle = railSubTitle;
        }

        public String getLoggedInSubtitle() {
            return loggedInSubtitle;
        }

        public void setLoggedInSubtitle(String loggedInSubtitle) {
            this.loggedInSubtitle = loggedInSubtitle;
        }

        public String getSectionSource() {
            return sectionSource;
        }

        public void setSectionSource(String sectionSource) {
            this.sectionSource = sectionSource;
        }

        public String getSectionType() {
            return sectionType;
        }

        public void setSectionType(String sectionType) {
            this.sectionType = sectionType;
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

        public String getContentTypeAnalytics() {
            return contentTypeAnalytics;
        }

        public void setContentTypeAnalytics(String contentTypeAnalytics) {
            this.contentTypeAnalytics = contentTypeAnalytics;
        }

        public String getLayoutType() {
            return layoutType;
        }

        public void setLayoutType(String layoutType) {
            this.layoutType = layoutType;
        }

        public String getConfigType() {
            return configType;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public String getHeroBannerType() {
            return heroBannerType;
        }

        public void setHeroBannerType(String heroBannerType) {
            this.heroBannerType = heroBannerType;
        }

        public String getActivationBannerType() {
            return activationBannerType;
        }

        public void setActivationBannerType(String activationBannerType) {
            this.activationBannerType = activationBannerType;
        }

        public String getShowPrimeBanner() {
            return showPrimeBanner;
        }

        public void setShowPrimeBanner(String showPrimeBanner) {
            this.showPrimeBanner = showPrimeBanner;
        }

        public String getLanguageType() {
            return languageType;
        }

        public void setLanguageType(String languageType) {
            this.languageType = languageType;
        }

        public String getGenreType() {
            return genreType;
        }

        public void setGenreType(String genreType) {
            this.genreType = genreType;
        }

        public String getChipConfigurationType() {
            return chipConfigurationType;
        }

        public void setChipConfigurationType(String chipConfigurationType) {
            this.chipConfigurationType = chipConfigurationType;
        }

        public List<RailChip> getChipList() {
            return chipList;
        }

        public void setChipList(List<RailChip> chipList) {
            this.chipList = chipList;
        }

        public Integer getTaChipCount() {
            return taChipCount;
        }

        public void setTaChipCount(Integer taChipCount) {
            this.taChipCount = taChipCount;
        }

        public String getTaChipUseCase() {
            return taChipUseCase;
        }

        public void setTaChipUseCase(String taChipUseCase) {
            this.taChipUseCase = taChipUseCase;
        }

        public String getTaContentUseCase() {
            return taContentUseCase;
        }

        public void setTaContentUseCase(String taContentUseCase) {
            this.taContentUseCase = taContentUseCase;
        }

        public String getUseCase() {
            return useCase;
        }

        public void setUseCase(String useCase) {
            this.useCase = useCase;
        }

        public String getPlaceHolder() {
            return placeHolder;
        }

        public void setPlaceHolder(String placeHolder) {
            this.placeHolder = placeHolder;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getDthStatus() {
            return dthStatus;
        }

        public void setDthStatus(String dthStatus) {
            this.dthStatus = dthStatus;
        }

        public Boolean getSequencingRequired() {
            return sequencingRequired;
        }

        public void setSequencingRequired(Boolean sequencingRequired) {
            this.sequencingRequired = sequencingRequired;
        }

        public boolean isBestAppXRail() {
            return isBestAppXRail;
        }

        public void setBestAppXRail(boolean isBestAppXRail) {
            this.isBestAppXRail = isBestAppXRail;
        }

        public String getRecommendationPosition() {
            return recommendationPosition;
        }

        public void setRecommendationPosition(String recommendationPosition) {
            this.recommendationPosition = recommendationPosition;
        }

        public String getImageMetadata() {
            return imageMetadata;
        }

        public void setImageMetadata(String imageMetadata) {
            this.imageMetadata = imageMetadata;
        }

        public String getLabelImage() {
            return labelImage;
        }

        public void setLabelImage(String labelImage) {
            this.labelImage = labelImage;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getBackgroundImageSs() {
            return backgroundImageSs;
        }

        public void setBackgroundImageSs(String backgroundImageSs) {
            this.backgroundImageSs = backgroundImageSs;
        }

        public String getBackgroundImageWebLarge() {
            return backgroundImageWebLarge;
        }

        public void setBackgroundImageWebLarge(String backgroundImageWebLarge) {
            this.backgroundImageWebLarge = backgroundImageWebLarge;
        }

        public boolean isAutoScroll() {
            return isAutoScroll;
        }

        public void setAutoScroll(boolean isAutoScroll) {
            this.isAutoScroll = isAutoScroll;
        }

        public String getButtonCTAText() {
            return buttonCTAText;
        }

        public void setButtonCTAText(String buttonCTAText) {
            this.buttonCTAText = buttonCTAText;
        }

        public String getPromoText() {
            return promoText;
        }

        public void setPromoText(String promoText) {
            this.promoText = promoText;
        }

        public String getProviderPromoImage() {
            return providerPromoImage;
        }

        public void setProviderPromoImage(String providerPromoImage) {
            this.providerPromoImage = providerPromoImage;
        }

        public String getBannerColorCode() {
            return bannerColorCode;
        }

        public void setBannerColorCode(String bannerColorCode) {
            this.bannerColorCode = bannerColorCode;
        }

        public Boolean getBannerColorCodeEnabled() {
            return bannerColorCodeEnabled;
        }

        public void setBannerColorCodeEnabled(Boolean bannerColorCodeEnabled) {
            this.bannerColorCodeEnabled = bannerColorCodeEnabled;
        }

        public Boolean getTitleEnabledSs() {
            return titleEnabledSs;
        }

        public void setTitleEnabledSs(Boolean titleEnabledSs) {
            this.titleEnabledSs = titleEnabledSs;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescriptionHeader() {
            return descriptionHeader;
        }

        public void setDescriptionHeader(String descriptionHeader) {
            this.descriptionHeader = descriptionHeader;
        }

        public String getSpecialImage() {
            return specialImage;
        }

        public void setSpecialImage(String specialImage) {
            this.specialImage = specialImage;
        }

        public String getSpecialAnimation() {
            return specialAnimation;
        }

        public void setSpecialAnimation(String specialAnimation) {
            this.specialAnimation = specialAnimation;
        }

        public String getSpecialImageSs() {
            return specialImageSs;
        }

        public void setSpecialImageSs(String specialImageSs) {
            this.specialImageSs = specialImageSs;
        }

        public String getSpecialAnimationSs() {
            return specialAnimationSs;
        }

        public void setSpecialAnimationSs(String specialAnimationSs) {
            this.specialAnimationSs = specialAnimationSs;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by hasItems.
         */
        public ArrayList<ContentItem> getContentItem() {
            return contentItem;
        }

        /**
         * Passing null here makes hasItems return false rather than throw.
         */
        public void setContentItem(ArrayList<ContentItem> contentItem) {
            this.contentItem = contentItem;
        }

        public ArrayList<ContentItem> getTaFallbackContentList() {
            return taFallbackContentList;
        }

        public void setTaFallbackContentList(ArrayList<ContentItem> taFallbackContentList) {
            this.taFallbackContentList = taFallbackContentList;
        }

        /**
         * Returns the live list, so callers can fill it in place.
         */
        public List<ContentItem> getFilteredContentItems() {
            return filteredContentItems;
        }

        /**
         * Setting null here removes the empty default, so later calls to the getter return null.
         */
        public void setFilteredContentItems(List<ContentItem> filteredContentItems) {
            this.filteredContentItems = filteredContentItems;
        }

        /**
         * This list is kept apart from filteredContentItems, and the two are filled and read
         * independently.
         */
        public List<ContentItem> getFilteredContentItemsForRails() {
            return filteredContentItemsForRails;
        }

        public void setFilteredContentItemsForRails(List<ContentItem> filteredContentItemsForRails) {
            this.filteredContentItemsForRails = filteredContentItemsForRails;
        }

        public List<Items> getFilteredProvider() {
            return filteredProvider;
        }

        public void setFilteredProvider(List<Items> filteredProvider) {
            this.filteredProvider = filteredProvider;
        }

        /**
         * Returns the live list of Shuffle groups, each pairing a title with its own content list.
         */
        public List<Shuffle> getShuffleList() {
            return shuffleList;
        }

        public void setShuffleList(List<Shuffle> shuffleList) {
            this.shuffleList = shuffleList;
        }

        /**
         * True when the rail has at least one content item to show.
         */
        public boolean hasItems() {
            // Checking for null first matters because a JSON null or setContentItem(null) can
            // replace the default empty list; an empty list also counts as having no items.
            return contentItem != null && !contentItem.isEmpty();
        }
    }

    /**
     * Groups content under a title for a rail's shuffleList; contentList starts empty and, like
     * the other lists, is returned without copying.
     */
    public static class Shuffle {
        private String title;
        private List<ContentItem> contentList = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<ContentItem> getContentList() {
            return contentList;
        }

        /**
         * Replacing contentList with null removes its empty default, so getContentList then
         * returns null.
         */
        public void setContentList(List<ContentItem> contentList) {
            this.contentList = contentList;
        }
    }
}

