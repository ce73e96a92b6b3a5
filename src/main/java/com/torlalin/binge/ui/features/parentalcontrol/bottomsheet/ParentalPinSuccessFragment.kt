/*
 * Sets up the PIN confirmation layout with ParentalControlViewModel and injects the fragment on
 * attach. It adds no logic of its own.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.parental.ParentalControlViewModel

/**
 * Confirms the parental-control PIN.
 */
class ParentalPinSuccessFragment : BaseFragment<ViewDataBinding, ParentalControlViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_parental_pin_success

    override fun getViewModelClass(): Class<*> = ParentalControlViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
