/*
 * Holds one side-menu entry as the server sends it: id, title, page type and name, two images and
 * a position. Each field is tied to the JSON key of the same name by its annotation, and the
 * setters let callers rewrite an entry after parsing.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the side menu (a category page).
 */
public class LeftMenuItem {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("image")
    private String image;
    /**
     * Primitive int, so an item sent without a position key gets 0 and looks the same as an item
     * whose position really is 0.
     */
    @SerializedName("position")
    private int position;
    @SerializedName("pageName")
    private String pageName;

    /**
     * This field and pageName have getters only, so they hold exactly what the answer contained.
     */
    @SerializedName("subPageImage")
    private String subPageImage;

    public String getPageName() {
        return pageName;
    }

    public String getSubPageImage() {
        return subPageImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
