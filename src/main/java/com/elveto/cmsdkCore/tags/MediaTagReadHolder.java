package com.elveto.cmsdkCore.tags;

import java.util.ArrayList;

/**
 * Tag read holder
 */
public class MediaTagReadHolder extends BaseReadHolder {

    /**
     * Tag entry
     */
    public static class MediaTagReadEntry {
        /**
         * Package-private, so code in this package can read the fields without the getters.
         */
        String mediaId;
        String mediaKind;
        /**
         * Held as an int, unlike MediaTag, which keeps its value as text.
         */
        int tagValue;
        String namespace;

        /**
         * Init
         *
         * @param mediaId    Media ID
         * @param mediaKind  Media Kind
         * @param tagValue   Tag value
         * @param namespace Third party or Aggregator ID
         */
        public MediaTagReadEntry(String mediaId, String mediaKind, int tagValue, String namespace) {
            this.mediaId = mediaId;
            this.mediaKind = mediaKind;
            this.tagValue = tagValue;
            this.namespace = namespace;
        }

        /**
         * Returns media ID
         * @return MediaID
         */
        public String getMediaId() {
            return mediaId;
        }

        /**
         * Returns mediaKind
         * @return mediaKind
         */
        public String getMediaKind() {
            return mediaKind;
        }

        /**
         * Returns namespace
         * @return Namespace
         */
        public String getNamespace() {
            return namespace;
        }

        /**
         * Returns tag value for given mediaId/mediaKind
         * @return TagValue
         */
        public int getTagValue() {
            return tagValue;
        }
    }

    /**
     * A single tag key shared by every entry in this holder.
     */
    private String tagKey;
    private ArrayList<MediaTagReadEntry> entries;

    /**
     * Init
     *
     * @param tagKey  Tag key
     * @param entries Tag entries
     */
    public MediaTagReadHolder(String tagKey, ArrayList<MediaTagReadEntry> entries) {
        this.tagKey = tagKey;
        // The list is kept as given. getEntries returns this same instance, so a caller's changes
        // show up here.
        this.entries = entries;
    }

    /**
     * Returns tag entries
     * @return Entries
     */
    public ArrayList<MediaTagReadEntry> getEntries() {
        return entries;
    }

    /**
     * Returns tag key
     * @return Tag key
     */
    public String getTagKey() {
        return tagKey;
    }
}
