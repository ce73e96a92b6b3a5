package profile;

import analytics.bridge.ProfileSyncRouter;
import com.torlalin.binge.ui.features.updateprofile.EditProfileFragment;

/**
 * Sets the members of {@link EditProfileFragment}.
 */
public abstract class EditProfileFragment_MembersInjector {

    public static void injectProfileSyncRouter(EditProfileFragment instance, ProfileSyncRouter profileSyncRouter) {
        instance.profileSyncRouter = profileSyncRouter;
    }

    /** The fragment keeps no main analytics field, so nothing is stored. */
    public static void injectMainAnalyticsTracker(EditProfileFragment instance, main.MainAnalyticsTracker mainAnalyticsTracker) {
    }
}
