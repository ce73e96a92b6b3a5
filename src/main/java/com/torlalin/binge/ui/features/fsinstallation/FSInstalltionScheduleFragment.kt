package com.torlalin.binge.ui.features.fsinstallation

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.state.InstallationViewModel

/**
 * Schedules the installation visit.
 */
class FSInstalltionScheduleFragment : BaseFragment<ViewDataBinding, InstallationViewModel>() {

    override fun getViewModelClass(): Class<*> = InstallationViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
