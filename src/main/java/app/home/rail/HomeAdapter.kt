/*
 * Drives the home page list, turning each section in items into one row. A live-player section
 * gets an inline LivePlayerFragment card; every other section gets a rail whose horizontal items
 * come from a fresh ImageSource built at bind time. Item taps travel through that ImageSource to
 * itemClickListener, and the see-all icon calls seeAllListener. items is the caller's ArrayList,
 * changed in place by setItems, appendItems and reset. Live player data arrives later by adapter
 * position and reaches only a live card that is currently laid out.
 */
package app.home.rail

import android.content.Context
import android.view.LayoutInflater
import binge.liveplayer.LivePlayerFragment
import binge.liveplayer.PlayerListener
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import com.torlalin.binge.data.networking.models.response.LiveChannelPlaybackUrlsResponse
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.events.ContentAnalyticsTracker
import analytics.events2.EventTracker
import app.account.SessionStore
import app.analytics8.HomeAnalyticsTracker
import app.home.HomeChipClickListener
import app.home.HomeRailClickListener
import app.home.HomeRailScrollListener
import app.databinding.LiveCardPlayerBinding
import app.databinding.LiveCardPlayerBindingImpl
import app.databinding.LoadingBinding
import app.models2.RailsModel
import app.util.HomeSectionTypes
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.PelteRel

