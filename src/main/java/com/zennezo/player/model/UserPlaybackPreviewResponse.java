/*
 * Gson model of a preview-usage query reply: status fields, a numeric systemTime, and a
 * QueryResult holding a count, a scanned count, a signature and a list of PreviewItem records.
 * Each PreviewItem records an asset id, its content type, a creation time and two durations, the
 * consumed one and the allowed one. Unlike the other response models here, systemTime is parsed as
 * a Long rather than kept as text. @Keep preserves the names that reflection-based parsing needs.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class UserPlaybackPreviewResponse {

    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    @SerializedName("resultObj")
    @Expose
    private QueryResult resultObj;
    /**
     * A Long, so a missing key gives null. A fractional JSON number such as 1.5 makes Gson fail
     * with a syntax error rather than round.
     */
    @SerializedName("systemTime")
    @Expose
    private Long systemTime;

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public QueryResult getResultObj() {
        return resultObj;
    }

    public void setResultObj(QueryResult resultObj) {
        this.resultObj = resultObj;
    }

    public Long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Its keys "Count", "Items" and "ScannedCount" begin with capitals and must match exactly.
     * count and scannedCount are separate Integers, and each is null when absent. As an inner
     * class it is named UserPlaybackPreviewResponse.QueryResult outside this file.
     */
    public class QueryResult {

        @SerializedName("Count")
        @Expose
        public Integer count;
        /**
         * Null when Items is missing and empty for an empty JSON array, so check both before
         * indexing.
         */
        @SerializedName("Items")
        @Expose
        public List<PreviewItem> items = null;
        @SerializedName("ScannedCount")
        @Expose
        public Integer scannedCount;
        @SerializedName("signature")
        @Expose
        public String signature;

        public void setItems(List<PreviewItem> items) {
            this.items = items;
        }

        public List<PreviewItem> getItems() {
            return items;
        }

        public Integer getScannedCount() {
            return scannedCount;
        }

        public String getSignature() {
            return signature;
        }

        public Integer getCount() {
            return count;
        }

        public void setScannedCount(Integer scannedCount) {
            this.scannedCount = scannedCount;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

    }

    /**
     * Declared static, so unlike QueryResult it can be created with new PreviewItem() without an
     * outer instance, for example when building a list for setItems.
     */
    public static class PreviewItem {

        @SerializedName("assetId")
        @Expose
        public String assetId;
        @SerializedName("contentType")
        @Expose
        public String contentType;
        /**
         * A Long wrapper, so it is null when absent, unlike the int durations below.
         */
        @SerializedName("created_at")
        @Expose
        public Long createdAt;
        /**
         * A primitive int, so a missing key leaves 0, and a real zero can't be told apart from an
         * absent value. previewDuration behaves the same way.
         */
        @SerializedName("durationConsumed")
        @Expose
        public int durationConsumed;
        @SerializedName("previewDuration")
        @Expose
        public int previewDuration;

        /**
         * Stores the value as given. Keeping it within previewDuration is up to the caller.
         */
        public void setDurationConsumed(int durationConsumed) {
            this.durationConsumed = durationConsumed;
        }

        public String getContentType() {
            return contentType;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public int getDurationConsumed() {
            return durationConsumed;
        }

        public int getPreviewDuration() {
            return previewDuration;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getAssetId() {
            return assetId;
        }

        public void setPreviewDuration(int previewDuration) {
            this.previewDuration = previewDuration;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }
    }
}
