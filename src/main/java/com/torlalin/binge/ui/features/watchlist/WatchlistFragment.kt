/*
 * Shows the user's saved watchlist as a paged grid with pull-to-refresh, an empty state, item
 * navigation and bulk deletion. The view model does the fetching and owns the adapter. Its
 * LiveData streams drive the screen: responses, errors, clicks and the selection count all feed
 * back into this fragment. A single menu item does three jobs, and its title tells them apart: it
 * enters selection mode, cancels it, or deletes the selected items. The Back callback and the
 * options handler both read that title. Page number 0 marks a fresh load, which replaces the
 * scroll listener, may scroll to the top and may show the empty state.
 */
package com.torlalin.binge.ui.features.watchlist

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.customviews.RVGridLayoutManager
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections
import app.home.rail.ImageSource2
import app.analytics8.HomeAnalyticsTracker
import app.ui.base.BaseFragment
import app.databinding.ImageTextBinding2
import app.databinding.RefreshListBinding
import common.Resource
import app.ui.util.gone
import app.ui.util.setVisibleWithLoopingAnimation
import app.ui.util.show
import models.ContentClickData
import app.ui.common.EndlessScrollListener
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.ToastUtils
import app.watchlist.tracking.ItemListViewModel
import app.watchlist.tracking.WatchlistTracker
import java.util.Locale
import javax.inject.Inject

class WatchlistFragment : BaseFragment<RefreshListBinding, ItemListViewModel>() {
    /**
     * Toggle item found in onCreateOptionsMenu; stays null until the menu is inflated, so every
     * use goes through a safe call.
     */
    private var watchlistMenuItem: MenuItem? = null
    /**
     * Kept so the previous pagination listener can be removed before a new one is added on each
     * page-0 response, which stops listeners from piling up.
     */
    private var paginationScrollListener: EndlessScrollListener? = null
    /**
     * Filtered items from the last page-0 response; used to detect a changed first item and, in
     * onResume, to request initial data only while nothing has been loaded yet.
     */
    private var contentItems: List<ContentItem> = arrayListOf()
    /**
     * Written in onPause; reset to 0 whenever the list is scrolled to its first item.
     */
    private var lastVisiblePosition = 0

    @Inject
    lateinit var homeAnalytics: HomeAnalyticsTracker

    @Inject
    lateinit var watchAnalytics: WatchlistTracker

    private val binding: RefreshListBinding
        get() = requireBinding()

    private val viewModel: ItemListViewModel
        get() = requireViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_watchlist

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and re-added with the next view.
     */
    override fun setupObservers() {
        viewModel.getWatchlistResponse().observe(viewLifecycleOwner) { res ->
            onRecommendationsLoaded(res)
        }
        viewModel.getWatchlistError().observe(viewLifecycleOwner) { res ->
            onLoadError(res)
        }
        viewModel.getContentClick().observe(viewLifecycleOwner) { res ->
            onItemClicked(res)
        }
        viewModel.getSelectedCount().observe(viewLifecycleOwner) { res ->
            onCountChanged(res)
        }
    }

