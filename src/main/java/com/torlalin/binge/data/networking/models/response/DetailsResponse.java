/*
 * Wraps the details answer in a data object that splits into the detail block and the meta block,
 * alongside three strings the app stores on the response itself.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the content details API. option, provider and browsePageName are not sent by the
 * server; the details screen sets them from the item it opened.
 */
public class DetailsResponse extends BaseResponse {
    /**
     * data is null when the answer has no data key, so getData().getDetail() needs a null check at
     * each level.
     */
    private Data data;
    private String option;
    private String provider;
    private String browsePageName;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getBrowsePageName() {
        return browsePageName;
    }

    public void setBrowsePageName(String browsePageName) {
        this.browsePageName = browsePageName;
    }

    public static class Data {
        private Detail detail;
        /**
         * The JSON key meta is read into metaDetails, while detail has no annotation and goes by
         * its field name under Gson's default naming.
         */
        @SerializedName("meta")
        private MetaDetails metaDetails;

        public Detail getDetail() {
            return detail;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }

        public MetaDetails getMetaDetails() {
            return metaDetails;
        }

        public void setMetaDetails(MetaDetails metaDetails) {
            this.metaDetails = metaDetails;
        }
    }
}

