package widgets;

import app.account.SessionStore;
import com.torlalin.binge.customviews.CustomMediaChipView;

/**
 * Preference setter of {@link CustomMediaChipView}; the view keeps no preferences field, so
 * nothing is stored.
 */
public abstract class CustomMediaChipViewFields {

    public static void setAppPreferences(CustomMediaChipView instance, SessionStore prefs) {
    }
}
