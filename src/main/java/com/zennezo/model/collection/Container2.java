/*
 * Models the middle level of the collection tree: each Assets list holds these. Its fields mirror
 * Container1 except that the JSON key containers is bound to a single Container3 object instead of
 * retrieveItems. Gson fills every field by reflection. The getters hand back the stored references
 * unchanged, and missing keys leave them null.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Container2 {

    @SerializedName("actions")
    @Expose
    private List<Action> actions = null;
    @SerializedName("categories")
    @Expose
    private List<Categories> categories;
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
     * Bound to the JSON key containers but typed as one Container3 object, so the JSON must hold
     * an object there. A JSON array at this key makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("containers")
    @Expose
    private Container3 collectionContainers;

    public List<Action> getActions() {
        return actions;
    }

    public Assets getAssets() {
        return assets;
    }

    public List<Categories> getCategories() {
        return categories;
    }

    /**
     * Returns the next level down; callers reach the innermost com.zennezo.model.Container list
     * through Container3.getCollectionContainers().
     */
    public Container3 getCollectionContainers() {
        return collectionContainers;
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

    public void setCollectionContainers(Container3 collectionContainers) {
        this.collectionContainers = collectionContainers;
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

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("title")
    @Expose
    private String title;

}
