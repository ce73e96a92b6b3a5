/*
 * Holds a subscription-status response mapped from JSON by Gson, with each field bound to its key
 * through @SerializedName and exposed by a getter and setter. The status values are plain strings,
 * so any comparison against expected values is left to callers. A missing key leaves the matching
 * field null.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSubscriptionModel {

    /**
     * Stays null, not an empty list, when the response omits accountServiceMessage, so callers
     * must check before iterating.
     */
    @SerializedName("accountServiceMessage")
    @Expose
    private List<UserAccountServiceMessageModel> accountServiceMessage = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("playStoreStatus")
    @Expose
    private String playStoreStatus;
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("subscriptionStatus")
    @Expose
    private String subscriptionStatus;

    public List<UserAccountServiceMessageModel> getAccountServiceMessage() {
        return accountServiceMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getPlayStoreStatus() {
        return playStoreStatus;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setAccountServiceMessage(List<UserAccountServiceMessageModel> accountServiceMessage) {
        this.accountServiceMessage = accountServiceMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlayStoreStatus(String playStoreStatus) {
        this.playStoreStatus = playStoreStatus;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    /**
     * Static, so Gson skips it during mapping.
     */
    private static final long serialVersionUID = 7931192798559429811L;
}
