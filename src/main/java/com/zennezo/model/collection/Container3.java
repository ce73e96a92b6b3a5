/*
 * Models the innermost collection level, reached from Container2's containers key, with the same
 * descriptive fields as the outer levels plus a primitive total. Its containers key maps to a list
 * here, unlike Container2, where the same key is a single object. Its assets field can lead back
 * to more Container2 entries, so the tree can nest further. Gson fills every field by reflection.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.model.Container;
import com.zennezo.model.RetrieveItems;

import java.util.List;

/**
 * Innermost collection level. Its "containers" list holds com.zennezo.model.Container,
 * a different type from this package's containers.
 */
public class Container3 {

    @SerializedName("actions")
    @Expose
    private List<Action> actions = null;
    /**
     * Primitive, so it reads 0 when the key is absent and never returns null.
     */
    @SerializedName("total")
    @Expose
    private int total;
    /**
     * Same Assets type as the outer levels, so a Container2 list can hang below this level too and
     * the structure can recurse.
     */
    @SerializedName("assets")
    @Expose
    private Assets assets;
    /**
     * A JSON object instead of an array at this key makes Gson fail, the reverse of the rule in
     * Container2.
     */
    @SerializedName("containers")
    @Expose
    private List<Container> collectionContainers;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("layout")
    @Expose
    private String layout;
    @SerializedName("metadata")
    @Expose
    private Metadata metadata;
    @SerializedName("platformVariants")
    @Expose
    private List<PlatformVariants> platformVariants;
    /**
     * Only stored and returned, with no logic attached in this class.
     */
    @SerializedName("retrieveItems")
    @Expose
    private RetrieveItems retrieveItems;
    @SerializedName("title")
    @Expose
    private String title;

    public List<Action> getActions() {
        return actions;
    }

    public Assets getAssets() {
        return assets;
    }

    public List<Container> getCollectionContainers() {
        return collectionContainers;
    }

    public String getId() {
        return id;
    }

    public String getLayout() {
        return layout;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public List<PlatformVariants> getPlatformVariants() {
        return platformVariants;
    }

    public RetrieveItems getRetrieveItems() {
        return retrieveItems;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setAssets(Assets assets) {
        this.assets = assets;
    }

    public void setCollectionContainers(List<Container> collectionContainers) {
        this.collectionContainers = collectionContainers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setPlatformVariants(List<PlatformVariants> platformVariants) {
        this.platformVariants = platformVariants;
    }

    public void setRetrieveItems(RetrieveItems retrieveItems) {
        this.retrieveItems = retrieveItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
