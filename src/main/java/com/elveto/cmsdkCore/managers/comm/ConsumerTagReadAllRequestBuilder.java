/*
 * Builds the ConsumerTag ReadAll request, optionally filtered by a list of tag names sent as a
 * JSON array.
 */
package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Builder for ReadAll call.
 */
public class ConsumerTagReadAllRequestBuilder extends RequestBuilder {

    private List<String> tags;

    /**
     * Constructor.
     *
     * @param tags tags to filter by.
     */
    public ConsumerTagReadAllRequestBuilder(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public Map<Object, Object> createDescriptor() {

        Map<Object, Object> descriptor = new HashMap<>();

        // A null or empty list adds no "tags" key, so the result is an empty map rather than null.
        if (tags != null && !tags.isEmpty()) {
            JSONArray tagsArray = new JSONArray(tags);
            descriptor.put("tags", tagsArray);
        }
        return descriptor;
    }

    @Override
    public String getMethod() {
        return "ReadAll";
    }

    @Override
    public String getWsName() {
        return "ConsumerTag";
    }
}
