/*
 * Carries the partner credentials, source and status listener that initSDK reads. It is a plain
 * mutable holder with no checks, so null or empty values pass through here and are rejected only
 * by initSDK's validation.
 */
package com.zennezo;

public class DaltaLinSDKInitializeModel {
    private String partnerDSN;
    private String partnerLoginToken;
    private String partnerName;
    private String partnerSource;
    private String shortValidityToken;
    /**
     * May be null: initSDK checks for null before reporting a validation failure, and passes this
     * value unchanged to SessionManager.
     */
    private SonyLIVSDKListener sonyLIVSDKListener;
    public String getPartnerDSN() {
        return partnerDSN;
    }
    public String getPartnerLoginToken() {
        return partnerLoginToken;
    }
    public String getPartnerName() {
        return partnerName;
    }
    public String getPartnerSource() {
        return partnerSource;
    }
    public String getShortValidityToken() {
        return shortValidityToken;
    }
    public SonyLIVSDKListener getSonyLIVSDKListener() {
        return sonyLIVSDKListener;
    }

    /**
     * initSDK stores this value through setUserName, not as a device value.
     */
    public void setPartnerDSN(String partnerDSN) {
        this.partnerDSN = partnerDSN;
    }

    public void setPartnerLoginToken(String partnerLoginToken) {
        this.partnerLoginToken = partnerLoginToken;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerSource(String partnerSource) {
        this.partnerSource = partnerSource;
    }

    public void setShortValidityToken(String shortValidityToken) {
        this.shortValidityToken = shortValidityToken;
    }

    public void setSonyLIVSDKListener(SonyLIVSDKListener sonyLIVSDKListener) {
        this.sonyLIVSDKListener = sonyLIVSDKListener;
    }
}
