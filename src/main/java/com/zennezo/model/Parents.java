/*
 * Holds one parent reference: its id, type and subtype as strings. With no @SerializedName, Gson
 * matches the JSON keys parentId, parentType and parentSubType directly.
 */
package com.zennezo.model;

public class Parents {

    private String parentId;
    private String parentType;
    private String parentSubType;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getParentSubType() {
        return parentSubType;
    }

    public void setParentSubType(String parentSubType) {
        this.parentSubType = parentSubType;
    }
}
