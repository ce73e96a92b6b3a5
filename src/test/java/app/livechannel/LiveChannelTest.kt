package app.livechannel

import android.app.Application
import app.di2.StandInGraph
import app.learnaction.LaHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J26: opening a channel shows its name and the programme on air now, ending in the future; an unknown channel shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChannelTest {
    private val g = StandInGraph()
    private val vm = LiveChannelViewModel(g.useCase, g.db, g.prefs, LaHelper(g.app, g.db, g.prefs, g.useCase), g.store)

    @After
    fun stop() {
        vm.cancelRetryJob()
        g.stop()
    }

    @Test
    fun channelShowsWhatIsOnAir() {
        vm.fetchChannelDetails("901", true, "CITY", false)
        g.await(vm.getChannelDetails())
        assertEquals("City News", vm.getChannelMeta()!!.channelName)
        val onAir = vm.getOnAirMeta()!!
        assertTrue(onAir.title in setOf("Headlines", "Market Hour"))
        assertTrue(onAir.endTime > System.currentTimeMillis())
    }

    @Test
    fun unknownChannelShowsError() {
        vm.fetchChannelDetails("999", true, "CITY", false)
        assertEquals("Channel not found", g.await(vm.errorEvent).data.message)
    }
}
