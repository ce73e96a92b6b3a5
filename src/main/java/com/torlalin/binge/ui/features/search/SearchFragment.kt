/*
 * Runs text and voice searches and shows their results in a grid. A typed query goes through the
 * SearchView's submit callback. The mic button logs analytics and opens the voice screen, whose
 * text returns through getVoiceResult, is placed in the box, and is searched with "Voice" as a
 * third argument. The view model is scoped to the home navigation graph. Its state, label and
 * loading streams decide when the grid, the message and the spinner are shown.
 */
package com.torlalin.binge.ui.features.search

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.actiontext.ActionTextViewModel
import app.analytics.search.SearchAnalyticsTracker
import app.databinding.SettingsScreenBinding
import app.ui.base.BaseFragment
import app.util.NavigationHelper
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections
import javax.inject.Inject

/**
 * Search tab: a query box with voice input, and the results of the query. The view model is
 * shared through the home graph, so the voice overlay can hand its result back here.
 */
class SearchFragment : BaseFragment<SettingsScreenBinding, ActionTextViewModel>() {

    /**
     * Injected in onAttach before super runs, so it is set by the time setupViews logs the search
     * start.
     */
    @Inject
    lateinit var searchAnalytics: SearchAnalyticsTracker

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun getViewModelClass(): Class<ActionTextViewModel> = ActionTextViewModel::class.java

    override fun onAttach(context: android.content.Context) {
        app.base2.FragmentInjector.inject(this)
        super.onAttach(context)
    }

    /**
     * Scoped to home_nav_graph, so the query and results outlive this fragment while that graph
     * stays on the back stack.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        findNavController().getViewModelStoreOwner(R.id.home_nav_graph)

    override fun setupViews() {
        // Logged when the views are set up, with SEARCH as the page name.
        searchAnalytics.trackSearchStart(SEARCH_PAGE)
        binding.tertiaryList.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.span_count))
        binding.searchBinding.customSearchView1.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null or blank submissions return false and start no search; for example, "   "
                // is ignored.
                if (query.isNullOrBlank()) return false
                // Trimmed first, so " cats " searches "cats". Null takes the place where the
                // browse page passes its filter.
                viewModel.search(query.trim(), null)
                return true
            }

            // Typing alone starts no search; only a submit does.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })
    }

    override fun setupListeners() {
        binding.searchBinding.imageButton1.setOnClickListener {
            // Sends the view model's current query along with the page name.
            searchAnalytics.trackSearchMic(SEARCH_PAGE, viewModel.getSearchQuery(), SEARCH_PAGE)
            findNavController().navigate(SearchLandingDirections.toVoiceAction())
        }
    }

    override fun observeViewModel() {
        // Blank voice results are ignored. Otherwise the text fills the box with submit set to
        // false, so the submit listener does not search a second time.
        viewModel.getVoiceResult().observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.takeIf { it.isNotBlank() }?.let { text ->
                binding.searchBinding.customSearchView1.setQuery(text, false)
                viewModel.search(text, null, "Voice")
            }
        }
        viewModel.getSearchResult().observe(viewLifecycleOwner) {
            binding.tertiaryList.adapter = viewModel.getAdapter()
        }
        // Titles opened from search carry isFromTASearch = true, unlike those from the browse
        // page.
        viewModel.getItemClick().observe(viewLifecycleOwner) { click ->
            click.getContentIfNotHandled()?.let { item ->
                NavigationHelper.navigateSafely(findNavController(), HomeLandingDirections.newContentItemAction(item, isFromTASearch = true))
            }
        }
        // The grid and the message are never visible together: results show the grid, otherwise
        // the label text shows.
        viewModel.getState().observe(viewLifecycleOwner) { found ->
            binding.tertiaryList.visibility = if (found) View.VISIBLE else View.GONE
            binding.textView1.visibility = if (found) View.GONE else View.VISIBLE
        }
        viewModel.getLabel().observe(viewLifecycleOwner) { message ->
            binding.textView1.text = message
        }
        // The loading container follows each loading event, shown on true and hidden on false.
        viewModel.getLoadingEvent().observe(viewLifecycleOwner) { loading ->
            binding.loadingContainer.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * The page name passed to both analytics calls, twice in trackSearchMic.
         */
        private const val SEARCH_PAGE = "SEARCH"
    }
}
