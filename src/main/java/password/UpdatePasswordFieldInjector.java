/*
 * Injects an ApiClient into an UpdatePasswordFragment by writing a field directly.
 */
package password;

import app.api.ApiClient;
import com.torlalin.binge.ui.features.update_password.UpdatePasswordFragment;

/**
 * Sets the members of {@link UpdatePasswordFragment}.
 */
public abstract class UpdatePasswordFieldInjector {

    public static void injectApiClient(UpdatePasswordFragment instance, ApiClient apiClient) {
        // The client is stored in the updatePasswordAnalytics field.
        instance.updatePasswordAnalytics = apiClient;
    }
}
