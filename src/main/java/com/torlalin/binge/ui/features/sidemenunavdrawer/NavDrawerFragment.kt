package com.torlalin.binge.ui.features.sidemenunavdrawer

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.FragmentInjector
import app.common.Resource
import app.databinding.ScrollFormBinding
import app.form.SettingsViewModel
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import sidemenu.SideMenuViewModel

/**
 * Content of the side drawer on the landing screen. Its items are bound from the settings view
 * model the landing activity also uses, so both see the same account state. A tapped item posts
 * its destination to the activity's side-menu view model, which the landing activity handles.
 */
class NavDrawerFragment : BaseFragment<ScrollFormBinding, SettingsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_nav_drawer

    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        binding.setViewModel(viewModel)
        showAccount()
    }

    override fun setupListeners() {
        val sideMenu = ViewModelProvider(requireActivity()).get(SideMenuViewModel::class.java)
        fun post(item: View, destination: () -> SideMenuDestination) =
            item.setOnClickListener { sideMenu.getSideMenuAction().value = Resource(destination()) }
        post(binding.footer.root) { if (viewModel.isLoggedIn()) SideMenuDestination.Profile else SideMenuDestination.SignIn }
        post(binding.itemOne.root) { SideMenuDestination.BingeList }
        post(binding.itemTwo.root) { SideMenuDestination.Subscribe }
        post(binding.itemThree.root) { SideMenuDestination.Help }
        post(binding.itemFour.root) { SideMenuDestination.Plan }
        post(binding.itemFive.root) { SideMenuDestination.Notifications }
        post(binding.itemSix.root) { SideMenuDestination.Settings }
        post(binding.itemSeven.root) { SideMenuDestination.Recharge }
        post(binding.phoneInput.root) { SideMenuDestination.AppleTv }
        post(binding.otpInput.root) { SideMenuDestination.AppleMusic }
        post(binding.passwordInput.root) { SideMenuDestination.Prime }
    }

    /** The landing activity refreshes the menu each time it opens the drawer. */
    override fun observeViewModel() {
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            binding.invalidateAll()
            showAccount()
        }
    }

    /** The header names the subscriber, or offers the login to a guest. */
    private fun showAccount() {
        val profile = viewModel.sharedPrefs.getProfileInfo()
        binding.footer.title.text = if (viewModel.isLoggedIn()) listOfNotNull(profile?.firstName, profile?.lastName).joinToString(" ")
        else getString(R.string.str_login)
    }
}
