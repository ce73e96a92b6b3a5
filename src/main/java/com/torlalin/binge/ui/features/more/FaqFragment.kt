package com.torlalin.binge.ui.features.more

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.analytics13.LoginEventTracker
import app.injection.HelpContent
import app.injection2.ProfileViewModel
import javax.inject.Inject

/**
 * Lists the frequently asked questions.
 */
class FaqFragment : BaseFragment<ViewDataBinding, ProfileViewModel>() {

    @Inject
    lateinit var loginEventTracker: LoginEventTracker

    @Inject
    lateinit var helpContent: HelpContent

    override fun getLayoutId(): Int = R.layout.fragment_faq

    override fun getViewModelClass(): Class<*> = ProfileViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
