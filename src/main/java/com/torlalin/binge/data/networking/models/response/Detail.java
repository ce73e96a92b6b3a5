/*
 * Holds the playback part of a content details answer as plain strings plus one nested OfferIds
 * object, with a getter and setter per field and no logic. It is reached through
 * DetailsResponse.Data.getDetail. Nothing here validates or combines values, so each getter
 * returns exactly what was read or last set.
 */
package com.torlalin.binge.data.networking.models.response;

/**
 * The "detail" block of a details response: the playback urls and the contract of the content.
 */
public class Detail {
    /**
     * No field has an initial value, so any key missing from the JSON leaves its field null and
     * the matching getter returns null; callers must check before use.
     */
    private String contractName;
    private String playUrl;
    /**
     * The dash widewine play, license and trailer urls are kept apart from playUrl and trailerUrl,
     * and nothing in this class picks one over the other.
     */
    private String dashWidewinePlayUrl;
    private String dashWidewineLicenseUrl;
    private String dashWidewineTrailerUrl;
    private String trailerUrl;
    private String imageBase;
    /**
     * cookies and authorizedCookies are two independent strings; setting one does not touch the
     * other.
     */
    private String cookies;
    private String authorizedCookies;
    private String contentDai;
    private String sessionInfo;
    private String entitlements;
    private String args;
    /**
     * offerIds is the only field that is not a string, and it is null when the detail block
     * carries no offerIds object.
     */
    private OfferIds offerIds;

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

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

    public void setDashWidewineLicenseUrl(String dashWidewineLicenseUrl) {
        this.dashWidewineLicenseUrl = dashWidewineLicenseUrl;
    }

    public String getDashWidewineTrailerUrl() {
        return dashWidewineTrailerUrl;
    }

    public void setDashWidewineTrailerUrl(String dashWidewineTrailerUrl) {
        this.dashWidewineTrailerUrl = dashWidewineTrailerUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getImageBase() {
        return imageBase;
    }

    public void setImageBase(String imageBase) {
        this.imageBase = imageBase;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public String getAuthorizedCookies() {
        return authorizedCookies;
    }

    public void setAuthorizedCookies(String authorizedCookies) {
        this.authorizedCookies = authorizedCookies;
    }

    public String getContentDai() {
        return contentDai;
    }

    public void setContentDai(String contentDai) {
        this.contentDai = contentDai;
    }

    public String getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public String getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(String entitlements) {
        this.entitlements = entitlements;
    }

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public OfferIds getOfferIds() {
        return offerIds;
    }

    public void setOfferIds(OfferIds offerIds) {
        this.offerIds = offerIds;
    }
}

