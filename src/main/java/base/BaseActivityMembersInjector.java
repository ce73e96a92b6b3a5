package base;

import com.torlalin.binge.ui.features.games.GamePlayerActivity;
import splash.AppAnalyticsTracker;

/**
 * App analytics setter of {@link GamePlayerActivity}; the activity keeps no such field, so
 * nothing is stored.
 */
public abstract class BaseActivityMembersInjector {

    public static void injectAppAnalyticsTracker(GamePlayerActivity instance, AppAnalyticsTracker appAnalyticsTracker) {
    }
}
