/*
 * Models a top-level collection container mapped by Gson: its title, id and layout strings, plus
 * actions, categories, metadata objects and platform variants. The assets field leads to a list of
 * Container2 entries, each of which can nest a Container3 under its containers key. That chain
 * forms the collection tree. retrieveItems comes from com.zennezo.model and is only stored here.
 * Any key missing from the JSON leaves its field null.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.model.RetrieveItems;

import java.util.List;

public class Container1 {

    /**
     * Only this list has an explicit null initializer; categories and platformVariants default to
     * null anyway, so all three behave the same when their key is absent.
     */
    @SerializedName("actions")
    @Expose
    private List<Action> actions = null;
    @SerializedName("categories")
    @Expose
    private List<Categories> categories;
    /**
     * Entry point to the child containers, through Assets.getContainers(), which returns a list of
     * Container2.
     */
    @SerializedName("assets")
    @Expose
    private Assets assets;
    @SerializedName("editorialMetadata")
    @Expose
    private EditorialMetadata editorialMetadata;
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
     * Present here and in Container3 but not in Container2, so the middle level carries no
     * retrieveItems.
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

    public List<Categories> getCategories() {
        return categories;
    }

    public EditorialMetadata getEditorialMetadata() {
        return editorialMetadata;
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

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setAssets(Assets assets) {
        this.assets = assets;
    }

    public void setCategories(List<Categories> categories) {
        this.categories = categories;
    }

    public void setEditorialMetadata(EditorialMetadata editorialMetadata) {
        this.editorialMetadata = editorialMetadata;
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

}
