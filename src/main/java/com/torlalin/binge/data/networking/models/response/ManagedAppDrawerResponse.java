/*
 * Holds the drawer texts that a response delivers under its "data" key. Gson parses them into
 * plain string fields, and the class has no logic of its own. The outer class wraps one
 * TickTickDrawerDetail, and TickTickExitDrawer is a separate holder for a four-string exit drawer.
 * Each field maps to the JSON key named in its annotation, so renaming a Java field is harmless,
 * but changing an annotation value stops that key from being read. Keys missing from the payload
 * leave their fields null, and nothing here supplies defaults, so readers must handle null for
 * every text.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the managed-app (plan) drawers.
 */
public class ManagedAppDrawerResponse extends BaseResponse {
    /**
     * Null when the payload has no "data" key or sends it as JSON null; getData then returns null
     * rather than an empty detail object.
     */
    @SerializedName("data")
    private TickTickDrawerDetail data;

    public TickTickDrawerDetail getData() {
        return data;
    }

    public void setData(TickTickDrawerDetail data) {
        this.data = data;
    }

    /**
     * Four independent strings with no link between them, so a drawer may arrive with a title but
     * no secondaryCTA, and that getter then returns null.
     */
    public static class TickTickExitDrawer {
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        @SerializedName("primaryCTA")
        private String primaryCTA;
        @SerializedName("secondaryCTA")
        private String secondaryCTA;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPrimaryCTA() {
            return primaryCTA;
        }

        public void setPrimaryCTA(String primaryCTA) {
            this.primaryCTA = primaryCTA;
        }

        public String getSecondaryCTA() {
            return secondaryCTA;
        }

        public void setSecondaryCTA(String secondaryCTA) {
            this.secondaryCTA = secondaryCTA;
        }
    }

    /**
     * Each value stays a raw string as sent, with no trimming, formatting or validation in this
     * class.
     */
    public static class TickTickDrawerDetail {
        @SerializedName("valuePack")
        private String valuePack;
        @SerializedName("ownPack")
        private String ownPack;
        @SerializedName("ottAppsTitle")
        private String ottAppsTitle;
        @SerializedName("moreApp")
        private String moreApp;
        @SerializedName("planStartMessageShort")
        private String planStartMessageShort;
        /**
         * Carried as one string; this class does not decide whether it holds plain text or markup.
         */
        @SerializedName("termsAndConditions")
        private String termsAndConditions;
        @SerializedName("drawerFixedPlanCTA")
        private String drawerFixedPlanCTA;
        /**
         * Kept as text rather than parsed into a color, so a malformed value passes unchanged to
         * whatever reads it.
         */
        @SerializedName("baseAmountColorValue")
        private String baseAmountColorValue;

        public String getValuePack() {
            return valuePack;
        }

        public void setValuePack(String valuePack) {
            this.valuePack = valuePack;
        }

        public String getOwnPack() {
            return ownPack;
        }

        public void setOwnPack(String ownPack) {
            this.ownPack = ownPack;
        }

        public String getOttAppsTitle() {
            return ottAppsTitle;
        }

        public void setOttAppsTitle(String ottAppsTitle) {
            this.ottAppsTitle = ottAppsTitle;
        }

        public String getMoreApp() {
            return moreApp;
        }

        public void setMoreApp(String moreApp) {
            this.moreApp = moreApp;
        }

        public String getPlanStartMessageShort() {
            return planStartMessageShort;
        }

        public void setPlanStartMessageShort(String planStartMessageShort) {
            this.planStartMessageShort = planStartMessageShort;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public void setTermsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public String getDrawerFixedPlanCTA() {
            return drawerFixedPlanCTA;
        }

        public void setDrawerFixedPlanCTA(String drawerFixedPlanCTA) {
            this.drawerFixedPlanCTA = drawerFixedPlanCTA;
        }

        public String getBaseAmountColorValue() {
            return baseAmountColorValue;
        }

        public void setBaseAmountColorValue(String baseAmountColorValue) {
            this.baseAmountColorValue = baseAmountColorValue;
        }
    }
}
