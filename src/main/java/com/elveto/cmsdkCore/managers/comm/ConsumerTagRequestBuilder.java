/*
 * Builds ConsumerTag Create or Delete requests whose body is the tag's own object map; setTag
 * picks both the tag and which of the two methods is used.
 */
package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;
import com.elveto.cmsdkCore.tags.BaseTag;

import java.util.Map;

/**
 * Builder for ConsumerTag requests.
 */
public class ConsumerTagRequestBuilder extends RequestBuilder {

    public static final String WS = "ConsumerTag";

    private boolean toDelete;
    private BaseTag tag;

    @Override
    public Map<Object, Object> createDescriptor() {
        // setTag must be called before this, because tag is dereferenced here.
        return tag.returnObjectMap();
    }

    @Override
    public String getMethod() {
        return toDelete ? "Delete" : "Create";
    }

    @Override
    public String getWsName() {
        return WS;
    }

    public ConsumerTagRequestBuilder setTag(BaseTag tag, boolean delete) {
        this.tag = tag;
        toDelete = delete;
        return this;
    }
}
