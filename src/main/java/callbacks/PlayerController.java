package callbacks;

/**
 * Callbacks a PlaybackController gives the view that hosts it: playback started, ended, resumed,
 * stalled, and errors.
 */
public interface PlayerController {

    void onStartPlayback();

    void onPlaybackEnded();

    void onPlayerResume();

    /**
     * False when the player reports an error or falls back to idle; the host retries.
     */
    void onPlayerStateChanged(boolean playbackState);

    void clearKeepScreenOn();

    void onAdError(String key, String fallbackKey, boolean msg);

    void handlePlayerError(String key, String nextKey, boolean preRollFlag, Exception... e);
}
