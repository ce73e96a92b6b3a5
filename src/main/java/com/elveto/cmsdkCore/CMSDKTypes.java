package com.elveto.cmsdkCore;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Groups all types/enums required to interact with the sdk
 *
 */
public class CMSDKTypes {

    /**
     * Types of content
     */
    public enum ContentType {
        /**
         * A track
         */
        track,
        /**
         * A video
         */
        video,
        /**
         * A film
         */
        film,
        /**
         * An artist
         */
        artist,
        /**
         * An ebook
         */
        ebook,
        /**
         * An album
         */
        album,
        /**
         * A person
         */
        person,
        /**
         * An organization
         */
        organization,
        /**
         * A campaign
         */
        campaign,
        /**
         * A series
         */
        series,
        /**
         * An episode
         */
        episode,
        /**
         * Offer
         */
        offer,
        /**
         * Playlist
         */
        playlist
    }

    /**
     * Types of content consumption
     */
    public enum ConsumptionType {
        /**
         * None
         */
        none,
        /**
         * Stream
         */
        stream,
        /**
         * Download
         */
        download,
        /**
         * Cached
         */
        cached,
        /**
         * Saved
         */
        saved
    }

    /**
     * Types of analytics markers (data points)
     */
    public enum MarkerType {
        /**
         * Session marker
         */
        session,
        /**
         * Permanent marker
         */
        permanent,
        /**
         * Marker to be used by specifying a time
         */
        time
    }

    /**
     * Describes an analytics marker: its type and, for time markers, the time in minutes
     */
    public static class MarkerDescriptor {

        /**
         * Type of marker
         */
        public MarkerType markerType;
        /**
         * Time delay in minutes.
         */
        public int timeMinutes = 0;

        /**
         * Creates a marker descriptor for the specified type.
         *
         * @param markerType marker type
         */
        public MarkerDescriptor(MarkerType markerType) {
            // timeMinutes keeps its default of 0 here, so passing MarkerType.time gives a marker
            // that prints as "time:0".
            this.markerType = markerType;
        }

        /**
         * Creates a time marker descriptor for the specified time.
         *
         * @param timeMinutes time in minutes
         */
        public MarkerDescriptor(int timeMinutes) {
            // No range check is made, so zero or negative minutes are stored as given.
            this.markerType = MarkerType.time;
            this.timeMinutes = timeMinutes;
        }

        /**
         * Returns "time:" followed by the minutes for a time marker, otherwise the marker type name.
         *
         * @return the marker description
         */
        @Override
        @NonNull
        public String toString() {
            // For example, new MarkerDescriptor(15) prints "time:15" and a session marker prints
            // "session". markerTypeStringToEnumOrPermanent matches only bare names, so it maps
            // "time:15" to permanent.
            if (markerType == MarkerType.time) {
                return "time:" + timeMinutes;
            } else {
                return markerType.name();
            }
        }

    }

    /**
     * Fields are public and mutable. Each constructor only overrides the fields it names, and the
     * setters return this so calls can be chained.
     */
    public static class InitializationParams {
        public boolean waitForSilentUser = false;
        public boolean withCampaigns = false;
        public boolean withInbox = false;
        /**
         * 24 * 60 = 1440 minutes, which is one day.
         */
        public int refreshTimerDelayMinutes = 24 * 60;
        public boolean syncTimeWithNtpServer = true;
        public String overrideAppCode = null;
        public String tag = null;
        public boolean multiplePlayersAllowed = false;
        public boolean withRecoProfile = false;
        public boolean withPushTokenAutoFetching = true;
        public Map<String, String> extra = null;
        /**
         * This field has no initializer, so it defaults to null just like extra.
         */
        public Map<String, String> deviceExtra;

        public InitializationParams() {
        }

        public InitializationParams(boolean waitForSilentUser) {
            this.waitForSilentUser = waitForSilentUser;
        }

        public InitializationParams(boolean waitForSilentUser, boolean withCampaigns) {
            this.waitForSilentUser = waitForSilentUser;
            this.withCampaigns = withCampaigns;
        }

        public InitializationParams(boolean waitForSilentUser, boolean withCampaigns, boolean withInbox) {
            this.waitForSilentUser = waitForSilentUser;
            this.withCampaigns = withCampaigns;
            this.withInbox = withInbox;
        }

        /**
         * The map is stored by reference, so later changes made by the caller are visible here.
         * Null is accepted.
         */
        public InitializationParams(Map<String, String> extra) {
            this.extra = extra;
        }

        public InitializationParams(int refreshTimerDelayMinutes) {
            this.refreshTimerDelayMinutes = refreshTimerDelayMinutes;
        }

