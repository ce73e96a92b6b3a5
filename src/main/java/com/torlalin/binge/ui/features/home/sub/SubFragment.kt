package com.torlalin.binge.ui.features.home.sub

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerRefreshBinding
import app.home.HomeViewModel
import app.home.SubFragmentArgs
import app.ui.base.BaseFragment
import app.util.AppUtils
import com.torlalin.binge.R

/**
 * Sub page of home for one pack, partner, language or genre: the rails of the page named by the
 * navigation arguments, with pull to refresh and an error layout when the page fails to load.
 */
class SubFragment : BaseFragment<RecyclerRefreshBinding, HomeViewModel>() {
    private val args: SubFragmentArgs by navArgs()

    companion object {
        /** Screen size shared by the home pages for laying out their rails. */
        var width = 0
        var height = 0
        fun setScreenWidth(width: Int) { this.width = width }
        fun setScreenHeight(height: Int) { this.height = height }
    }

    val homeViewModel: HomeViewModel
        get() = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_subpage

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Each sub page keeps its own rails, apart from the home tab's.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun setupViews() {
        binding.titleText.text = args.partnerName ?: args.packName ?: args.languageGenreToBeSearched ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = homeViewModel.getHomeView()
        homeViewModel.setIpadDevice(AppUtils.isTablet(requireContext()))
        args.pageType?.let { homeViewModel.setPageType(it) }
        args.pageType?.let { homeViewModel.setPageName(it) }
    }

    override fun setupListeners() {
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.refreshButton.setOnClickListener { refreshPage() }
        binding.swipeRefresh.setOnRefreshListener { refreshPage() }
    }

    override fun observeViewModel() {
        homeViewModel.getContentState().observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        homeViewModel.getErrorState().observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            showErrorLayout()
        }
        refreshPage()
    }

    /**
     * Loads the page again from its first page.
     */
    fun refreshPage() {
        homeViewModel.setCurrentPage(0)
        homeViewModel.loadPage(0)
    }

    fun showErrorLayout() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
    }
}
