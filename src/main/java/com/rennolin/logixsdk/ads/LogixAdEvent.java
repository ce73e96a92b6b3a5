/*
 * Wraps one IMA AdEvent and reads fields of its Ad, with a fixed fallback when the event carries
 * no Ad. String getters return "Ad Not Found" in that case, while the pod, numeric and boolean
 * getters throw NullPointerException, since they cannot return that text. The ad type is not taken
 * from the event. It stays null until a caller classifies it by cue point through the public
 * setAdType. Every getter dereferences adEvent, so the wrapped event must be non-null.
 */
package com.rennolin.logixsdk.ads;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;

public class LogixAdEvent {
    public static final String AD_TYPE_PREROLL = "PREROLL";
    public static final String AD_TYPE_MIDROLL = "MIDROLL";
    public static final String AD_TYPE_POSTROLL = "POSTROLL";
    /**
     * Returned by the string getters instead of a value when adEvent.getAd() is null.
     */
    private final String AD_NOT_FOUND = "Ad Not Found";
    /**
     * Null until setAdType(double) runs, so getAdType returns null before that.
     */
    private String adType;
    private AdEvent adEvent;

    public LogixAdEvent(AdEvent adEvent) {
        this.adEvent = adEvent;
    }


    /**
     * Classifies by the sign of the cue point. Exactly 0 gives PREROLL, 30.0 gives MIDROLL and
     * -1.0 gives POSTROLL.
     */
    public void setAdType(double adBreakCuePoint) {

        // Both 0.0 and -0.0 compare equal here and give PREROLL. NaN fails both comparisons and
        // falls through to POSTROLL.
        if (adBreakCuePoint == 0) {
            this.adType = AD_TYPE_PREROLL;
        } else if (adBreakCuePoint > 0) {
            this.adType = AD_TYPE_MIDROLL;
        } else {
            this.adType = AD_TYPE_POSTROLL;
        }
    }

    private void setAdType(String adType) {
        this.adType = adType;
    }

    private void setAdEvent(AdEvent adEvent) {
        this.adEvent = adEvent;
    }

    public String getAdType() {
        return adType;
    }

    /**
     * Calls getAd() once for the null check and again for the read. Each string getter below
     * follows this same pattern.
     */
    public String getAdId() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getAdId();
        } else {
            return AD_NOT_FOUND;
        }
    }

    /**
     * The exception message tells the two failures apart: "Ad Not Found" when there is no Ad, and
     * "AdPod Info Not Found" when the Ad has no pod info.
     */
    public AdPodInfo getAdPodInfo() throws NullPointerException {
        if (adEvent.getAd() != null) {
            if (adEvent.getAd().getAdPodInfo() == null) {
                throw new NullPointerException("AdPod Info Not Found");
            }
            return adEvent.getAd().getAdPodInfo();
        } else {
            throw new NullPointerException("Ad Not Found");
        }
    }

    /**
     * Only the Ad is checked. If its pod info is null, the chained call throws a
     * NullPointerException with no message, unlike getAdPodInfo.
     */
    public boolean isBumper() throws NullPointerException {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getAdPodInfo().isBumper();
        } else {
            throw new NullPointerException("Ad Not Found");
        }
    }

    public String getAdSystem() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getAdSystem();
        } else {
            return AD_NOT_FOUND;
        }
    }

    public String getAdvertiserName() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getAdvertiserName();
        } else {
            return AD_NOT_FOUND;
        }
    }

    public String getContentType() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getContentType();
        } else {
            return AD_NOT_FOUND;
        }
    }

    public String getCreativeAdId() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getCreativeAdId();
        } else {
            return AD_NOT_FOUND;
        }
    }

    public String getCreativeId() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getCreativeId();
        } else {
            return AD_NOT_FOUND;
        }
    }

    public String getDescription() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getDescription();
        } else {
            return AD_NOT_FOUND;
        }
    }

    /**
     * Reads the event type, not the Ad, so this works even when getAd() is null. The result is the
     * type's toString text.
     */
    public String getEventName() {
            return adEvent.getType().toString();
    }

    public AdEvent getAdEvent() {
        return adEvent;
    }

    public String getTitle() {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getTitle();
        } else {
            return AD_NOT_FOUND;
        }
    }

    /**
     * Applies the same two null checks as getAdPodInfo, then reads the pod's total ad count.
     */
    public int getTotalAdsInPod() throws NullPointerException {
        if (adEvent.getAd() != null) {
            if (adEvent.getAd().getAdPodInfo() == null) {
                throw new NullPointerException("AdPod Info Not Found");
            }
            return adEvent.getAd().getAdPodInfo().getTotalAds();
        } else {
            throw new NullPointerException("Ad Not Found");
        }
    }

    /**
     * Throws instead of returning a fallback, because an int result cannot carry the "Ad Not
     * Found" text. The height, width and skippable getters behave the same way.
     */
    public int getVastMediaBitrate() throws NullPointerException {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getVastMediaBitrate();
        } else {
            throw new NullPointerException("Ad Not Found");
        }
    }

    public int getVastMediaHeight() throws NullPointerException {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getVastMediaHeight();
        } else {
            throw new NullPointerException("Ad Not Found");
        }
    }

    public int getVastMediaWidth() throws NullPointerException {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().getVastMediaWidth();
        } else {
            throw new NullPointerException("Ad Not Found");
        }
    }

    public boolean isSkippable() throws NullPointerException {
        if (adEvent.getAd() != null) {
            return adEvent.getAd().isSkippable();
        } else {
            throw new NullPointerException("Ad Not Found");
        }
    }
}