/** The home page list: one row per section, each row a titled horizontal rail of its items. */
class HomeAdapter(
    private val items: ArrayList<HomeResponse.Items>,
    private val itemClickListener: HomeRailClickListener,
    private val seeAllListener: HomeRailScrollListener,
    private val chipClickListener: HomeChipClickListener,
    private val sessionStore: SessionStore,
    private val tracker: HomeAnalyticsTracker,
    private val railClickListener: HomeRailClickListener,
    private val database: AppDatabase,
    private val detailAnalytics: EventTracker,
    private val contentAnalytics: ContentAnalyticsTracker
) : RecyclerView.Adapter<HomeAdapter.RailViewHolder>() {
    /**
     * Stored by the setters at the end of the class; pageName is handed to each rail's ImageSource
     * as its page source when the rail binds.
     */
    private var userProfile: String? = null
    private var firstPageLoading = false
    private var pelteRel: PelteRel? = null
    private var subscriptionDetails: LoginResponse.BingeSubscription? = null
    private var browsePageName: String? = null
    private var currentPageName: String? = null
    private var pageName: String? = null
    private var previousPageName: String? = null

    /** A rail row that holds the inline live card player; it plays only while mostly on screen. */
    class LivePlayHolder(binding: ViewDataBinding, val player: LivePlayerFragment) : RailViewHolder(binding) {
        fun setPlaying(playing: Boolean) {
            if (playing) player.getPlayerController()?.play() else player.getPlayerController()?.pause()
        }
    }

    /**
     * Set when the adapter is attached. Until then livePlayer finds nothing, so the update methods
     * do nothing.
     */
    private var recyclerView: RecyclerView? = null
    private var playerListener: PlayerListener? = null
    private var isActive: () -> Boolean = { false }
    private var uiRunner: (Runnable) -> Unit = {}
    private var isPaused = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Finds only a live card row that is currently laid out. A position that scrolled away, is out
     * of range or holds a rail row gives null.
     */
    private fun livePlayer(position: Int) = (recyclerView?.findViewHolderForAdapterPosition(position) as? LivePlayHolder)?.player

    /**
     * Applied only when a live card binds, so cards bound before this call keep their earlier
     * listener.
     */
    fun setPlayerListener(listener: PlayerListener) { playerListener = listener }

    fun setLifecycleCallbacks(isActive: () -> Boolean, uiRunner: (Runnable) -> Unit, context: Context?) {
        this.isActive = isActive
        this.uiRunner = uiRunner
    }

    fun setPaused(paused: Boolean) { isPaused = paused }

    fun updateLiveChannelDetails(response: LiveChannelDetailsResponse, position: Int) {
        livePlayer(position)?.setDetailsResponse(response)
    }

    fun updatePlaybackUrls(response: LiveChannelPlaybackUrlsResponse, position: Int) {
        livePlayer(position)?.setPlaybackUrls(response)
    }

    /**
     * The token arrives untyped; only a String reaches the player and any other value is ignored.
     */
    fun updateControlToken(response: Any, position: Int) {
        (response as? String)?.let { livePlayer(position)?.setContentToken(it) }
    }

    /** Lays the rails out again after the shared screen size changed. */
    fun recalculateItemSizes(recyclerView: RecyclerView) = recyclerView.requestLayout()

    open class RailViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** Brings the selected item of a rail to its position in the list. */
            @JvmStatic
            fun onItemSelected(
                host: RailViewHolder, recyclerView: RecyclerView, layoutManager: LinearLayoutManager,
                position: Int, analyticsModel: ContentAnalyticsModel, contentId: String, index: Int, item: ContentItem
            ): Any {
                // Smoothly scrolls recyclerView to index; the result is always Unit.
                recyclerView.smoothScrollToPosition(index)
                return Unit
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A section whose sectionType equals HomeSectionTypes.LIVE_PLAYER gets LIVE_CARD (1); every
     * other section gets RAIL (0).
     */
    override fun getItemViewType(position: Int): Int = if (items[position].sectionType == HomeSectionTypes.LIVE_PLAYER) LIVE_CARD else RAIL

    /** A live-player rail gets the live card, whose player is held by the page showing the list. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RailViewHolder = if (viewType == LIVE_CARD) {
        val player = LivePlayerFragment()
        // Each live card gets its own player fragment in the child fragment manager of the
        // fragment hosting the list; findFragment throws if parent is not inside a fragment.
        // commitNowAllowingStateLoss attaches the fragment synchronously, so the holder can use it
        // at once, and still runs after the host's state is saved.
        FragmentManager.findFragment<Fragment>(parent).childFragmentManager.beginTransaction().add(player, null).commitNowAllowingStateLoss()
        LivePlayHolder(LiveCardPlayerBindingImpl.inflate(LayoutInflater.from(parent.context), parent), player)
    } else RailViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.home_recyclerview, parent, false)
    )

    override fun onBindViewHolder(holder: RailViewHolder, position: Int) {
        val rail = items[position]
        // The live card uses only the section's first content item and returns early, so it gets
        // no rail model and no see-all click. A section with no items leaves the player's content
        // unchanged.
        if (holder is LivePlayHolder) {
            holder.player.setBinding(holder.binding as LiveCardPlayerBinding)
            playerListener?.let { holder.player.setListener(it) }
            // The channel index is the adapter position, the same number the update methods later
            // use to find this card.
            holder.player.setChannelIndex(position)
            rail.contentItem.firstOrNull()?.let { holder.player.updateContentItem(it, ContentAnalyticsModel(rail.sectionSource, rail.sectionType, rail.title)) }
            return
        }
        // A fresh ImageSource is built over filteredContentItemsForRails on every bind, so a
        // changed list shows after notifyItemChanged. A null layoutType falls back to LANDSCAPE,
        // and a missing refId or subTitle falls back to an empty string.
        holder.binding.setVariable(
            82, RailsModel(
                rail.title, ImageSource(
                    itemClickListener, rail.filteredContentItemsForRails, rail.layoutType ?: "LANDSCAPE", position,
                    pageName, rail.sectionSource, rail.imageMetadata, rail.railType, false, rail.title,
                    sessionStore = sessionStore, refId = rail.refId ?: "", subTitle = rail.subTitle ?: "", sectionType = rail.sectionType
                )
            )
        )
        // Applies the new model at once so a recycled row does not show its old rail until the
        // next frame.
        holder.binding.executePendingBindings()
        (holder.binding as? LoadingBinding)?.rightIcon?.setOnClickListener {
            // An id that is null or not a number becomes 0, so "12" gives Pair(12, title) and
            // "abc" gives Pair(0, title). refId goes both as railMappingId and, empty when null,
            // as refId.
            seeAllListener.onSeeAllClick(
                Pair(rail.id?.toIntOrNull() ?: 0, rail.title.orEmpty()), rail.sectionType, position, rail.placeHolder.orEmpty(),
                rail.railType, rail.sectionSource, false, false, rail, rail.refId, rail.title, rail.refId.orEmpty(), rail.layoutType,
                ContentAnalyticsModel(rail.sectionSource, rail.sectionType, rail.title), rail.layoutType, rail
            )
        }
    }

    /**
     * Replaces the rows in place without any notify call, so the views change only at the next
     * notify, such as refresh().
     */
    fun setItems(sections: MutableList<HomeResponse.Items>) {
        items.clear()
        items.addAll(sections)
    }

    /**
     * Notifies only the new range: with 5 rows, appending 3 inserts positions 5 to 7.
     */
    fun appendItems(sections: MutableList<HomeResponse.Items>) {
        val start = items.size
        items.addAll(sections)
        notifyItemRangeInserted(start, sections.size)
    }

    fun clearItems() = clear()

    /** A later page's clear keeps the rails of the pages before it, which that page appends to; reset() empties the list. */
    fun clear() = notifyDataSetChanged()

    fun reset() {
        items.clear()
        notifyDataSetChanged()
    }

    fun refresh() = notifyDataSetChanged()

    fun notifyAllRails() = refresh()

    /**
     * The default index comes from indexOf, which gives -1 for a rail not in the list; any index
     * outside the list does nothing.
     */
    fun updateRail(rail: HomeResponse.Items, content: List<ContentItem>, index: Int = items.indexOf(rail)) {
        if (index in items.indices) notifyItemChanged(index)
    }

    /** The rail shows [content] from now on (a language or genre rail in the order of the user's list). */
    fun updateRailItems(rail: HomeResponse.Items, content: List<ContentItem>) {
        // The rail object itself is changed, so the next bind of that row hands the new list to
        // its ImageSource.
        rail.filteredContentItemsForRails = content
        updateRail(rail, content)
    }

    fun updateItems(rail: HomeResponse.Items, content: List<ContentItem>) = updateRail(rail, content)

    fun setRailItems(rail: HomeResponse.Items, content: List<ContentItem>) = updateRail(rail, content)

    fun isNetworkAvailable(): Boolean = !sessionStore.isOffline()

    companion object {
        private const val RAIL = 0
        private const val LIVE_CARD = 1
    }

    /**
     * Each setter only stores its value and triggers no rebind; pageName reaches rails only when
     * their rows next bind.
     */
    fun setUserProfile(profile: String?) { userProfile = profile }
    fun setFirstPageLoading(loading: Boolean) { firstPageLoading = loading }
    fun setPelteRel(rel: PelteRel?) { pelteRel = rel }
    fun setSubscriptionDetails(details: LoginResponse.BingeSubscription?) { subscriptionDetails = details }
    fun setBrowsePageName(name: String?) { browsePageName = name }
    fun setCurrentPageName(name: String?) { currentPageName = name }
    fun setPageName(name: String?) { pageName = name }
    fun setPreviousPageName(name: String?) { previousPageName = name }
}
