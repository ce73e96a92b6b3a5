/*
 * Runs the help flow in one pass: setupViews asks the SettingsViewModel for the help-centre data,
 * and the observer on helpCenterLiveData stores the answer in the view model's shared preferences,
 * then opens its tinyUrl in an outside viewer.
 */
package com.torlalin.binge.ui.features.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.analytics13.LoginEventTracker
import app.injection.HelpContent
import app.form.SettingsViewModel
import javax.inject.Inject

/**
 * Help: fetches the help centre's link for the subscriber, keeps it, and opens the help centre.
 */
class FaqFragment : BaseFragment<ViewDataBinding, SettingsViewModel>() {

    @Inject
    lateinit var loginEventTracker: LoginEventTracker

    @Inject
    lateinit var helpContent: HelpContent

    override fun getLayoutId(): Int = R.layout.fragment_faq

    override fun getViewModelClass(): Class<*> = SettingsViewModel::class.java

    override fun setupViews() = viewModel.fetchHelpCenter()

    override fun observeViewModel() {
        // The answer is read through getContentIfNotHandled; when that yields null, or its data is
        // null, the observer returns without storing or opening anything.
        viewModel.helpCenterLiveData.observe(viewLifecycleOwner) { resource ->
            val help = resource.getContentIfNotHandled()?.data ?: return@observe
            viewModel.sharedPrefs.setHelpCenterData(help)
            // Storing comes before the launch, so the data is kept even if no app can open the
            // link.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(help.tinyUrl)))
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected fields are already set when the
        // base class's attach step runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