    /**
     * Intercepts the system Back action.
     * While the menu item shows anything other than the "select" title (selection mode is active),
     * Back leaves selection mode; otherwise the callback disables itself and lets the activity handle Back.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val title = watchlistMenuItem?.title
            // A null title becomes the string "null", which never matches the select title, so
            // Back is then consumed and only leaves selection mode.
            if (title.toString().trim() != resources.getString(R.string.title_select)) {
                viewModel.getWatchlistAdapter().setSelectionMode(false)
            } else {
                // Disabling first keeps the dispatcher from routing the delegated Back into this
                // same callback again; nothing shown here turns it back on.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Registering with viewLifecycleOwner removes the callback automatically when the view is torn
     * down.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        /**
         * Registering the backPressedCallback to the activity's onBackPressedDispatcher
         * for the lifetime of the view.
         */
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        watchAnalytics.trackWatchlistView()
        // Colors of the swipe-to-refresh progress spinner
        binding.refreshLayout.setColorSchemeColors(Color.BLUE, Color.MAGENTA, Color.RED)
        binding.refreshLayout.setOnRefreshListener { this.refreshWatchlist() }
        // The empty-state button restarts the landing screen.
        binding.actionButton.setOnClickListener { view ->
            this.openLandingActivity(
                view
            )
        }
    }

    /**
     * Only tablets adapt here. The span count is read again from resources so the new
     * configuration's value applies. The cast relies on setupGridLayout having installed a grid
     * manager.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentContext = activity
        if (currentContext != null && AppUtils.isTablet(currentContext)) {
            val layoutManager = binding.itemList.layoutManager as GridLayoutManager
            layoutManager.setSpanCount(currentContext.resources.getInteger(R.integer.span_count))
            binding.itemList.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets none of the options-menu callbacks below.
        setHasOptionsMenu(true)
    }

    /**
     * Inflates the watchlist menu and keeps a reference to its toggle item
     * so that its title can be changed later.
     *
     * @param menu The options menu in which items are placed.
     * @param inflater An object used to inflate any views in the fragment.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.watchlist, menu)
        watchlistMenuItem = menu.findItem(R.id.trash)
    }

    /**
     * Handles taps on the toggle menu item, depending on its current title.
     *
     * The "select" title switches the list into selection mode, the "cancel" title leaves it,
     * and any other title deletes the selected items.
     *
     * @param item The selected menu item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the tap so it is not passed on to the superclass.
        if (item.itemId == R.id.trash) {
            val menuTitle = item.title.toString().trim()
            if (menuTitle == resources.getString(R.string.title_select)) {
                watchAnalytics.trackBingeSelect()
                viewModel.getWatchlistAdapter().setSelectionMode(true)
            } else if (menuTitle == resources.getString(R.string.title_cancel)) {
                watchAnalytics.trackBingeCancel()
                viewModel.getWatchlistAdapter().setSelectionMode(false)
            } else {
                // The deletion result comes back through the callback, so the UI changes in
                // onBulkActionResult rather than here.
                viewModel.deleteSelectedItems { res: Boolean -> this.onBulkActionResult(res) }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Example: if items 0–5 are visible, the first visible position is 0, so lastVisiblePosition
     * ends as 0 rather than 5.
     */
    override fun onPause() {
        super.onPause()
        val linearLayoutManager: LinearLayoutManager = binding.itemList.layoutManager as GridLayoutManager
        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        val currentFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        if (currentFirstVisibleItem == 0) {
            lastVisiblePosition = 0
        }
    }

    /**
     * Called before the options menu is shown.
     *
     * Applies the menu font to the toggle item and refreshes its title from the current selection count.
     *
     * @param menu The options menu as last shown or first initialized.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // The current count is read directly so a freshly prepared menu shows the right title; if
        // the value is absent or not a Resource, the safe cast gives null and the title is left
        // alone.
        watchlistMenuItem?.let { setMenuItemFont(it, R.font.menu_font) }
        (viewModel.getSelectedCount().value as? Resource<*>?)?.let { res ->
            updateMenuTitle((res.peekContent() as Number).toInt())
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Each resume restarts at page 0. loadInitialData is true only when no page-0 items have been
     * stored yet.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setPageNumber(0)
        viewModel.fetchWatchlist(contentItems.isEmpty(), false)
        val currentContext = activity
        // Same tablet span refresh as in onConfigurationChanged, because the configuration may
        // have changed while the fragment was paused.
        if (currentContext != null && AppUtils.isTablet(currentContext)) {
            val layoutManager = binding.itemList.layoutManager as GridLayoutManager
            layoutManager.setSpanCount(currentContext.resources.getInteger(R.integer.span_count))
            binding.itemList.adapter?.notifyDataSetChanged()
        }
    }

    override fun setupViews() {
        binding.viewModel = viewModel
        setupGridLayout()
    }

    override fun getViewModelClass(): Class<ItemListViewModel> = ItemListViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    /**
     * Observes changes of the selection count.
     *
     * Updates the toggle item's title for the new count and applies the menu font to it.
     *
     * @param res Event holding the current selection count.
     */
    private fun onCountChanged(res: Resource<*>) {
        // Unchecked cast; the selection-count stream is assumed to carry Int content.
        val resource: Resource<Int> = res as Resource<Int>
        resource.getContentIfNotHandled()?.let { safeCount ->
            updateMenuTitle(safeCount)
            watchlistMenuItem?.let { setMenuItemFont(it, R.font.menu_font) }
        }
    }

    /**
     * Runs only when getContentIfNotHandled yields a response. It stops the refresh spinner and
     * the loading animation before handing off.
     */
    private fun onRecommendationsLoaded(res: Resource<*>) {
        val resource: Resource<RecommendationResponse?> = res as Resource<RecommendationResponse?>
        resource.getContentIfNotHandled()?.let { safeResponse ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
            binding.emptyImage.setVisibleWithLoopingAnimation(false)
            handleRecommendations(safeResponse)
        }
    }

    private fun handleRecommendations(response: RecommendationResponse) {
        // Each item is tagged with fixed analytics values before it reaches the adapter.
        response.data?.contentItem?.forEach { item ->
            item.taUseCase = "Editorial"
            item.contentTypeAnalytics = "EDITORIAL"
        }
        // Page 0 means a fresh list, so the old pagination listener is swapped for a new one bound
        // to the current layout manager.
        if (viewModel.getPageNumber() == 0) {
            paginationScrollListener?.let { listener ->
                binding.itemList.removeOnScrollListener(listener)
            }
            val listener: EndlessScrollListener = object : EndlessScrollListener(binding.itemList.layoutManager as GridLayoutManager) {
                override fun isLoading(): Boolean = viewModel.isLoading()
                // Always false, so scrolling near the end keeps requesting the next page; loading
                // stops only while isLoading reports true.
                override fun isLastPage(): Boolean = false
                override fun loadMore() {
                    // Skipped during pull-to-refresh, which would otherwise mix page-0 reload
                    // results with the next page.
                    if (!binding.refreshLayout.isRefreshing) {
                        viewModel.setPageNumber(viewModel.getPageNumber() + 1)
                        viewModel.fetchWatchlist(loadInitialData = false, isNewItemForward = false)
                        binding.emptyImage.setVisibleWithLoopingAnimation(true)
                    }
                }
            }
            this.paginationScrollListener = listener
            binding.itemList.addOnScrollListener(listener)
        }
        viewModel.submitWatchlist(response, ContentAnalyticsModel(null, null, getString(R.string.watchlist_label)))
        binding.itemList.show()
        binding.emptyContainer.gone()
        watchlistMenuItem?.isVisible = true
        // The first item is compared before contentItems is replaced, since isFirstItemChanged
        // reads the old snapshot.
        if (viewModel.getPageNumber() == 0) {
            if (isFirstItemChanged(response.data)) {
                binding.itemList.scrollToPosition(0)
            }
            contentItems = response.data?.filteredContentItems ?: arrayListOf()
        }
        // The empty state is shown only on a fresh load; a later page that adds nothing leaves the
        // existing list visible.
        if (viewModel.getPageNumber() == 0 && viewModel.getWatchlistAdapter().itemCount == 0) {
            showEmptyState()
        }
    }

    /**
     * The error content is not read. The loading indicators are reset and the list keeps whatever
     * it showed.
     */
    private fun onLoadError(res: Resource<*>) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        binding.emptyImage.setVisibleWithLoopingAnimation(false)
    }

    private fun onItemClicked(res: Resource<*>) {
        val resource: Resource<ContentClickData> = res as Resource<ContentClickData>
        // The clicked item is changed in place before navigation. An id of "0" is replaced by
        // contentId so the destination gets a usable id.
        resource.getContentIfNotHandled()?.let { content ->
            val contentItem = content.getContentItem()
            contentItem.option = "NA"
            contentItem.browsePageName = "NA"
            if (content.getContentItem().id == "0") {
                content.getContentItem().id = content.getContentItem().contentId
            }
            val action = HomeLandingDirections.newContentItemAction(
                content.getContentItem(),
                contentAnalyticsModel = ContentAnalyticsModel(null, null, content.getPageName())
            )
            val navController = NavHostFragment.findNavController(this)
            // Navigation goes through NavigationHelper together with the click's navigation source
            // instead of calling navController directly.
            NavigationHelper.navigateSafely(navController, action, content.getNavigationSource())
        }
    }

    /**
     * The strings shown come from the view model's empty-state data, and each may be null. The
     * menu item is hidden because there is nothing to select.
     */
    private fun showEmptyState() {
        binding.let { binding ->
            binding.refreshLayout.isRefreshing = false
            binding.itemList.gone()
            binding.emptyContainer.show()
            binding.emptySubtitle?.text = viewModel.getEmptyStateData()?.bingeListEmpty
            binding.emptyTitle?.text = viewModel.getEmptyStateData()?.subHeader
            binding.actionButton.text = viewModel.getEmptyStateData()?.cta
            watchlistMenuItem?.isVisible = false
        }
    }

    /**
     * Example: stored first contentId "a" and new first contentId "b" gives true. If either list
     * is empty the result is false, so the first load never triggers a scroll.
     */
    private fun isFirstItemChanged(next: HomeResponse.Items?): Boolean {
        return if (contentItems.isNotEmpty() && (next?.filteredContentItems?.size ?: 0) > 0) {
            contentItems[0].contentId != next?.filteredContentItems?.get(0)?.contentId
        } else {
            false
        }
    }

    /**
     * Without a context no layout manager is set. The adapter is looked up on every span query, so
     * it must be an ImageSource2 once rows are laid out.
     */
    private fun setupGridLayout() {
        val currentContext = context ?: return
        val gridLayoutManager = RVGridLayoutManager(currentContext, resources.getInteger(R.integer.span_count))
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = binding.itemList.adapter as ImageSource2
                // The loader row takes two columns and every other row takes one.
                return if (position == adapter.getLoaderPosition()) 2 else 1
            }
        }
        binding.itemList.layoutManager = gridLayoutManager
    }

    /**
     * Sets the title of the toggle menu item.
     *
     * -1 shows the "select" title, 0 the "cancel" title, and any other count the delete title with that count.
     *
     * @param count Selection count, or -1 outside selection mode.
     */
    private fun updateMenuTitle(count: Int) {
        when (count) {
            -1 -> watchlistMenuItem?.title = resources.getString(R.string.title_select)
            0 -> watchlistMenuItem?.title = resources.getString(R.string.title_cancel)
            else -> watchlistMenuItem?.title = resources.getString(R.string.title_trash, count)
        }
    }

    /**
     * Handles the swipe-to-refresh gesture.
     *
     * Stops the spinner if the view model blocks refreshing, otherwise reloads the watchlist.
     */
    private fun refreshWatchlist() {
        // A blocked refresh only stops the spinner; no fetch is made.
        if (viewModel.isRefreshBlocked()) {
            binding.refreshLayout.isRefreshing = false
        } else {
            reloadWatchlist()
        }
    }

    private fun openLandingActivity(view: View) {
        val intent = Intent(activity, LandingActivity::class.java)
        // Clearing the task makes the landing activity the root of a new task, so Back cannot
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Called with the result of deleting the selected items.
     *
     * On success, tracks each removed item and the removed count, shows a custom toast and reloads the list.
     * Selection mode is left in either case.
     *
     * @param success Whether the deletion succeeded.
     */
    private fun onBulkActionResult(success: Boolean) {
        if (success) {
            // The selected items are read before the reload and before selection mode ends, while
            // the adapter still holds them.
            val snapshot = viewModel.getWatchlistAdapter().getSelectedItems()
            for (item in snapshot) {
                watchAnalytics.trackRemoveWatchlist(
                    item.title,
                    item.contentType,
                    item.subsTitle.joinToString(","),
                    item.provider.toString(),
                    "Watchlist",
                    "BINGELIST-PAGE"
                )
            }
            (viewModel.getSelectedCount().value as? Resource<*>?)?.let { res ->
                val count = res.peekContent() as Int
                watchAnalytics.trackBingeRemove(count)
                // Example: a count of 1 gives "1 item", and a count of 3 gives "3 items".
                var text = "$count item"
                if (count > 1) text += "s"
                val toastLayout = DataBindingUtil.inflate<ImageTextBinding2>(
                    LayoutInflater.from(context), R.layout.layout_toast_success_failure, null, false
                )
                // Formatting uses Locale.US, so the digits do not follow the device locale.
                toastLayout.label.text = Locale.US.let { locale ->
                    String.format(locale, getString(R.string.you_deleted), text)
                }
                toastLayout.icon.setImageResource(R.drawable.ic_trash_selected)
                ToastUtils.makeToast(context, toastLayout.root, 7)
            }
            reloadWatchlist()
        }
        // Runs on both success and failure, so the list always leaves selection mode after a
        // delete attempt.
        viewModel.getWatchlistAdapter().setSelectionMode(false)
    }

    /**
     * Resetting to page 0 makes handleRecommendations treat the result as a fresh list. Unlike
     * onResume, this passes isNewItemForward as true.
     */
    private fun reloadWatchlist() {
        viewModel.setPageNumber(0)
        viewModel.fetchWatchlist(loadInitialData = false, isNewItemForward = true)
    }
}
