package com.torlalin.binge.ui.features.sidemenunavdrawer

import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ScrollFormBinding
import app.form.SettingsViewModel
import app.ui.base.BaseFragment
import com.torlalin.binge.R

/**
 * Content of the side drawer on the landing screen. Its items are bound from the settings view
 * model the landing activity also uses, so both see the same account state.
 */
class NavDrawerFragment : BaseFragment<ScrollFormBinding, SettingsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_nav_drawer

    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun setupViews() {
        binding.setViewModel(viewModel)
    }
}
