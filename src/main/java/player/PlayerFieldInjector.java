/*
 * Seven static setters, one per player dependency, each taking the player fragment and a value.
 * Every body is empty, so neither argument is read, and calls in any order or with null arguments
 * have no effect.
 */
package player;

import app.analytics3.AnalyticsTracker;
import callbacks.PlayerController;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.player.ValtetiaPlayerFragment;
import playerconfig.PlayerConfig;
import playerdata.PlayerRepository;
import playerstate.PlayerStateManager;
import playertracking.PlayerEventTracker;

/**
 * Player setters of {@link ValtetiaPlayerFragment}; the fragment keeps no such fields, so nothing
 * is stored.
 */
public abstract class PlayerFieldInjector {

    /**
     * The fragment is left unchanged here and in every sibling setter, so the player screen has to
     * get its repository by some other path.
     */
    public static void setPlayerRepository(ValtetiaPlayerFragment instance, PlayerRepository value) {
    }

    public static void setAnalyticsTracker(ValtetiaPlayerFragment instance, AnalyticsTracker value) {
    }

    public static void setPubnubHelper(ValtetiaPlayerFragment instance, PubnubHelper value) {
    }

    public static void setPlayerStateManager(ValtetiaPlayerFragment instance, PlayerStateManager value) {
    }

    public static void setPlayerEventTracker(ValtetiaPlayerFragment instance, PlayerEventTracker value) {
    }

    public static void setPlayerConfig(ValtetiaPlayerFragment instance, PlayerConfig value) {
    }

    public static void setPlayerController(ValtetiaPlayerFragment instance, PlayerController value) {
    }
}
