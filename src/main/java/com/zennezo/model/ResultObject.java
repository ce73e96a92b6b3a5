/*
 * Holds the parsed body under "resultObj": a count, a message, lists of containers, content ids
 * and search history, and two metadata blocks. Gson assigns each field from the JSON key in its
 * SerializedName. The getters and setters only read or assign, so each list comes back as the
 * parsed instance, or as null when its key was absent.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultObject {

    /**
     * Primitive int, so a missing "total" key leaves 0, not null.
     */
    @Expose
    @SerializedName ("total")
    private int total;

    @Expose
    @SerializedName ("message")
    private String message;

    @Expose
    @SerializedName ("containers")
    private List<Container> collectionContainers;

    @Expose
    @SerializedName ("contentIds")
    private List<Integer> contentIds;

    /**
     * Only Gson assigns this list; the class reads it through getSearchHistoryList and has no
     * setter for it.
     */
    @Expose
    @SerializedName ("searchHistory")
    private List<String> searchHistoryList;

    /**
     * The keys "metaData" and "metadata" differ only in letter case and map to two separate fields
     * of the same type, so one reply may fill either, both or neither.
     */
    @Expose
    @SerializedName ("metaData")
    private MetaDataCollection metaDataCollection;

    /**
     * Read through getMetaDataCollectionDetails; setMetaDataCollection writes the other field, not
     * this one.
     */
    @Expose
    @SerializedName ("metadata")
    private MetaDataCollection metaDataCollectionDetails;

    public MetaDataCollection getMetaDataCollectionDetails() {
        return metaDataCollectionDetails;
    }

    public List<Container> getCollectionContainers() {
        return collectionContainers;
    }

    public List<Integer> getContentIds() {
        return contentIds;
    }

    public String getMessage() {
        return message;
    }

    public MetaDataCollection getMetaDataCollection() {
        return metaDataCollection;
    }

    public List<String> getSearchHistoryList() {
        return searchHistoryList;
    }

    public int getTotal() {
        return total;
    }

    public void setCollectionContainers(List<Container> collectionContainers) {
        this.collectionContainers = collectionContainers;
    }

    public void setContentIds(List<Integer> contentIds) {
        this.contentIds = contentIds;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMetaDataCollection(MetaDataCollection metaDataCollection) {
        this.metaDataCollection = metaDataCollection;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
