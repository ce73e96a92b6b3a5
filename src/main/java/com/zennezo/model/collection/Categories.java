/*
 * Holds one category entry mapped from JSON by Gson: an id, a name, ordering and start/end values,
 * and two lists of path ids. Absent numeric keys read as 0, because the fields are primitives.
 * Absent lists stay null.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categories {

    /**
     * Initialized to null, so an empty JSON array gives an empty list but a missing key gives
     * null.
     */
    @SerializedName("externalPathIds")
    @Expose
    private List<String> externalPathIds = null;
    @SerializedName("categoryId")
    @Expose
    private int categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("categoryPathIds")
    @Expose
    private List<Integer> categoryPathIds = null;
    /**
     * Stored as a long, so Gson can read values beyond the int range straight into the field.
     */
    @SerializedName("endDate")
    @Expose
    private long endDate;
    @SerializedName("orderId")
    @Expose
    private int orderId;
    @SerializedName("startDate")
    @Expose
    private long startDate;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Integer> getCategoryPathIds() {
        return categoryPathIds;
    }

    public long getEndDate() {
        return endDate;
    }

    public List<String> getExternalPathIds() {
        return externalPathIds;
    }

    public int getOrderId() {
        return orderId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPathIds(List<Integer> categoryPathIds) {
        this.categoryPathIds = categoryPathIds;
    }

    /**
     * The parameter is an int, widened to long on assignment, so a value such as 3000000000 cannot
     * be passed here. Gson does not go through this setter, so it can still store such values.
     */
    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setExternalPathIds(List<String> externalPathIds) {
        this.externalPathIds = externalPathIds;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Takes an int like setEndDate, so the same range limit applies when the value is set by hand.
     */
    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

}
