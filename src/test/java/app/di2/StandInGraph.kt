/*
 * Builds the app's services for one Robolectric test from its module classes, with the Retrofit
 * API service pointed at a local backend, so view models can be made with real repositories,
 * preferences and trackers. Eager fields are created in declaration order: the backend and
 * application first, then the preferences, data store and broadcast helper that the Retrofit
 * client takes. The login tracker, database and pubnub helper are lazy and are only created when
 * first read. Tests drive asynchronous work with await, which runs the main looper until a
 * condition holds or ten seconds pass.
 */
package app.di2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import analytics.subscription.SubscriptionAnalytics
import app.analytics13.LoginEventTracker
import app.analytics4.EventTracker as Facebook
import app.analytics5.AnalyticsTracker as Firebase
import app.analytics6.AnalyticsTracker as Mixpanel
import app.di3.UseCaseModule
import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import backend.BackendStandIn
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import org.robolectric.Shadows.shadowOf

/** The app's object graph as its DI modules join it, with the Retrofit client on the backend stand-in. */
class StandInGraph {
    /**
     * Created before repo, whose Retrofit client is built on this backend's url().
     */
    val backend: BackendStandIn = BackendStandIn.start(0)
    val app: Application = ApplicationProvider.getApplicationContext()
    val prefs = SharedPrefsModule().provideSharedPrefs(app)
    val store = DataStoreModule().provideDataStorePrefsRepo(app)
    val broadcast = LocalBroadcastHelper()
    /**
     * The API service is given the same prefs, store and broadcast objects the tests read, so a
     * test sees what the networking layer stores in them.
     */
    val repo = BaseCelebrationBinding(backend.url()).let { it.createApiService(it.createRetrofit(arrayListOf(), prefs, app, broadcast, store)) }
    val useCase = UseCaseModule().createUseCase(RepositoryModule().provideCommonRepository(repo))
    val mixpanel = Mixpanel(app)
    val moe = MoEngageHelper(app)
    val appsFlyer = AppsFlyerHelper(app, prefs, mixpanel, store)
    val firebase = Firebase(app, moe)
    val facebook = Facebook(app)
    val login by lazy { LoginEventTracker(mixpanel, moe, firebase, facebook, appsFlyer) }
    val db by lazy { DatabaseModule().provideAppDatabase(app) }
    /**
     * Depends on useCase, store and db, so reading it also creates the database.
     */
    val pubnub by lazy {
        PubnubModule().providePubnubHelper(app, prefs, mixpanel,
            SubscriptionAnalytics(mixpanel, moe, facebook, firebase, appsFlyer), broadcast, useCase, store, db)
    }

    /**
     * The database is lazy, so stop() creates it if no test used it before closing it.
     */
    fun stop() {
        backend.stop()
        db.close()
    }

    /** Runs the main looper until [live] holds a value (the screen's observer would fire). */
    fun <T> await(live: LiveData<T>): T {
        // A LiveData that never gets a value ends in the ten-second timeout's AssertionError.
        await { live.value != null }
        return live.value!!
    }

    /**
     * Each pass checks done first, so a condition already true returns at once without idling.
     * Otherwise it throws once ten seconds have passed, sleeps 20 ms so background threads can
     * progress, then runs the main looper's pending work before checking again.
     */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