        /**
         * The argument order puts refreshTimerDelayMinutes before extra, and withInbox keeps its
         * default of false.
         */
        public InitializationParams(boolean waitForSilentUser, boolean withCampaigns, int refreshTimerDelayMinutes, Map<String, String> extra) {
            this.waitForSilentUser = waitForSilentUser;
            this.withCampaigns = withCampaigns;
            this.extra = extra;
            this.refreshTimerDelayMinutes = refreshTimerDelayMinutes;
        }

        public InitializationParams(boolean waitForSilentUser, boolean withCampaigns, boolean withInbox, int refreshTimerDelayMinutes, Map<String, String> extra) {
            this.waitForSilentUser = waitForSilentUser;
            this.withCampaigns = withCampaigns;
            this.withInbox = withInbox;
            this.extra = extra;
            this.refreshTimerDelayMinutes = refreshTimerDelayMinutes;
        }

        /**
         * Sets whether time is synchronized with an NTP server
         */
        public InitializationParams setSyncTimeWithNtpServer(boolean set) {
            syncTimeWithNtpServer = set;
            return this;
        }

        public InitializationParams changeAppCode(String code) {
            overrideAppCode = code;
            return this;
        }

        public InitializationParams setExtra(Map<String, String> extra) {
            this.extra = extra;
            return this;
        }

        public InitializationParams enableInbox(boolean fl){
            withInbox = fl;
            return this;
        }

        public InitializationParams setProcessTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * This can only turn the flag on. Turning it back off requires writing the field directly.
         */
        public InitializationParams enableMultiplePlayers() {
            multiplePlayersAllowed = true;
            return this;
        }

        public InitializationParams enableRecommendationProfile(boolean enable) {
            this.withRecoProfile = enable;
            return this;
        }

        public InitializationParams setDeviceExtra(Map<String, String> deviceExtra) {
            this.deviceExtra = deviceExtra;
            return this;
        }

        /**
         * Disables the push token auto fetching
         */
        public InitializationParams disablePushTokenAutoFetching() {
            // There is no matching method to re-enable the flag, which defaults to true.
            this.withPushTokenAutoFetching = false;
            return this;
        }
    }

    /**
     * Generic exception class for CMSDK invalid states
     */
    public static class CMSDKInvalidStateException extends Exception {
        /**
         * This is a checked exception, so callers must catch or declare it.
         */
        public CMSDKInvalidStateException(String msg) {
            super(msg);
        }
    }

    /**
     * Exception class for invalid usernames
     */
    public static class CMSDKInvalidUsernameException extends CMSDKInvalidStateException {
        /**
         * It extends CMSDKInvalidStateException, so a catch for that type also catches username
         * failures.
         */
        public CMSDKInvalidUsernameException(String msg) {
            super(msg);
        }
    }

    /**
     * Maximum length of the user name for the user account
     */
    public static final int MAX_USERNAME_LENGTH = 255;
    /**
     * Minimum length of the user name for the user account
     */
    public static final int MIN_USERNAME_LENGTH = 4;

    /**
     * Converts a CMSDK content type string to the corresponding enum, or track
     */
    public static ContentType contentTypeStringToEnumOrTrack(String type) {
        // TextUtils.isEmpty covers both null and "". Matching ignores case, so "Video" gives
        // video.
        if (TextUtils.isEmpty(type)) {
            return ContentType.track;
        }
        for (ContentType t : ContentType.values()) {
            if (type.equalsIgnoreCase(t.name())) {
                return t;
            }
        }
        // Unknown values fall back to track.
        return ContentType.track;
    }

    /**
     * Converts a CMSDK ConsumptionType string to the corresponding enum, or stream
     */
    public static ConsumptionType consumptionTypeStringToEnumOrStream(String type) {
        // Null, empty and unrecognized strings all map to stream, so a misspelled value cannot be
        // told apart from one that is missing.
        if (TextUtils.isEmpty(type)) {
            return ConsumptionType.stream;
        }
        for (ConsumptionType t : ConsumptionType.values()) {
            if (type.equalsIgnoreCase(t.name())) {
                return t;
            }
        }
        // Unknown values fall back to stream.
        return ConsumptionType.stream;
    }

    /**
     * Converts a CMSDK marker type string to the corresponding enum, or permanent
     */
    public static MarkerType markerTypeStringToEnumOrPermanent(String type) {
        // Null or empty input maps to permanent, not session.
        if (TextUtils.isEmpty(type)) {
            return MarkerType.permanent;
        }
        for (MarkerType t : MarkerType.values()) {
            if (type.equalsIgnoreCase(t.name())) {
                return t;
            }
        }
        // Unknown values fall back to permanent.
        return MarkerType.permanent;
    }

}
