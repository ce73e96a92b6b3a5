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
 * Verifies the parental-control PIN.
 */
class ParentalControlVerificationFragment : BaseFragment<ViewDataBinding, ParentalControlViewModel>() {

    @Inject
    lateinit var loginEventTracker: LoginEventTracker

    override fun getLayoutId(): Int = R.layout.fragment_parental_control_verification

    override fun getViewModelClass(): Class<*> = ParentalControlViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
