package com.torlalin.binge.ui.features.details.bottomsheet

import analytics.events.PlayerViewModel
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.base2.FragmentInjector
import app.databinding.ContentItemBinding5
import app.detail.args.EpisodeBottomSheetArgs
import app.ui.base.BaseBindingFragment
import app.util.AppUtils
import com.torlalin.binge.R

/**
 * Details bottom sheet for one episode: poster, title and synopsis from the navigation
 * arguments, and a button that hands the episode back to the details screen through the
 * episodeClick listener.
 */
class DetailEpisodeBottomSheetDialogFragment :
    BaseBindingFragment<ContentItemBinding5, PlayerViewModel>(isExpanded = true) {
    private val args: EpisodeBottomSheetArgs by navArgs()

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getLayoutId(): Int = R.layout.fragment_detail_episode_bottom_sheet_dialog

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppUtils.applyDialogStyle(dialog)
    }

    override fun bindData() {
        binding.setContentItem(args.contentItem)
        binding.actionButton.setOnClickListener {
            // The sheet closes before the details screen starts the episode.
            dismiss()
            args.episodeClick.onEpisodeClick(args.contentItem)
        }
    }
}
