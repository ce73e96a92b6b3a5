package app.ads;

/**
 * What ImaDaiAds asks of the player hosting a DAI stream. Each getter returns null when there is
 * no player yet (before the stream URL arrives, or after release).
 */
public interface DaiAdsPlayerCallbacks {
    Long getCurrentPosition();

    Long getDuration();

    Float getVolume();
}
