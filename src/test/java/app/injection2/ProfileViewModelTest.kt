package app.injection2

import android.app.Application
import app.analytics3.AnalyticsTracker
import app.di2.StandInGraph
import app.di2.logIn
import com.torlalin.binge.data.networking.models.response.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J49 My Account loads the profile, J50 edit profile renames it, J51 switches to another account of the number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val g = StandInGraph()
    private val vm = ProfileViewModel(g.moe, g.useCase, g.prefs, g.store, g.db).apply {
        splashAnalytics = AnalyticsTracker(g.mixpanel, g.moe, g.appsFlyer, g.firebase, g.facebook)
    }

    @After
    fun stop() = g.stop()

    private fun loadProfile() {
        val before = vm.getProfileLiveData().value
        vm.fetchSubscriberProfile()
        g.await { vm.getProfileLiveData().value !== before }
    }

    @Test
    fun accountShowsProfile() {
        g.logIn()
        loadProfile()
        assertEquals("Asha", vm.getProfileLiveData().value!!.data!!.userData.firstName)
        assertEquals("Home", g.prefs.getBingeSubscription()!!.aliasName)
    }

    @Test
    fun renamedProfileIsKept() {
        g.logIn()
        vm.updateAliasName("2100000001", "Den")
        assertEquals(0, (g.await(vm.getProfileUpdateLiveData()).data as BaseResponse).code)
        loadProfile()
        assertEquals("Den", g.prefs.getBingeSubscription()!!.aliasName)
    }

    /** J51: the switch answers a new session on the chosen account; an account of another number is refused. */
    @Test
    fun switchesToOwnAccountOnly() {
        val old = g.logIn("9123456780", "1100000002", "2100000002")
        vm.switchBAID("2100000002", null, "", "1100000003")
        val d = g.await(vm.switchAccountResult).data.data!!
        assertEquals("1100000003", d.subscriberId)
        assertNotEquals(old, d.userAuthenticateToken)
        vm.switchBAID("2100000002", null, "2100000001", "1100000001")
        assertEquals("Account not found", g.await(vm.errorEvent).data.message)
    }
}
