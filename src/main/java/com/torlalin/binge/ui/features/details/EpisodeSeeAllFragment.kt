package com.torlalin.binge.ui.features.details

import analytics.events.PlayerViewModel
import analytics.events2.EpisodeSeeAllFragmentArgs
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.actiontext.ActionTextViewModel
import app.databinding.HomeTabsBinding
import app.ui.base.BaseFragment
import com.torlalin.binge.R

/**
 * All episodes of a series, opened from the details page: the series title, the episode grid and
 * a voice search over the episodes.
 */
class EpisodeSeeAllFragment : BaseFragment<HomeTabsBinding, PlayerViewModel>() {
    private val args: EpisodeSeeAllFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_episode_see_all

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun setupViews() {
        binding.titleText.text = args.detailResponse.data?.metaDetails?.title
        binding.tabLayout.getTabAt(args.selectedSeason)?.select()
    }

    override fun setupListeners() {
        binding.leftIcon.setOnClickListener { findNavController().navigateUp() }
        binding.rightIcon.setOnClickListener {
            findNavController().navigate(R.id.action_episodeSeeAllFragment_to_episodeVoiceSearch)
        }
    }

    override fun observeViewModel() {
        // The voice dialog posts the spoken text to the activity's search view model.
        ViewModelProvider(requireActivity(), viewModelFactory)[ActionTextViewModel::class.java]
            .getVoiceResult().observe(viewLifecycleOwner) { result ->
                result.getContentIfNotHandled()?.let { binding.subtitleText.text = it }
            }
    }
}
