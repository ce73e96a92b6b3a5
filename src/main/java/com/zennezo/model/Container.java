/*
 * Models one node of a content layout tree parsed by Gson. A node carries an id and title, a
 * layout name, assets, metadata and editorial metadata, categories, platform variants, actions,
 * parent references, an episode count and a retrieveItems descriptor. The containers key nests
 * further Container objects, so a parsed response can be walked recursively through
 * getCollectionContainers. All state sits in plain fields with pass-through accessors, and no
 * method reads another field.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.model.collection.Action;
import com.zennezo.model.collection.Assets;
import com.zennezo.model.collection.Categories;
import com.zennezo.model.collection.EditorialMetadata;
import com.zennezo.model.collection.Metadata;
import com.zennezo.model.collection.PlatformVariants;

import java.util.List;

/**
 * <pre>
 *  * <b>class</b> {@link Container} This is common class which holds all the different objects parsed from raw data.
 * </pre>
 */

public class Container{

    @SerializedName("assets")
    @Expose
    private Assets assets;
    @SerializedName("layout")
    @Expose
    private String layout;

    @SerializedName("platformVariants")
    @Expose
    private List<PlatformVariants> platformVariants;
    @SerializedName("categories")
    @Expose
    private List<Categories> categories;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("retrieveItems")
    @Expose
    private RetrieveItems retrieveItems;
    @SerializedName("metadata")
    @Expose
    private Metadata metadata;
    /**
     * The explicit null initializer matches the default. A missing actions key leaves null rather
     * than an empty list, so iterate only after a null check.
     */
    @SerializedName("actions")
    @Expose
    private List<Action> actions = null;

    /**
     * A primitive int, so a missing episodeCount reads as 0 and cannot be told apart from a real
     * count of zero.
     */
    @SerializedName("episodeCount")
    @Expose
    private int episodeCount;
    @SerializedName("parents")
    @Expose
    private List<Parents> parents;

    /**
     * A self-referencing list: each child is parsed with this same class, so nesting depth is
     * limited only by the JSON. Recursive walks should stop on a null or empty list, since a leaf
     * without the key leaves this null.
     */
    @SerializedName("containers")
    @Expose
    private List<Container> collectionContainers;

    public List<Container> getCollectionContainers() {
        return collectionContainers;
    }

    public void setCollectionContainers(List<Container> collectionContainers) {
        this.collectionContainers = collectionContainers;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public List<Parents> getParents() {
        return parents;
    }

    public void setParents(List<Parents> parents) {
        this.parents = parents;
    }

    /**
     * Declared between accessors, but Gson binds by annotation, not position, so it maps the
     * editorialMetadata key like the fields above.
     */
    @SerializedName("editorialMetadata")

    @Expose
    private EditorialMetadata editorialMetadata;

    public EditorialMetadata getEditorialMetadata() {
        return editorialMetadata;
    }

    public void setEditorialMetadata(EditorialMetadata editorialMetadata) {
        this.editorialMetadata = editorialMetadata;
    }

    public Assets getAssets() {
        return assets;
    }

    public void setAssets(Assets assets) {
        this.assets = assets;
    }

    public List<PlatformVariants> getPlatformVariants() {
        return platformVariants;
    }

    public void setPlatformVariants(List<PlatformVariants> platformVariants) {
        this.platformVariants = platformVariants;
    }

    public List<Categories> getCategories() {
        return categories;
    }

    public void setCategories(List<Categories> categories) {
        this.categories = categories;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RetrieveItems getRetrieveItems() {
        return retrieveItems;
    }

    public void setRetrieveItems(RetrieveItems retrieveItems) {
        this.retrieveItems = retrieveItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

}
