/*
 * Shows one apps rail in a grid and sends a tap on an app to that partner's rail page. Views and
 * listeners are set up first. observeViewModel then attaches the response and click observers, and
 * only after that asks the SectionViewModel for the rail's first load.
 */
package com.torlalin.binge.ui.features.home.subpage

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.HomeSectionBinding
import app.feature.args.AppSeeAllFragmentArgs
import app.section.SectionViewModel
import app.ui.base.BaseFragment
import app.util.NavigationHelper
import com.torlalin.binge.R

/**
 * "See all" page of an apps rail: the partner apps of the rail in a grid.
 */
class AppSeeAllFragment : BaseFragment<HomeSectionBinding, SectionViewModel>() {
    private val args: AppSeeAllFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_app_see_all

    override fun getViewModelClass(): Class<SectionViewModel> = SectionViewModel::class.java

    /**
     * The fragment is the store owner, so the section's view model and its loaded items belong to
     * this page alone.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun setupViews() {
        viewModel.setTitle(args.title)
        binding.titleText.text = args.title
        binding.carouselList.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.span_count))
        binding.setViewModel(viewModel)
    }

    override fun setupListeners() {
        binding.headerLayout.setOnClickListener { findNavController().navigateUp() }
    }

    override fun observeViewModel() {
        viewModel.getSectionResponse().observe(viewLifecycleOwner) {
            // The adapter comes from the data-bound view model. Each response redraws the whole
            // grid, and nothing happens while no adapter is set.
            binding.carouselList.adapter?.notifyDataSetChanged()
        }
        // getContentIfNotHandled hands each click out once, so a click already acted on does not
        // navigate again when the observer is attached anew.
        viewModel.getItemClick().observe(viewLifecycleOwner) { click ->
            click.getContentIfNotHandled()?.let { item ->
                // An app opens its partner's page, as a partner card does on Home (SubHomeFragment's SUB_PAGE tap).
                NavigationHelper.navigateSafely(
                    findNavController(),
                    SubHomeFragmentDirections.categoryRail(
                        item.pageType,
                        item.provider.toString(),
                        item.image,
                        item.partnerId.orEmpty(),
                        title = item.title,
                        sourcePageTitle = "Partner Home",
                        railTitle = item.title,
                    )
                )
            }
        }
        // The rail id is sent as a string, with the section fixed to APPS, no source, and true for
        // the first load.
        viewModel.loadSection(args.railId.toString(), APPS_SECTION, null, true)
    }

    companion object {
        private const val APPS_SECTION = "APPS"
    }
}
