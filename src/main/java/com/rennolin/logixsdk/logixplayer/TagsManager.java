/*
 * Tracks tag text keyed by segment name fragments and fires a delayed listener callback when a
 * loaded segment matches an SCTE-35 tag. addToTagsMap fills the shared map. processSegmentLoaded
 * looks up the segment, schedules startProcessingTag on a Handler after the given delay, and
 * removes the matched entry so it fires once. Because new Handler() binds to the calling thread's
 * Looper, processSegmentLoaded must run on a thread that has one.
 */
package com.rennolin.logixsdk.logixplayer;

import android.os.Handler;
import android.util.Log;

import com.rennolin.logixsdk.model.TagsModel;

import java.util.HashMap;
import java.util.Map;

public class TagsManager {
    /**
     * Keys are matched as substrings of segment names, and values are the raw tag text.
     */
    private HashMap<String, String> tagsMap = new HashMap<>();
    private TagsProcessingListener tagsProcessingListener;

    /**
     * Returns the first key found inside the segment. Because HashMap order is unspecified, which
     * key wins is not defined when several keys match.
     */
    private String getKeyFromMap(String segment) {
        for (String key : tagsMap.keySet()) {
            // This is a substring match, so key "seg5" matches both "seg5.ts" and "seg50.ts".
            if (segment.contains(key) || segment.equals(key))
                return key;
        }
        return null;
    }

    private void startProcessingTag(TagsModel tagsModel) {
        // A null listener is allowed, and the callback is then skipped.
        if (tagsProcessingListener != null) {
            tagsProcessingListener.startProcessingTag(tagsModel);
        }
    }

    /**
     * Merges the entries into the map, and a later value for the same key overwrites the earlier
     * one. Each entry is logged at error level under "SCTE".
     */
    public void addToTagsMap(HashMap<String, String> tagsMap) {
        for (Map.Entry<String, String> entry : tagsMap.entrySet()) {
            Log.e("SCTE", "addToTagsMap " + entry.getKey() + " " + entry.getValue() );
            this.tagsMap.put(entry.getKey(), entry.getValue());
        }
    }
    public void processSegmentLoaded(String segment, long delayMilli) {
        String key = getKeyFromMap(segment);
        // No matching key means a null tag, and nothing is scheduled.
        String tag = key != null ? tagsMap.get(key) : null;
        // Only tags containing one of these three markers are scheduled and removed. Other matched
        // tags stay in the map and can match again on later segments.
        if (tag != null && (tag.contains("SCTE35-IN") || tag.contains("SCTE35-OUT") || tag.contains("OATCLS-SCTE35"))) {
            // The Runnable runs on this thread's Looper after delayMilli ms. The entry is removed
            // right away, not when the callback runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startProcessingTag(new TagsModel(tag, 0));
                }
            }, delayMilli);
            // Removes the entry whose key matched the segment.
            tagsMap.remove(key);
        }
    }

    public interface TagsProcessingListener {
        void startProcessingTag(TagsModel tag);
    }

    /**
     * The listener may be null, and startProcessingTag then does nothing.
     */
    public TagsManager(TagsProcessingListener tagsProcessingListener) {
        this.tagsProcessingListener = tagsProcessingListener;
    }
}
