/*
 * Carries the pack choices that a response sends under "data", bound by Gson to the key in each
 * annotation. Data groups the selectable packs, a default selection id, logout dialog texts, extra
 * app entries, a verbiage block, two expiry dates and a logout flag. These are all independent
 * fields with plain getters and setters. Missing keys leave fields null, and no field is derived
 * from another.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The packs the user can choose from.
 */
public class PackListResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("packsList")
        private List<PelteRel> packsList;
        /**
         * Held only as a string id; nothing in this class checks that it matches an entry in
         * packsList, so a lookup by it may find nothing.
         */
        @SerializedName("defaultPackSelectedId")
        private String defaultPackSelectedId;
        /**
         * The same three logout dialog keys also appear in MigrateUserResponse.Data; these are
         * separate copies parsed from each payload.
         */
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        @SerializedName("additionalAppsInfo")
        private List<Providers> additionalAppsInfo;
        @SerializedName("verbiage")
        private PelteRel.Verbiage verbiage;
        /**
         * Both expiry dates stay raw strings, and any parsing, format or time-zone handling is
         * left to the caller.
         */
        @SerializedName("bingeSubscriptionExpiryDate")
        private String bingeSubscriptionExpiryDate;
        @SerializedName("amazonPrimeVideoExpiryDate")
        private String amazonPrimeVideoExpiryDate;
        /**
         * Boxed Boolean that is null when absent, so treat it as false only after an explicit null
         * check.
         */
        @SerializedName("forceLogoutHybrid")
        private Boolean forceLogoutHybrid;

        public List<PelteRel> getPacksList() {
            return packsList;
        }

        /**
         * Stores the list reference it is given, so later edits to that list also change what
         * getPacksList returns.
         */
        public void setPacksList(List<PelteRel> packsList) {
            this.packsList = packsList;
        }

        public String getDefaultPackSelectedId() {
            return defaultPackSelectedId;
        }

        public void setDefaultPackSelectedId(String defaultPackSelectedId) {
            this.defaultPackSelectedId = defaultPackSelectedId;
        }

        public String getLogoutDialogDescription() {
            return logoutDialogDescription;
        }

        public void setLogoutDialogDescription(String logoutDialogDescription) {
            this.logoutDialogDescription = logoutDialogDescription;
        }

        public String getLogoutDialogTitle() {
            return logoutDialogTitle;
        }

        public void setLogoutDialogTitle(String logoutDialogTitle) {
            this.logoutDialogTitle = logoutDialogTitle;
        }

        public String getLogoutDialogPrimaryCTA() {
            return logoutDialogPrimaryCTA;
        }

        public void setLogoutDialogPrimaryCTA(String logoutDialogPrimaryCTA) {
            this.logoutDialogPrimaryCTA = logoutDialogPrimaryCTA;
        }

        public List<Providers> getAdditionalAppsInfo() {
            return additionalAppsInfo;
        }

        /**
         * Like setPacksList, keeps the caller's list rather than a copy.
         */
        public void setAdditionalAppsInfo(List<Providers> additionalAppsInfo) {
            this.additionalAppsInfo = additionalAppsInfo;
        }

        public PelteRel.Verbiage getVerbiage() {
            return verbiage;
        }

        public void setVerbiage(PelteRel.Verbiage verbiage) {
            this.verbiage = verbiage;
        }

        public String getBingeSubscriptionExpiryDate() {
            return bingeSubscriptionExpiryDate;
        }

        public void setBingeSubscriptionExpiryDate(String bingeSubscriptionExpiryDate) {
            this.bingeSubscriptionExpiryDate = bingeSubscriptionExpiryDate;
        }

        public String getAmazonPrimeVideoExpiryDate() {
            return amazonPrimeVideoExpiryDate;
        }

        public void setAmazonPrimeVideoExpiryDate(String amazonPrimeVideoExpiryDate) {
            this.amazonPrimeVideoExpiryDate = amazonPrimeVideoExpiryDate;
        }

        public Boolean getForceLogoutHybrid() {
            return forceLogoutHybrid;
        }

        public void setForceLogoutHybrid(Boolean forceLogoutHybrid) {
            this.forceLogoutHybrid = forceLogoutHybrid;
        }
    }
}
