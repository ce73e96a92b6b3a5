package admonitor

/** What PlayerAdsMonitor tells the live players: an ad break of the stream starts or ends. */
interface AdsPlaybackListener {
    fun onAdBreakStarted() {}
    fun onAdBreakEnded() {}
}
