/*
 * Stores the game click tracker in SeeAllFragment's gameClickTracker field; the value is assigned
 * unchecked, so null passes through.
 */
package subpage;

import app.feature.args.GameClickTracker;
import com.torlalin.binge.ui.features.home.subpage.SeeAllFragment;

/**
 * Sets the members of {@link SeeAllFragment}.
 */
public abstract class SeeAllFragment_MembersInjector {

    public static void injectGameClickTracker(SeeAllFragment instance, GameClickTracker gameClickTracker) {
        instance.gameClickTracker = gameClickTracker;
    }
}
