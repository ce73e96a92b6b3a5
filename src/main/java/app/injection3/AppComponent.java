/*
 * Dagger component for the application, acting as an AndroidInjector. It exposes app-wide objects:
 * the database, analytics, attribution and messaging helpers, broadcast and PubNub helpers, and
 * the user and session stores. It also offers members-injection methods for a React Native
 * analytics module, a shared-preferences module and a custom media chip view.
 */
package app.injection3;

import app.account.UserLocalStore;
import app.analytics6.AnalyticsTracker;
import app.di2.BaseCelebrationBinding;
import app.account.SessionStore;

import android.app.Application;

import com.torlalin.binge.customviews.CustomMediaChipView;
import com.torlalin.binge.data.database.AppDatabase;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.reactNative.module.AnalyticsModule;
import com.torlalin.binge.reactNative.module.SharedPreferencesModule;

import appsflyer.AppsFlyerHelper;
import moengage.MoEngageHelper;
import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector {

    AppDatabase getAppDatabase();

    /**
     * Two distinct AnalyticsTracker types are exposed: this one from app.analytics6, and the
     * app.analytics3 one returned by getCombinedAnalyticsTracker.
     */
    AnalyticsTracker getNetworkConfig();

    LocalBroadcastHelper getLocalBroadcastHelper();

    /**
     * Members-injection fills the injectable fields of an existing instance instead of creating a
     * new one.
     */
    public void injectAnalyticsModule(AnalyticsModule module);

    MoEngageHelper getContentManager();


    AppsFlyerHelper getAnalyticsTracker();

    PubnubHelper getPubnubHelper();

    app.analytics3.AnalyticsTracker getCombinedAnalyticsTracker();

    UserLocalStore getSessionRepository();

    SessionStore getPlaybackRepository();
    public void injectSharedPreferences(SharedPreferencesModule companion);
    public void injectMediaChipView(CustomMediaChipView view);



    /**
     * Binds the Application and a BaseCelebrationBinding instance into the graph before build
     * returns the component.
     */
    interface Builder {
        Builder application(Application app);

        Builder apiClientFactory(BaseCelebrationBinding apiClient);

        AppComponent build();
    }
}
