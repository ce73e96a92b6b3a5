/*
 * Requests the MediaTag ReadTags method; it adds no descriptor of its own, so the body comes from
 * RequestBuilder's default.
 */
package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

/**
 * MediaTag.ReadTags call
 */
public class MediaTagReadRegisteredTagsRequestBuilder extends RequestBuilder {

    @Override
    public String getMethod() {
        return "ReadTags";
    }

    @Override
    public String getWsName() {
        return "MediaTag";
    }
}
