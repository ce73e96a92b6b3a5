/*
 * Callback contract for ad events. Every method has an empty default body except onAdEvent, so an
 * implementer must supply onAdEvent and may override only the lifecycle hooks it needs. Most
 * callbacks receive a LogixAdEvent wrapper, but onAdError and onAdsManagerLoaded receive the raw
 * IMA event types.
 */
package com.rennolin.logixsdk.ads;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public interface LogixAdEventListener {


    /**
     * Empty by default. An implementer that does not override it ignores these events.
     */
    default void onAdLog(LogixAdEvent adEvent){
    }

    default void onAdLoaded(LogixAdEvent adEvent) {

    }

    default void onAdStarted(LogixAdEvent adEvent) {
    }

    default void onAdResumed(LogixAdEvent adEvent) {

    }

    default void onAdPaused(LogixAdEvent adEvent) {
    }

    default void onAdSkippableStateChanged(LogixAdEvent adEvent) {

    }

    default void onAdTapped(LogixAdEvent adEvent) {

    }
    default void onAdIconTapped(LogixAdEvent adEvent) {
    }

    default void onAdFirstQuartile(LogixAdEvent adEvent) {

    }
    default void onAdProgress(LogixAdEvent adEvent) {

    }
    default void onAdMidpoint(LogixAdEvent adEvent) {

    }

    default void onAdThirdQuartile(LogixAdEvent adEvent) {

    }

    default void onAdCompleted(LogixAdEvent adEvent) {
    }

    default void onAllAdsCompleted(LogixAdEvent adEvent) {

    }

    default void onAdClick(LogixAdEvent adEvent) {

    }

    default void onAdCuePointsChanged(LogixAdEvent adEvent) {

    }

    default void onAdSkipped(LogixAdEvent adEvent) {

    }

    default void onAdPeriodStarted(LogixAdEvent adEvent) {

    }

    default void onAdPeriodEnded(LogixAdEvent adEvent) {

    }
    default void onAdBuffering(LogixAdEvent adEvent) {

    }

    default void onAdBreakStarted(LogixAdEvent adEvent) {

    }

    default void onAdBreakEnded(LogixAdEvent adEvent) {

    }

    default void onAdBreakReady(LogixAdEvent adEvent) {

    }

    default void onAdContentPauseRequested(LogixAdEvent adEvent) {

    }

    default void onAdContentResumeRequested(LogixAdEvent adEvent) {

    }

    /**
     * This is the single abstract method, so the interface is functional and can be implemented
     * with a lambda.
     */
    void onAdEvent(LogixAdEvent adEvent);

    /**
     * Takes the IMA AdErrorEvent directly rather than a LogixAdEvent.
     */
    default void onAdError(AdErrorEvent error) {
    }

    /**
     * Takes the IMA AdsManagerLoadedEvent directly. The default does nothing.
     */
    default void onAdsManagerLoaded(AdsManagerLoadedEvent adsManager){

    }
}
