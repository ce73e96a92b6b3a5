/*
 * Static setters that write the session store and a view-model factory into fields of
 * ParentalControlBottomDialogFragment, one per call, with no null check.
 */
package app.parentalcontrol;

import androidx.lifecycle.ViewModelProvider;
import app.account.SessionStore;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomDialogFragment;

/**
 * Sets the members of {@link ParentalControlBottomDialogFragment}.
 */
public abstract class ParentalControlFieldInjector {

    public static void setSessionStore(ParentalControlBottomDialogFragment instance, SessionStore sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

    /**
     * The factory is kept in the field mViewModelFactory.
     */
    public static void setViewModelFactory(ParentalControlBottomDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.mViewModelFactory = viewModelFactory;
    }
}
