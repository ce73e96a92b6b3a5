/*
 * Stores the language sheet's dependencies, the home analytics tracker, the session store and the
 * view-model factory, each by its own static setter. injectLifecycleObserver writes the factory
 * straight to mViewModelFactory rather than passing it through another helper.
 */
package language;

import androidx.lifecycle.ViewModelProvider;
import app.account.SessionStore;
import app.analytics8.HomeAnalyticsTracker;
import com.torlalin.binge.ui.features.home.bottomsheet.select_language.SelectLanguageBottomSheetDialog;

/**
 * Sets the members of {@link SelectLanguageBottomSheetDialog}.
 */
public abstract class LanguageSelectionHelper {

    public static void injectHomeAnalyticsTracker(SelectLanguageBottomSheetDialog instance, HomeAnalyticsTracker homeAnalytics) {
        instance.homeAnalytics = homeAnalytics;
    }

    public static void injectSessionStore(SelectLanguageBottomSheetDialog instance, SessionStore sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

    public static void injectLifecycleObserver(SelectLanguageBottomSheetDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.mViewModelFactory = viewModelFactory;
    }
}
