/*
 * Shows a rail's items in a grid and grows it page by page as the user scrolls down. setupViews
 * sets up the grid and the scroll listener and records the see-all visit. observeViewModel
 * attaches the observers and then asks for the first load with true. The scroll listener asks for
 * more with false, for the same rail, section type and source.
 */
package com.torlalin.binge.ui.features.home.subpage

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipFilterBinding
import app.feature.args.GameClickTracker
import app.feature.args.SeeAllFragmentArgs
import app.section.SectionViewModel
import app.ui.base.BaseFragment
import app.util.NavigationHelper
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections
import javax.inject.Inject

/**
 * "See all" page of a rail: the rail's title and its items in a grid, loaded page by page.
 */
class SeeAllFragment : BaseFragment<ChipFilterBinding, SectionViewModel>() {
    private val args: SeeAllFragmentArgs by navArgs()

    /**
     * Must be set before setupViews runs, because setupViews reads it to record the visit.
     */
    @Inject
    lateinit var gameClickTracker: GameClickTracker

    override fun getLayoutId(): Int = R.layout.fragment_see_all

    override fun getViewModelClass(): Class<SectionViewModel> = SectionViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun setupViews() {
        viewModel.setTitle(args.title)
        binding.titleText.text = args.title
        val layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.span_count))
        binding.itemsList.layoutManager = layoutManager
        binding.setViewModel(viewModel)
        binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only downward scrolls count. With 20 items, a last visible position of 19 meets 19
            // >= 20 - 1, so the next page is asked for.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last row comes into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    viewModel.loadSection(args.railId, args.sectionType, args.source, false)
                }
            }
        })
        // A missing title or source is recorded as an empty string.
        gameClickTracker.trackSeeAll(args.title ?: "", args.source ?: "")
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
    }

    override fun observeViewModel() {
        viewModel.getSectionResponse().observe(viewLifecycleOwner) {
            // Each response redraws the whole grid through the data-bound adapter.
            binding.itemsList.adapter?.notifyDataSetChanged()
        }
        viewModel.getItemClick().observe(viewLifecycleOwner) { click ->
            click.getContentIfNotHandled()?.let { item ->
                NavigationHelper.navigateSafely(findNavController(), HomeLandingDirections.newContentItemAction(item))
            }
        }
        viewModel.loadSection(args.railId, args.sectionType, args.source, true)
    }
}
