/*
 * Carries the consumption state read for one or more media items, with one
 * ConsumptionStateReadEntry per item, and is the value handed to ConsumptionStateReadCallback on
 * success. A holder is built either around a single entry, which is wrapped in a fresh list, or
 * around a list the caller supplies.
 */
package com.elveto.cmsdkCore.consumption;

import java.util.ArrayList;

public class ConsumptionStateReadHolder {
    private ArrayList<ConsumptionStateReadEntry> entries;

    public ConsumptionStateReadHolder(ConsumptionStateReadEntry entry) {
        entries = new ArrayList<>();
        entries.add(entry);
    }

    public ArrayList<ConsumptionStateReadEntry> getEntries() {
        return entries;
    }


    public static class ConsumptionStateReadEntry {
        private String mediaId;
        private String mediaKind;
        private long location;//milliseconds
        private long mediaDuration;
        private long totalWatchedDuration;

        public ConsumptionStateReadEntry(String mediaId, String mediaKind, long location, long mediaDuration, long totalWatchedDuration) {
            this.mediaId = mediaId;
            this.mediaKind = mediaKind;
            // Only location is scaled, so a passed 90 is stored as 90000 to match the milliseconds
            // note, while both durations keep the caller's units.
            this.location = location * 1000;
            this.mediaDuration = mediaDuration;
            this.totalWatchedDuration = totalWatchedDuration;
        }

        public long getLocation() {
            return location;
        }

        public long getMediaDuration() {
            return mediaDuration;
        }

        public String getMediaId() {
            return mediaId;
        }

        public String getMediaKind() {
            return mediaKind;
        }

        public long getTotalWatchedDuration() { return totalWatchedDuration; }
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getEntries.
     */
    public ConsumptionStateReadHolder(ArrayList<ConsumptionStateReadEntry> entries) {
        this.entries = entries;
    }
}
