package app.binge.viewmodel

import android.app.Application
import app.di2.StandInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J40: choosing the pack's apps opens the managed-app page for the cart with a fresh token; a guest gets no page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManagedAppTest {
    private val g = StandInGraph()
    private val vm = TickTickViewModel(g.prefs, g.useCase, g.appsFlyer, g.store, g.db)

    @After
    fun stop() = g.stop()

    @Test
    fun refreshedTokenOpensPage() {
        g.prefs.setBaId("2100000001")
        vm.refreshToken("MYPLAN", "journeyRef", "C7")
        val d = g.await(vm.refreshTokenLiveData).data.data!!
        assertEquals("https://apps.backend.example/choose-apps?cartId=C7", d.href)
        assertNotNull(d.accessToken)
    }

    @Test
    fun guestGetsNoPage() {
        vm.refreshToken("MYPLAN", "journeyRef", "C7")
        assertEquals("Login required", g.await(vm.errorEvent).data.message)
        assertEquals(null, vm.refreshTokenLiveData.value)
    }
}
