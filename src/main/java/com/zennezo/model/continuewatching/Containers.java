/*
 * Groups the bundle and category lists attached to one Content item, each filled by Gson from its
 * JSON array.
 */
package com.zennezo.model.continuewatching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Containers {

    /**
     * Both lists stay null when their JSON key is absent, so callers check for null before
     * iterating.
     */
    @SerializedName("bundles")
    @Expose
    private List<Bundels> bundles = null;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public List<Bundels> getBundles() {
        return bundles;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setBundles(List<Bundels> bundles) {
        this.bundles = bundles;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
