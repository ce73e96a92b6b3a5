/*
 * Static setters write a session store and a view model factory straight into two fields of the
 * bottom sheet; each only assigns, so a later call replaces the earlier value, and the fields must
 * be visible from this package.
 */
package app.popup.args;

import androidx.lifecycle.ViewModelProvider;
import app.account.SessionStore;
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanOtherOptionsBottomSheet;

/**
 * Sets the members of {@link MyPlanOtherOptionsBottomSheet}.
 */
public abstract class MyPlanOptionsArgsInjector {

    public static void injectSessionStore(MyPlanOtherOptionsBottomSheet instance, SessionStore sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

    public static void injectViewModelFactory(MyPlanOtherOptionsBottomSheet instance, ViewModelProvider.Factory viewModelFactory) {
        instance.mViewModelFactory = viewModelFactory;
    }
}
