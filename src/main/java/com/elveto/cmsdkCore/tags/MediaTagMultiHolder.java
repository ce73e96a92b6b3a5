package com.elveto.cmsdkCore.tags;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Multiple read tag holder
 */
public class MediaTagMultiHolder extends BaseReadHolder {

    /**
     * Media tag read entry
     */
    public static class MediaTagMultiEntry {
        private String mediaId;
        private String mediaKind;
        private String thirdPartyId;
        /**
         * Maps a tag key to its counts. It may be null.
         */
        private HashMap<String, MediaTagMultiCounts> data;

        /**
         * Init
         *
         * @param mediaId      Media ID
         * @param mediaKind    Media kind
         * @param thirdPartyId Third party ID
         * @param data         Data
         */
        public MediaTagMultiEntry(String mediaId, String mediaKind, String thirdPartyId, HashMap<String, MediaTagMultiCounts> data) {
            this.mediaId = mediaId;
            this.mediaKind = mediaKind;
            this.thirdPartyId = thirdPartyId;
            this.data = data;
        }

        /**
         * Returns datamap
         * @return Map
         */
        public HashMap<String, MediaTagMultiCounts> getData() {return data;}

        /**
         * Returns entry for given tag key
         * @param tagKey Tag key
         * @return Entry, may be null
         */
        public MediaTagMultiCounts getEntry(String tagKey) {
            // A null map and an unknown key both return null.
            if (data == null) {return null;}
            return data.get(tagKey);
        }

        /**
         * MediaId
         * @return ID
         */
        public String getMediaId() {return mediaId;}

        /**
         * MediaKind
         * @return Media kind
         */
        public String getMediaKind() {return mediaKind;}

        /**
         * Third party ID - may be null
         * @return ID
         */
        public String getThirdPartyId() {return thirdPartyId;}
    }

    /**
     * Media tag multi counts item
     */
    public static class MediaTagMultiCounts {
        /**
         * The user's own value for the tag, kept next to the list of value/count totals.
         */
        private int userValue;
        private ArrayList<MediaTagMultiTotalItem> values;

        /**
         * Init
         *
         * @param userValue User value
         * @param values    Values
         */
        public MediaTagMultiCounts(int userValue, ArrayList<MediaTagMultiTotalItem> values) {
            this.userValue = userValue;
            this.values = values;
        }

        /**
         * Returns users value for tag
         * @return User value
         */
        public int getUserValue() {
            return userValue;
        }

        /**
         * Returns totals
         * @return Array of Totals
         */
        public ArrayList<MediaTagMultiTotalItem> getValues() {
            return values;
        }

        @Override
        public String toString() {
            // For userValue 3 and totals (1,10),(5,2) this gives "userValue=3. totals=[1/10,5/2]".
            StringBuilder sb = new StringBuilder();
            sb.append("userValue=").append(userValue);
            sb.append(". totals=[");
            int index = 0;
            for (MediaTagMultiTotalItem item : values) {
                // Adds a comma before every item except the first.
                if (index++ > 0) {sb.append(",");}
                sb.append(item.getValue()).append("/").append(item.getCount());
            }
            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * One total: a tag value and the count reported for it.
     */
    public static class MediaTagMultiTotalItem {
        private int value;
        private int count;

        /**
         * Init
         *
         * @param value Value
         * @param count Count
         */
        public MediaTagMultiTotalItem(int value, int count) {
            this.value = value;
            this.count = count;
        }

        /**
         * Returns count
         * @return Count
         */
        public int getCount() {
            return count;
        }

        /**
         * Returns value
         * @return Value
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Stored exactly as passed in, and returned as the same instance.
     */
    private ArrayList<MediaTagMultiEntry> resultItems;

    /**
     * Init
     *
     * @param resultItems Result items
     */
    public MediaTagMultiHolder(ArrayList<MediaTagMultiEntry> resultItems) {
        this.resultItems = resultItems;
    }

    public ArrayList<MediaTagMultiEntry> getEntries() {
        return resultItems;
    }
}
