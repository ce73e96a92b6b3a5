/*
 * Builds the MediaTag ReadAll request from two optional filters: tag names and a list of media
 * items. Each media item becomes a small map of id and content kind, and the whole list is
 * converted into a JSON array.
 */
package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;
import com.elveto.cmsdkCore.tags.MediaItemHolder;
import com.elveto.cmsdkCore.util.JSONBuilderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Builder for MediaTag.ReadAll
 */
public class MediaTagReadAllRequestBuilder extends RequestBuilder {

    private List<MediaItemHolder> mediaItemHolders;
    private List<String> tagsFilter;

    /**
     * Constructor.
     *
     * @param mediaItems media items filter.
     * @param tags       tags filter.
     */
    public MediaTagReadAllRequestBuilder(List<MediaItemHolder> mediaItems, List<String> tags) {

        tagsFilter = tags;
        mediaItemHolders = mediaItems;
    }

    @Override
    public Map<Object, Object> createDescriptor() {

        Map<Object, Object> descriptor = new HashMap<>();

        // Tags go in only when the list is non-empty; otherwise the key is left out.
        if (tagsFilter != null && !tagsFilter.isEmpty()) {
            JSONArray tagsArray = new JSONArray(tagsFilter);
            descriptor.put("tags", tagsArray);
        }

        ArrayList<Map<Object, Object>> mediaList = new ArrayList<>();

        // Every holder must have a non-null content type, since toString is called on it.
        if (mediaItemHolders != null) {
            for (MediaItemHolder mediaItemHolder : mediaItemHolders) {
                Map<Object, Object> object = new HashMap<>();
                object.put("media_id", mediaItemHolder.getMediaId());
                object.put("media_kind", mediaItemHolder.getContentType().toString());
                mediaList.add(object);
            }
        }
        // "media_list" is always present: with null or no items it is an empty array, and with two
        // holders it holds two objects, each with media_id and media_kind.
        descriptor.put("media_list", JSONBuilderUtil.createJSONArray(mediaList));

        return descriptor;
    }

    @Override
    public String getMethod() {
        return "ReadAll";
    }

    @Override
    public String getWsName() {
        return "MediaTag";
    }
}
