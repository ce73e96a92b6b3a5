/*
 * Injects help content into a ParentalControlSettingsFragment by assigning its helpContent field
 * directly.
 */
package parentalcontrol;

import app.injection.HelpContent;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlSettingsFragment;

/**
 * Sets the members of {@link ParentalControlSettingsFragment}.
 */
public abstract class ParentalControlHelper {

    public static void injectHelpContent(ParentalControlSettingsFragment instance, HelpContent helpContent) {
        // Overwrites any value that was already set.
        instance.helpContent = helpContent;
    }
}
