/*
 * Result payload of partner login, holding an access token, customer ids for both sides, a
 * message, a signature and a list of Content items from the continue-watching model. Gson fills
 * these from the reply by their annotated keys, and callers read them through the getters.
 */
package com.zennezo.model.patnerLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.model.continuewatching.Content;

import java.util.List;

public class ResultObj {

    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("cpCustomerID")
    @Expose
    private String cpCustomerID;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("partnerCustomerID")
    @Expose
    private String partnerCustomerID;
    @SerializedName("signature")
    @Expose
    private String signature;
    /**
     * Starts null and stays null when the reply has no contents key, so callers must check for
     * null before iterating. When the key is present, Gson builds a new list.
     */
    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

    public String getAccessToken() {
        return accessToken;
    }

    public List<Content> getContents() {
        return contents;
    }

    public String getCpCustomerID() {
        return cpCustomerID;
    }

    public String getMessage() {
        return message;
    }

    public String getPartnerCustomerID() {
        return partnerCustomerID;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getContents.
     */
    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setCpCustomerID(String cpCustomerID) {
        this.cpCustomerID = cpCustomerID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPartnerCustomerID(String partnerCustomerID) {
        this.partnerCustomerID = partnerCustomerID;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
