/*
 * Shows a grid of titles for one language or genre taken from the navigation arguments. setupViews
 * sets the heading and grid, and setupListeners wires the back button. observeViewModel first
 * subscribes to the view model's state, results, item clicks and label, and then starts the
 * search.
 */
package com.torlalin.binge.ui.features.search

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.actiontext.ActionTextViewModel
import app.analytics.search.LanguageGenreFragmentArgs
import app.databinding.PackSelectionBinding
import app.ui.base.BaseFragment
import app.util.NavigationHelper
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections

/**
 * Browse page of one language or genre: the titles found for the language or genre named in the
 * navigation arguments, with the filter that was applied.
 */
class LanguageGenreFragment : BaseFragment<PackSelectionBinding, ActionTextViewModel>() {
    /**
     * Read from the navigation arguments; title also serves as the search term when no keyword was
     * passed.
     */
    private val args: LanguageGenreFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_language_genre

    override fun getViewModelClass(): Class<ActionTextViewModel> = ActionTextViewModel::class.java

    /**
     * Scoped to this fragment, so each browse page keeps its own search state apart from the
     * search tab.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun setupViews() {
        binding.label.text = args.title
        // The column count comes from resources, so it can differ by screen configuration.
        binding.itemList.layoutManager =
            GridLayoutManager(requireContext(), resources.getInteger(R.integer.span_count))
    }

    override fun setupListeners() {
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
    }

    override fun observeViewModel() {
        // Hides the grid when the search found nothing.
        viewModel.getState().observe(viewLifecycleOwner) { found ->
            binding.itemList.visibility = if (found) View.VISIBLE else View.GONE
        }
        viewModel.getSearchResult().observe(viewLifecycleOwner) {
            // The adapter is fetched anew on each result, so the grid shows whatever adapter the
            // view model holds at that point.
            binding.itemList.adapter = viewModel.getAdapter()
        }
        // Only a click not already handled opens the title, through the home graph's content
        // action.
        viewModel.getItemClick().observe(viewLifecycleOwner) { click ->
            click.getContentIfNotHandled()?.let { item ->
                NavigationHelper.navigateSafely(findNavController(), HomeLandingDirections.newContentItemAction(item))
            }
        }
        viewModel.getLabel().observe(viewLifecycleOwner) { message ->
            binding.hint.text = message
        }
        // Without a keyword the page lists everything in the language or genre.
        viewModel.search(args.searchKeyword.ifEmpty { args.title }, args.appliedFilter.ifEmpty { args.sectionType })
    }
}
