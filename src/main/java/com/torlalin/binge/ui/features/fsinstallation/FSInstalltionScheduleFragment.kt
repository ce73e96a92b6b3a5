package com.torlalin.binge.ui.features.fsinstallation

import android.content.Context
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.base2.FragmentInjector
import app.databinding.FormScreenBinding
import app.ui.base.BaseFragment
import app.state.InstallationViewModel
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.AddressResponse
import com.torlalin.binge.data.networking.models.response.SlotsResponse
import data.Resource

/**
 * Schedules the installation visit at the address confirmed on the screen before (argument
 * "address"): the slots on offer fill the spinner, and confirming books the chosen one.
 */
class FSInstalltionScheduleFragment : BaseFragment<FormScreenBinding, InstallationViewModel>() {

    private var slots: List<SlotsResponse.Slot> = emptyList()

    override fun getViewModelClass(): Class<*> = InstallationViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_schedule_installation

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    // The view model is shared across the installation navigation graph.
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        findNavController().getBackStackEntry(R.id.nav_graph)

    override fun setupObservers() {
        viewModel.slotsLiveData.observe(viewLifecycleOwner) { showSlots(it) }
        viewModel.exitLiveData.observe(viewLifecycleOwner) { exitOnBooked(it) }
    }

    override fun setupViews() {
        val address = requireArguments().getParcelable<AddressResponse>("address")?.data
        binding.titleText.text = address?.name
        binding.messageText.text = address?.address
        viewModel.fetchSlots()
        binding.confirmButton.setOnClickListener {
            viewModel.bookSlot(slots.getOrNull(binding.spinner.selectedItemPosition)?.slotId, address?.address)
        }
    }

    private fun showSlots(resource: Resource<*>) {
        (resource.data as SlotsResponse?)?.let { response ->
            slots = response.data.orEmpty()
            binding.spinner.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, slots.map { it.slotTime }
            )
        }
    }

    /**
     * Back at the method screen, whose own exit observer leaves the installation screens.
     */
    private fun exitOnBooked(result: Resource<*>) {
        (result.data as Unit?)?.let { findNavController().popBackStack(R.id.fSInstallationMethodFragment, false) }
    }
}
