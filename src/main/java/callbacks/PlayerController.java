package callbacks;

import com.zennezo.PlayerData;

import network.api.ApiEndpoints;

/**
 * Callbacks a PlaybackController gives the view that hosts it: playback started, ended, resumed,
 * stalled, errors, and requests to reload or close the player.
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

    void handlePlayerError(String key, String nextKey, boolean preRollFlag, Exception... e);

    void onNetworkSwitchChanged(boolean pending);

    void adjustPlayerMargins();

    void onConcurrencyTick();

    void reloadPlayer(boolean checkAssetCanPlay, boolean includeAds, PlayerData... objects);

    void onPlayerClose();

    void notifyStatus(String statusCode);

    ApiEndpoints getPlayerEventListener();
}
