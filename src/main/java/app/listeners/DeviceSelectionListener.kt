package app.listeners

import com.torlalin.binge.data.networking.models.response.DeviceList

/**
 * Told when devices in a device list are checked or unchecked.
 */
interface DeviceSelectionListener {
    fun onSelectionChanged(hasSelection: Boolean)

    fun onSelectedItemsChanged(item: List<DeviceList>)
}
