/*
 * Groups five user settings: autoplay, notifications and subtitles as booleans, and download
 * preference and streaming quality as free-form strings.
 */
package com.zennezo.model;

public class AddSettingsRequest {
    private boolean autoPlay;
    private String downloadPreference;
    private String videoStreamingQuality;
    private boolean notifications;
    private boolean subtitles;

    public String getDownloadPreference() {
        return downloadPreference;
    }

    public String getVideoStreamingQuality() {
        return videoStreamingQuality;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isNotifications() {
        return notifications;
    }

    public boolean isSubtitles() {
        return subtitles;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDownloadPreference(String downloadPreference) {
        this.downloadPreference = downloadPreference;
    }

    public void setNotifications(boolean notifications) {
        this.notifications = notifications;
    }

    public void setSubtitles(boolean subtitles) {
        this.subtitles = subtitles;
    }

    public void setVideoStreamingQuality(String videoStreamingQuality) {
        this.videoStreamingQuality = videoStreamingQuality;
    }
}
