/*
 * Shows a rail of episode cards with watch progress on top of BaseRailAdapter, which holds
 * baseList, the analytics model and the expanded flag. createItemHolder inflates each card, and
 * bindItem fills it with the episode label, a progress bar, a thumbnail sized from the screen's
 * landscape point, and click handlers. Taps on a card go to listener with a shared-element pair,
 * and taps on the more button go to episodeInfoClickListener without one. The list-changing
 * methods edit baseList and then notify RecyclerView, and the replace methods set the rail to
 * collapsed before they submit the new items.
 */
package app.rail

import app.livechannel.PlaybackState
import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import app.analytics11.ContentAnalyticsFactory
import app.databinding.ContentItemBinding22
import app.home.rail.ContentItemDiffCallback
import app.home.HomeRailClickListener
import app.ui.common.BaseRailAdapter
import app.ui.util.gone
import app.ui.util.show
import app.util.AppUtils
import app.util.HomeSectionTypes
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.RailPoint

class ContinueWatchingRailAdapter(
    private val listener: HomeRailClickListener,
    private val mList: MutableList<ContentItem>,
    private val railPosition: Int,
    private var state: PlaybackState,
    private val contentType: String,
    private val id: String,
    private val imageType: String?,
    private val episodeInfoClickListener: HomeRailClickListener,
    private val partnerSubscribed: Boolean,
) : BaseRailAdapter(mList, ContentAnalyticsFactory.emptyModel()) {

    init {
        // Start collapsed by default
        super.isExpanded = false
    }

    /**
     * Fixed layout type value; both rail adapters in this package return the same number.
     */
    override fun getLayoutType(): Int = 8

    class ContinueWatchingViewHolder(
        val binding: ContentItemBinding22
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the progress bar only when the watched seconds, capped at the duration, lie
         * between 1 and the duration. For example, with a duration of 600, 0 watched hides the bar
         * and 700 watched is capped to 600 and shows it. The state argument is not read here.
         */
        fun bind(model: ContentItem, state: PlaybackState) {
            binding.contentItem = model
            var secondsWatched = model.secondsWatched
            val duration = model.durationInSeconds
            AppUtils.calculateProgress(duration, secondsWatched)

            if (secondsWatched > duration) {
                secondsWatched = duration
            }
            if (secondsWatched in 1..duration) {
                binding.progressBar.show()
                binding.progressBar.max = model.durationInSeconds
                binding.progressBar.progress = model.secondsWatched
            } else {
                binding.progressBar.gone()
            }

            // The listener is set again on every bind, so a recycled holder drops the handler from
            // its previous item.
            binding.favoriteToggle.setOnCheckedChangeListener { _, isChecked ->
                toggleDescription(isChecked)
            }
        }

        /**
         * Each call sets a new LayoutTransition with DISAPPEARING turned off, so the subtitle
         * animates when it appears but vanishes at once when hidden.
         */
        private fun toggleDescription(show: Boolean) {
            val transition = LayoutTransition()
            transition.disableTransitionType(LayoutTransition.DISAPPEARING)
            binding.overlayLayout.layoutTransition = transition
            if (show) binding.subtitleText.show()
            else binding.subtitleText.gone()
        }
    }

    override fun createItemHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ContentItemBinding22.inflateCard(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContinueWatchingViewHolder(binding)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContinueWatchingViewHolder) {
            val landscapeWidth: Int
            val landscapeHeight: Int
            // A new RailPoint is made on every bind, so the landscape size is looked up again for
            // each card and not kept between binds.
            val railPoint = RailPoint()
            // If any of the three landscape values is missing, all three are filled from
            // AppUtils.getLandscapePoint so width and height come from one measurement.
            if (railPoint.landscapePoint == null || railPoint.mLandscapeHeight == null || railPoint.mLandscapeWidth == null) {
                val context = holder.binding.root.context
                railPoint.landscapePoint = AppUtils.getLandscapePoint(context!!)
                railPoint.mLandscapeWidth = railPoint.landscapePoint?.x
                railPoint.mLandscapeHeight = railPoint.landscapePoint?.y

            }
            // A size that is still null falls back to 0, so the image URL below always gets an
            // Int.
            if (railPoint.mLandscapeWidth != null) {
                landscapeWidth = railPoint.mLandscapeWidth!!
            } else {
                landscapeWidth = 0
            }
            if (railPoint.mLandscapeHeight != null) {
                landscapeHeight = railPoint.mLandscapeHeight!!
            } else {
                landscapeHeight = 0
            }
            val contentItem = baseList[position]
            // Copies the adapter-wide partner flag onto the item before binding, so the data-bound
            // layout sees the current value.
            contentItem.partnerSubscribed = partnerSubscribed
            holder.bind(contentItem, state)
            // Builds the label as "Ep." plus the episode id, a space and the title, for example
            // "Ep.4 Pilot".
            holder.binding.ratingText.text = "Ep." + contentItem.episodeId + " " + contentItem.title
            // The image URL is requested at the measured landscape size, for example 320 by 180,
            // or 0 by 0 when no size was found.
            val bannerUrl = AppUtils.getImageUrl(
                imageType,
                landscapeWidth,
                landscapeHeight,
                contentItem.imageItem
            )
            GlideImageHelper.loadImageWithSizeCheck(holder.binding.thumbnail, bannerUrl)
            // Click listeners capture contentItem as of this bind and read the position when
            // tapped. The next bind of the holder replaces them.
            holder.binding.root.onClick(contentItem, holder, position)
            holder.binding.moreButton.setOnClickListener {
                episodeInfoClickListener.onItemClick(
                    contentItem = contentItem,
                    position = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position,
                    railPosition = railPosition,
                    contentType = HomeSectionTypes.rail,
                    sharedElements = null,
                    containerName = getAnalyticsModel()
                )
            }
        } else if (holder is BaseRailAdapter.LoadingViewHolder && getItemViewType(position) == BaseRailAdapter.LoadingType.viewType()) {
            // Set up click listeners for loading item
            holder.itemView.setOnClickListener {
                // Tapping the loading item only collapses the rail here and requests no more
                // items.
                collapse()
            }
        }
    }

    /**
     * Sends the tapped item to listener and pairs the thumbnail with its transition name, or with
     * a fixed fallback name when none is set. The cast holds because bindItem only calls this for
     * a ContinueWatchingViewHolder. The analytics model falls back to an empty one when
     * getAnalyticsModel returns null.
     */
    private fun View.onClick(contentItem: ContentItem, viewHolder: RecyclerView.ViewHolder, position: Int){
        setOnClickListener {
            listener.onItemClick(
                contentItem = contentItem,
                position = viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position,
                railPosition = railPosition,
                contentType = HomeSectionTypes.rail,
                sharedElements = listOf(
                    Pair(
                        (viewHolder as ContinueWatchingViewHolder).binding.thumbnail,
                        ViewCompat.getTransitionName(viewHolder.binding.thumbnail) ?: "fd"
                    )
                ),
                containerName = getAnalyticsModel() ?: ContentAnalyticsFactory.emptyModel()
            )
        }
    }

    /**
     * Replaces the items, applying the differences to the current list.
     */
    fun updateItems(mItems: MutableList<ContentItem>, animate: Boolean = false, contentAnalyticsModel: ContentAnalyticsModel) {
        // Compares the current baseList with the new items without move detection, so a reordered
        // item shows as a removal plus an insertion, and applyDiff then applies the new list and
        // analytics model.
        val diffCallback = ContentItemDiffCallback(baseList, mItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        applyDiff(mItems, diffResult, contentAnalyticsModel)
    }

    fun clearItems() {
        baseList.clear()
        // Redraws the whole rail because the cleared range is not reported item by item.
        notifyDataSetChanged()
    }


    /**
     * Inserts items at the start of the list.
     */
    fun prependItems(mItems: MutableList<ContentItem>, contentAnalyticsModel: ContentAnalyticsModel) {
        // Every existing item moves down by mItems.size. For example, adding 3 items reports
        // positions 0 to 2 as inserted and moves the old first item to position 3.
        baseList.addAll(0, mItems)
        updateAnalyticsModel(contentAnalyticsModel)
        notifyItemRangeInserted(0, mItems.size)
    }

    /**
     * Collapses the rail and submits the given items.
     */
    fun replaceItemsCollapsed(mItems: MutableList<ContentItem>, contentAnalyticsModel: ContentAnalyticsModel) {
        // The rail is collapsed before the items are submitted, so the new list is shown in the
        // collapsed state.
        collapse()
        submitItems(mItems, contentAnalyticsModel)
    }

    /**
     * Collapses the rail and submits the given items; collapseToDefault is ignored.
     */
    fun replaceItemsAndCollapse(mItems: MutableList<ContentItem>, collapseToDefault: Boolean, contentAnalyticsModel: ContentAnalyticsModel) {
        collapse()
        submitItems(mItems, contentAnalyticsModel)
    }

    fun expand() {
        setExpandedState(true)
    }

    private fun collapse() {
        setExpandedState(false)
    }

}
