/*
 * Holds the header, sub header and other texts of one screen, filled by Gson from the keys named
 * in @SerializedName.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of one screen, as the verbiage API returns them.
 */
public class VerbiageData {
    @SerializedName("header")
    private String header;
    @SerializedName("subHeader")
    private String subHeader;
    /**
     * others starts as an empty Others, so it stays non-null when the key is absent, but an
     * explicit JSON null still sets it to null.
     */
    @SerializedName("others")
    private Others others = new Others();

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public Others getOthers() {
        return others;
    }

    public void setOthers(Others others) {
        this.others = others;
    }
}
