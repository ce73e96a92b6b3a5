package com.torlalin.binge.ui.features.updateprofile

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import analytics.bridge.ProfileSyncRouter
import app.injection2.ProfileViewModel
import javax.inject.Inject

/**
 * Edits the subscriber profile.
 */
class EditProfileFragment : BaseFragment<ViewDataBinding, ProfileViewModel>() {

    @Inject
    lateinit var profileSyncRouter: ProfileSyncRouter

    override fun getLayoutId(): Int = R.layout.fragment_edit_profile

    override fun getViewModelClass(): Class<*> = ProfileViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
