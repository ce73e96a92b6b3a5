package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;
import com.elveto.cmsdkCore.tags.BaseTag;

import java.util.Map;

/**
 * Request builder. Builds request for MediaTag.Create and Delete.
 */
public class MediaTagRequestBuilder extends RequestBuilder {

    public static final String WS = "MediaTag";

    private boolean toDelete;
    private BaseTag tag;

    /**
     * setTag must be called first, because a null tag fails here.
     */
    @Override
    public Map<Object, Object> createDescriptor() {
        return tag.returnObjectMap();
    }

    @Override
    public String getMethod() {
        // Without setTag, toDelete is false, so the method is "Create".
        return toDelete ? "Delete" : "Create";
    }

    @Override
    public String getWsName() {
        return WS;
    }

    /**
     * Sets a tag for request.
     *
     * @param tag      tag.
     * @param toDelete true if to delete.
     * @return fluent API.
     */
    public MediaTagRequestBuilder setTag(BaseTag tag, boolean toDelete) {
        this.tag = tag;
        this.toDelete = toDelete;
        return this;
    }
}
