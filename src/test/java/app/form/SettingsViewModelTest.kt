/*
 * Checks that SettingsViewModel, built on a graph holding a logged-in session, saves the
 * watch-notification setting on the backend, and that a profile fetch afterwards leaves watch
 * notifications off and transactional ones on in the preferences.
 */
package app.form

import android.app.Application
import app.analytics3.AnalyticsTracker
import app.di2.StandInGraph
import app.di2.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings screen's jobs on the backend: notification settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    /**
     * logIn runs before the view model is built, so the session is already in the preferences when
     * its calls are made.
     */
    private val g = StandInGraph().apply { logIn() }
    private val vm = SettingsViewModel(g.moe, g.useCase, g.prefs, g.store, g.db).apply {
        loginAnalytics = g.login
        splashAnalytics = AnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook)
    }

    /**
     * Each test builds its own graph, so stopping it here releases that test's backend and
     * database.
     */
    @After
    fun stop() = g.stop()

    /** Turning off watch notifications is saved on the account and comes back with the profile. */
    @Test
    fun notificationSettingIsSaved() {
        vm.updateSetting("WATCH_NOTIFICATION")
        assertEquals("WATCH_NOTIFICATION", g.await(vm.settingLiveData).data)
        // Fetched only after the setting's answer arrived, so the profile reflects the saved
        // change.
        vm.fetchSubscriberProfile()
        g.await(vm.getProfileLiveData())
        assertFalse(g.prefs.isWatchNotificationEnabled())
        assertTrue(g.prefs.isTransactionalNotificationEnabled())
    }
}
