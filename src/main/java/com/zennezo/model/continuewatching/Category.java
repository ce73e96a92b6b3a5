/*
 * Describes one category placement of a content item, listed in Containers.categories: Gson fills
 * its ids, name, primary flag, two path id lists and start and end dates from the annotated JSON
 * keys.
 */
package com.zennezo.model.continuewatching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    /**
     * endDate, orderId, startDate and categoryId are primitive long, so an absent JSON key leaves
     * them at 0 rather than null, and that cannot be told apart from a zero the JSON actually
     * sent.
     */
    @SerializedName("endDate")
    @Expose
    private long endDate;

    @SerializedName("orderId")
    @Expose
    private long orderId;

    /**
     * Both path lists stay null when their key is absent; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("categoryPathIds")
    @Expose
    private List<Long> categoryPathIds = null;

    @SerializedName("startDate")
    @Expose
    private long startDate;

    @SerializedName("categoryId")
    @Expose
    private long categoryId;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;

    @SerializedName("externalPathIds")
    @Expose
    private List<String> externalPathIds = null;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the held list itself, so changes the caller makes show up in this object.
     */
    public List<Long> getCategoryPathIds() {
        return categoryPathIds;
    }

    public long getEndDate() {
        return endDate;
    }

    public List<String> getExternalPathIds() {
        return externalPathIds;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPathIds(List<Long> categoryPathIds) {
        this.categoryPathIds = categoryPathIds;
    }

    /**
     * Takes a boxed Long for a primitive field, so a null argument throws NullPointerException on
     * unboxing.
     */
    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setExternalPathIds(List<String> externalPathIds) {
        this.externalPathIds = externalPathIds;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

}
