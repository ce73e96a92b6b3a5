package confetti.dialog;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new ConfettiDialogViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class ConfettiDialogViewModel_Factory {
    public static Provider<ConfettiDialogViewModel> create(Provider<PlansAnalytics> bingePlansDialogAnalytics, Provider<SessionStore> prefs, Provider<CommonRemoteDataSource> analytics) {
        return () -> { ConfettiDialogViewModel vm = new ConfettiDialogViewModel(); vm.setBingePlansDialogAnalytics(bingePlansDialogAnalytics.get()); vm.setPrefs(prefs.get()); vm.setAnalytics(analytics.get()); return vm; };
    }
}
