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
}
