package com.torlalin.binge.ui.features.fsinstallation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.base.MyApp
import com.torlalin.binge.ui.features.home.LandingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J56: the installation screen: after the campaign loads, choosing professional installation shows the address on record. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class FSInstallationTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun professionalInstallShowsAddress() {
        val prefs = ApplicationProvider.getApplicationContext<MyApp>().createAppComponent().playbackRepository
        prefs.setLoggedIn(true)
        prefs.setAuthToken(backend.logIn("9876543210"))
        prefs.setSubscriberId("1100000001")
        prefs.setBaId("2100000001")
        prefs.setRmn("9876543210")
        val screen = Robolectric.buildActivity(FSInstallationActivity::class.java).setup().get()
        val nav = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val method = nav.childFragmentManager.primaryNavigationFragment as FSInstallationMethodFragment
        await { backend.requests("/api/fetchCampaign") == 1 && method.viewModel.campaignLiveData.value != null }
        method.binding.supportLayout.root.performClick()
        method.binding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fSConfirmAddressFragment, nav.navController.currentDestination?.id)
        val address = nav.childFragmentManager.primaryNavigationFragment as FSConfirmAddressFragment
        await { address.binding.subtitleText.text.isNotEmpty() }
        assertEquals("Asha Rao", address.binding.footerText.text.toString())
        assertEquals("12 Lake Road, Pune 411001", address.binding.subtitleText.text.toString())
    }

    /** A guest is sent to log in first. */
    @Test
    fun guestIsSentToLogin() {
        val screen = Robolectric.buildActivity(FSInstallationActivity::class.java).setup().get()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, next.component!!.className)
        assertEquals("DEEPLINK_ACTION_LOGIN", next.getStringExtra("action"))
    }
}
