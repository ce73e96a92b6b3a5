package app.injection2

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.devices2.DeviceListAdapter
import app.di2.StandInGraph
import app.di2.logIn
import com.torlalin.binge.data.networking.models.response.DeviceList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J15: the device list shows the account's devices; a checked device is removed from the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListTest {
    private val g = StandInGraph().apply { logIn() }
    private val vm = ProfileViewModel(g.moe, g.useCase, g.prefs, g.store, g.db)

    @After
    fun stop() = g.stop()

    private fun loadDevices(): List<DeviceList> {
        val before = vm.getDeviceListLiveData().value
        vm.fetchDeviceList(null, false)
        g.await { vm.getDeviceListLiveData().value !== before }
        return vm.getDeviceListLiveData().value!!.data.data.deviceList.also(vm::submitDeviceList)
    }

    @Test
    fun checkedDeviceIsRemoved() {
        assertEquals(listOf("11", "12", "13"), loadDevices().map { it.deviceNumber })
        val adapter = vm.getAdapter() as DeviceListAdapter
        val screen = FrameLayout(ContextThemeWrapper(g.app, com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar))
        val row = adapter.onCreateViewHolder(screen, 0).also { adapter.onBindViewHolder(it, 1) }
        row.binding.root.performClick()
        assertEquals(true, vm.getDeviceSelectionLiveData().value!!.data)
        vm.removeDevices(null, null)
        assertEquals("Success", g.await(vm.getRemoveDeviceMessageLiveData()).data)
        assertEquals(listOf("11", "13"), loadDevices().map { it.deviceNumber })
    }
}
