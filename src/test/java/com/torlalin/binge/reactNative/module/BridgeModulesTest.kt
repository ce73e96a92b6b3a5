/*
 * Builds the native modules of the app's React package on a BridgeReactContext over the test
 * application and calls them the way JS would. Promise results are caught by callbacks that add
 * each resolved value to a list. The navigation test resumes a plain activity as the context's
 * host. The analytics test invokes a module method through JavaMethodWrapper with JavaOnlyArray
 * arguments. Outcomes are checked through the recorded list, Robolectric's next started activity
 * and ShadowLog entries.
 */
package com.torlalin.binge.reactNative.module

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.reactnative.packages.AppReactPackage
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JSInstance
import com.facebook.react.bridge.JavaMethodWrapper
import com.facebook.react.bridge.JavaModuleWrapper
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ModuleHolder
import com.facebook.react.bridge.NativeArrayInterface
import com.facebook.react.bridge.PromiseImpl
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.base.MyApp
import com.torlalin.binge.ui.features.home.LandingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The native modules the app's React package gives JS read and write the session's values and open the native landing page. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class BridgeModulesTest : BackendTest() {
    /**
     * Adapts a lambda to a bridge Callback and passes it only the first argument, or null when the
     * callback gets none.
     */
    private fun callback(f: (Any?) -> Unit) = object : Callback { override fun invoke(vararg args: Any?) = f(args.firstOrNull()) }

    @Test
    fun jsReadsWritesSessionAndNavigates() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        // The BA id is stored through the repository before any module exists, so getBaId must
        // read it from the shared session store: "2100000001" at the assertion below.
        app.createAppComponent().playbackRepository.setBaId("2100000001")
        val context = BridgeReactContext(app)
        // Keys modules by their reported name, so lookups such as "SharedPreferencesModule" fail
        // with a cast error or null if a name changes.
        val modules = AppReactPackage().createNativeModules(context).associateBy { it.name }
        val prefs = modules["SharedPreferencesModule"] as SharedPreferencesModule
        val got = mutableListOf<Any?>()
        // A factory, so each call gets a fresh PromiseImpl. A rejection adds the marker "rejected"
        // rather than throwing, so it shows up as a wrong entry in got.
        val promise = { PromiseImpl(callback { got.add(it) }, callback { got.add("rejected") }) }
        prefs.setCodePushVersion("v42")
        prefs.getCodePushVersion(promise())
        prefs.getBaId(promise())
        // Checked straight after the calls, so both promises must have resolved synchronously and
        // in call order: "v42" first, then the BA id.
        assertEquals(listOf<Any?>("v42", "2100000001"), got)

        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Makes the built activity the context's current activity, so the module has a screen to
        // start the landing page from.
        context.onHostResume(screen)
        (modules["NavigationModule"] as NavigationModule).navigateToLandingPage()
        assertEquals(LandingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The module also finishes the screen it started from.
        assertTrue(screen.isFinishing)
    }

    /** JS treats only a "Non DTH User" status, in any case, as a freemium user. */
    @Test
    fun freemiumOnlyForNonDthUsers() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val prefs = SharedPreferencesModule(BridgeReactContext(app))
        val got = mutableListOf<Any?>()
        // The lower-case "non dth user" must give true, so the match ignores case. The other
        // status must give false.
        for (status in listOf("non dth user", "DTH With Binge New Stack")) {
            app.createAppComponent().playbackRepository.setDthStatus(status)
            prefs.getFreemiumUser(PromiseImpl(callback { got.add(it) }, callback { got.add("rejected") }))
        }
        assertEquals(listOf<Any?>(true, false), got)
    }

    /** JS tracks an event with its options through the bridge's own method wrapper; the Mixpanel wrapper logs them. */
    @Test
    fun jsTracksEventWithOptions() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val module = AppReactPackage().createNativeModules(BridgeReactContext(app)).single { it.name == "AnalyticsModule" }
        // A JSInstance stub that drops every callback, since the tracked method returns nothing to
        // JS.
        val js = object : JSInstance { override fun invokeCallback(callbackID: Int, arguments: NativeArrayInterface) {} }
        // single fails if the module has no method of this name or overloads it.
        val method = module.javaClass.methods.single { it.name == "trackMixpanelWithOptions" }
        JavaMethodWrapper(JavaModuleWrapper(js, ModuleHolder(module)), method, false)
            .invoke(js, JavaOnlyArray.of("PLAN-VIEWED", JavaOnlyMap.of("PLAN", "Mega Pack", "SOURCE", "My Plan")))
        // The log message holds the event name, a space, then the options as JSON. single fails if
        // the event is logged zero times or more than once.
        val event = ShadowLog.getLogsForTag("Mixpanel").map { it.msg }.single { it.startsWith("tokenMixpanel PLAN-VIEWED ") }
        val options = JSONObject(event.substringAfter("PLAN-VIEWED "))
        assertEquals(listOf("Mega Pack", "My Plan"), listOf(options.getString("PLAN"), options.getString("SOURCE")))
    }
}
