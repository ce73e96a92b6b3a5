package com.torlalin.binge.ui.features.updateprofile

import android.content.Context
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.BaseResponse
import app.base2.FragmentInjector
import app.databinding.SubscriberProfileBinding
import app.ui.base.BaseFragment
import analytics.bridge.EditProfileFragmentArgs
import analytics.bridge.ProfileSyncRouter
import app.injection2.ProfileViewModel
import javax.inject.Inject

/**
 * Edits the subscriber profile: the account's name is saved through the profile call and the
 * profile fetched again shows it.
 */
class EditProfileFragment : BaseFragment<SubscriberProfileBinding, ProfileViewModel>() {

    @Inject
    lateinit var profileSyncRouter: ProfileSyncRouter

    override fun getLayoutId(): Int = R.layout.fragment_edit_profile

    override fun getViewModelClass(): Class<*> = ProfileViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        // Set before the first bind: the email field's hint is the profile's email.
        binding.setProfileData(EditProfileFragmentArgs.fromBundle(requireArguments()).profileModel)
        binding.setSubtitle(sessionStore.getBingeSubscription()?.aliasName)
        binding.subtitleText.setOnClickListener { onUpdateClicked() }
        profileSyncRouter.editProfile()
    }

    override fun observeViewModel() {
        viewModel.getProfileUpdateLiveData().observe(viewLifecycleOwner) {
            if ((it.data as BaseResponse?)?.code == 0) {
                profileSyncRouter.updateProfile()
                viewModel.fetchSubscriberProfile()
            }
        }
        viewModel.getProfileLiveData().observe(viewLifecycleOwner) { resource ->
            resource.data?.userData?.let { binding.setSubtitle(it.aliasName) }
        }
    }

    private fun onUpdateClicked() {
        val name = binding.footerInclude.input.text.toString().trim()
        // The name field takes at least one character; an empty one shows the field's error.
        if (name.isEmpty()) {
            binding.footerInclude.layout.error = getString(R.string.text_01f0)
            return
        }
        binding.footerInclude.layout.error = null
        viewModel.updateAliasName(sessionStore.getBaId() ?: "", name)
    }
}
