/*
 * Injects the ViewModel factory into an EditNotificationsDialog by assigning its viewModelFactory
 * field.
 */
package notifications;

import androidx.lifecycle.ViewModelProvider;
import com.torlalin.binge.ui.features.notifications.EditNotificationsDialog;

/**
 * Sets the members of {@link EditNotificationsDialog}.
 */
public abstract class EditNotificationsFieldInjector {

    public static void injectFactory(EditNotificationsDialog instance, ViewModelProvider.Factory factory) {
        // Replaces any factory that was already set.
        instance.viewModelFactory = factory;
    }
}
