/*
 * Models one entry of a continue-watching result, held in ResultObj.contents: Gson fills its ids,
 * layout, platform name and position, and nests a Containers with bundles and categories, a list
 * of PlatformVariant with playable URLs and tracks, a Metadata from the collection package and a
 * list of Property.
 */
package com.zennezo.model.continuewatching;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zennezo.model.collection.Metadata;

import java.util.List;

@Keep
public class Content {

    @SerializedName("containers")
    @Expose
    private Containers containers;
    /**
     * contentId and id come from separate keys and are both boxed Long, so either may be null on
     * its own.
     */
    @SerializedName("contentId")
    @Expose
    private Long contentId;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("layout")
    @Expose
    private String layout;
    @SerializedName("metadata")
    @Expose
    private Metadata metadata;
    @SerializedName("platformName")
    @Expose
    private String platformName;
    /**
     * Both lists here start null and stay null when their key is absent; Gson only sets them when
     * the JSON carries an array.
     */
    @SerializedName("platformVariants")
    @Expose
    private List<PlatformVariant> platformVariants = null;
    /**
     * A Float, whereas ContinueWatchingOffset.position is a Long, so moving a value between the
     * two needs an explicit conversion.
     */
    @SerializedName("position")
    @Expose
    private Float position;
    @SerializedName("properties")
    @Expose
    private List<Property> properties = null;

    public Containers getContainers() {
        return containers;
    }

    public Long getContentId() {
        return contentId;
    }

    public Long getId() {
        return id;
    }

    public String getLayout() {
        return layout;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public String getPlatformName() {
        return platformName;
    }

    public List<PlatformVariant> getPlatformVariants() {
        return platformVariants;
    }

    public Float getPosition() {
        return position;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public void setContainers(Containers containers) {
        this.containers = containers;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformVariants(List<PlatformVariant> platformVariants) {
        this.platformVariants = platformVariants;
    }

    public void setPosition(Float position) {
        this.position = position;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

}
