/*
 * Shows a list of devices in a RecyclerView: the current and primary devices appear as disabled
 * rows with labels, and every other device gets a checkbox. Selection is stored on each DeviceList
 * model through setIsSelected, so it survives view recycling and list refreshes. updateDevices
 * swaps in new data, keeps earlier choices by deviceNumber, and tells DeviceSelectionListener
 * whether enough devices are selected.
 */
package app.devices2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import app.databinding.DeviceItemBinding
import app.ui.util.gone
import app.ui.util.setVisible
import app.ui.util.show
import app.util.BindingAdapters
import com.torlalin.binge.data.networking.models.response.DeviceList
import app.listeners.DeviceSelectionListener

class DeviceListAdapter(
    private var items: MutableList<DeviceList>,
    private var selectedDeviceId: String,
    private val listener: DeviceSelectionListener
) : RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    class DeviceViewHolder(val binding: DeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: DeviceList) {
            binding.setDevice(model)
        }
    }

    /**
     * Rescans every item on each call, and it runs on every checkbox change.
     */
    fun getSelectedDevices(): List<DeviceList>{
        val list = ArrayList<DeviceList>()
        items.forEach {
            if(it.getIsSelected() == true){ list.add(it)}
        }
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DeviceItemBinding.inflate(inflater, parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        bindDevice(holder, position)
    }

    override fun getItemCount(): Int = items.size

    fun updateDevices(deviceList: List<DeviceList>, currentDeviceId: String) {
        this.selectedDeviceId = currentDeviceId
        // Carry over the selection of devices that were already in the list
        deviceList.forEach { model ->
            items.find { it.deviceNumber == model.deviceNumber }?.let { model.setIsSelected(it.getIsSelected()) }
        }
        // The list passed to the constructor is cleared and refilled in place, so anyone else
        // holding that reference sees the new contents.
        items.clear()
        items.addAll(deviceList)
        val selected = getSelectedDevices()
        // The threshold comes from the first selected device's minDeviceCount. For example, with a
        // minimum of 2 and one device selected this reports false, and an empty selection always
        // reports false.
        if(selected.isNotEmpty() && selected.size >= selected[0].minDeviceCount){
            listener.onSelectionChanged(true)
        }else{
            listener.onSelectionChanged(false)
        }
        notifyDataSetChanged()
    }

    private fun bindDevice(holder: DeviceListAdapter.DeviceViewHolder, position: Int) {
        val device = items[position]
        val binding = holder.binding
        holder.bind(device)

        // Enable or disable the root view based on the condition
        if (!(device.currentDevice || device.primary)) {
            // Only rows that are neither the current nor the primary device can be selected.
            binding.root.isEnabled = true
            binding.nameView.gone()
            binding.statusText.gone()
            binding.checkBox.show()
        } else {
            // A disabled root view gets no clicks, so current and primary devices can't be
            // toggled.
            binding.root.isEnabled = false
            binding.checkBox.gone()
            binding.nameView.setVisible(device.currentDevice)
            binding.nameView.text = device.thisDeviceText
            binding.statusText.setVisible(device.primary)
            with(BindingAdapters) { binding.statusText.bindHtmlTextPlain(device.primaryDeviceText) }
        }

        // isBlank is also true for empty text, so whitespace-only activity hides the title too.
        if (device.lastActivity.isBlank() || device.lastActivity.isEmpty()) {
            binding.titleText.gone()
        } else {
            binding.titleText.show()
            with(BindingAdapters) { binding.titleText.bindHtmlTextPlain(device.lastActivity) }
        }

        GlideImageHelper.loadImageWithSizeCheck(binding.iconView, device.deviceIcon)

        // The old listener is removed first so that setting isChecked on a recycled view doesn't
        // write this state into the device it showed before.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = device.getIsSelected() == true
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            device.setIsSelected(isChecked)
            // This uses the toggled device's own minDeviceCount. With a minimum of 2, checking a
            // second device reports true.
            if(getSelectedDevices().size >= device.minDeviceCount){
                listener.onSelectionChanged(true)
            }else{
                listener.onSelectionChanged(false)
            }
        }

        // Click listener on the entire row
        binding.root.setOnClickListener {
            // Flipping the checkbox fires its listener above, which updates the model and the
            // threshold before the full selection is reported.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            listener.onSelectedItemsChanged(getSelectedDevices())
        }
    }

}
