package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.analytics13.LoginEventTracker
import app.parental.ParentalControlViewModel
import javax.inject.Inject

/**
 * Sets the parental-control PIN.
 */
class ParentalPinSetupFragment : BaseFragment<ViewDataBinding, ParentalControlViewModel>() {

    @Inject
    lateinit var loginEventTracker: LoginEventTracker

    override fun getLayoutId(): Int = R.layout.fragment_parental_pin_setup

    override fun getViewModelClass(): Class<*> = ParentalControlViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
