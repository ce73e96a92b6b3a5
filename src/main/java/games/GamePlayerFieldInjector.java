/*
 * Stores the analytics tracker in the game player screen's field. The tracker type comes from this
 * same package.
 */
package games;

import com.torlalin.binge.ui.features.games.GamePlayerFragment;

/**
 * Sets the members of {@link GamePlayerFragment}.
 */
public abstract class GamePlayerFieldInjector {

    public static void setGameAnalyticsTracker(GamePlayerFragment instance, GameAnalyticsTracker gameAnalyticsTracker) {
        instance.gameAnalyticsTracker = gameAnalyticsTracker;
    }
}
