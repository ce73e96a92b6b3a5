/*
 * The returned lambda captures the nine providers and reads them only when get() runs, so each
 * call draws fresh values and a dependency that can't be supplied fails there rather than at
 * create.
 */
package app.binge.viewmodel;

import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import appsflyer.AppsFlyerHelper;
import com.torlalin.binge.data.database.AppDatabase;
import com.torlalin.binge.pubnub.PubnubHelper;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

/**
 * Builds a new PaymentSuccessViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class PaymentSuccessViewModel_Factory {
    public static Provider<PaymentSuccessViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<MoEngageHelper> moEngageHelper, Provider<AppDatabase> database, Provider<SubscriptionAnalytics> subscriptionAnalytics, Provider<AnalyticsTracker> splashAnalytics, Provider<PubnubHelper> pubnubHelper, Provider<SessionStore> sharedPrefs, Provider<UserLocalStore> dataStorePrefs, Provider<AppsFlyerHelper> appsFlyerHelper) {
        // Same nine arguments, in the same order, as the userflow SubscriptionViewModel factory;
        // all go through the constructor, none through setters afterwards.
        return () -> { PaymentSuccessViewModel vm = new PaymentSuccessViewModel(useCase.get(), moEngageHelper.get(), database.get(), subscriptionAnalytics.get(), splashAnalytics.get(), pubnubHelper.get(), sharedPrefs.get(), dataStorePrefs.get(), appsFlyerHelper.get()); return vm; };
    }
}
