/*
 * Provides the settings layout, ParentalControlViewModel and an injected HelpContent. Injection
 * runs before super.onAttach. Nothing else is set up here.
 */
package com.torlalin.binge.ui.features.parentalcontrol.sidemenu

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.injection.HelpContent
import app.parental.ParentalControlViewModel
import javax.inject.Inject

/**
 * Parental-control settings.
 */
class ParentalControlSettingsFragment : BaseFragment<ViewDataBinding, ParentalControlViewModel>() {

    @Inject
    lateinit var helpContent: HelpContent

    override fun getLayoutId(): Int = R.layout.fragment_parental_control_settings

    override fun getViewModelClass(): Class<*> = ParentalControlViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
