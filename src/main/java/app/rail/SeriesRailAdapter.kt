/*
 * Shows a rail of series episode cards on top of BaseRailAdapter, which holds baseList, the
 * analytics model and the expanded flag. The landscapePoint field caches the card size across
 * binds until resetLandscapePoint clears it and rebinds every item. bindItem sizes each card from
 * that cache, binds the progress bar and thumbnail, and routes card taps to listener and then to
 * seriesItemClicked. The update methods set partnerSubscribed and the analytics model before they
 * change baseList, so the rebinds that follow copy the new flag onto each item.
 */
package app.rail

import app.livechannel.PlaybackState
import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import app.analytics11.ContentAnalyticsFactory
import app.databinding.ContentItemBinding22
import app.listener.ClickCallbacks
import app.home.HomeRailClickListener
import app.ui.common.BaseRailAdapter
import app.ui.util.gone
import app.ui.util.show
import app.util.AppUtils
import app.util.HomeSectionTypes
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.RailPoint

class SeriesRailAdapter(
    private val listener: HomeRailClickListener,
    private val mList: MutableList<ContentItem>,
    private val railPosition: Int,
    private var state: PlaybackState,
    private val contentType: String,
    private val id: String,
    private val imageType: String?,
    private val moreClickListener: ClickCallbacks?,
    private val episodeInfoClickListener: HomeRailClickListener,
    private var partnerSubscribed: Boolean, private var seriesItemClicked: () -> Unit,
) : BaseRailAdapter(mList, ContentAnalyticsFactory.emptyModel()) {
    /**
     * Holds the measured landscape width and height for all cards, so the screen is measured once
     * and not on every bind.
     */
    private var landscapePoint = RailPoint()

    init {
        // Start collapsed by default
        super.isExpanded = false
    }

    /**
     * Fixed layout type value, the same one that ContinueWatchingRailAdapter returns.
     */
    override fun getLayoutType(): Int = 8

    class SeriesViewHolder(
        val binding: ContentItemBinding22
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the progress bar only when the watched seconds, capped at the duration, lie
         * between 1 and the duration. For example, with a duration of 600, 0 watched hides it and
         * 700 watched is capped to 600 and shows it.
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

            binding.favoriteToggle.setOnCheckedChangeListener { _, isChecked ->
                toggleDescription(isChecked)
            }
        }

        /**
         * DISAPPEARING is turned off, so the subtitle animates when it appears but is removed at
         * once when hidden.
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
        return SeriesViewHolder(binding)
    }

    /**
     * The flag and analytics model are stored before the insert is reported, so the new cards are
     * bound with them. For example, 5 new items take positions 0 to 4 and move the old items down
     * by 5.
     */
    fun appendItems(mItems: MutableList<ContentItem>, partnerSubscribed: Boolean, contentAnalyticsModel: ContentAnalyticsModel) {
        // Inserts the items at the start of the list
        setAnalyticsModel(contentAnalyticsModel)
        this.partnerSubscribed = partnerSubscribed
        baseList.addAll(0, mItems)
        notifyItemRangeInserted(0, mItems.size)
    }

    /**
     * Drops the cached size and redraws every card, so the next bind measures the landscape point
     * again.
     */
    fun resetLandscapePoint() {
        landscapePoint = RailPoint()
        notifyDataSetChanged()
    }

    /**
     * Stores the flag and analytics model, then swaps all items and redraws the whole rail. The
     * collapse argument is not read.
     */
    fun replaceItems(mItems: MutableList<ContentItem>, collapse: Boolean, partnerSubscribed: Boolean, contentAnalyticsModel: ContentAnalyticsModel) {
        // Replaces the whole list with the given items
        this.partnerSubscribed = partnerSubscribed
        setAnalyticsModel(contentAnalyticsModel)
        baseList.clear()
        baseList.addAll(mItems)
        notifyDataSetChanged()
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SeriesViewHolder) {
            val width: Int
            val height: Int
            // Measures only when part of the cache is missing. When the context is null the cache
            // stays empty and the size falls back to 0 below.
            if ((landscapePoint.landscapePoint == null || landscapePoint.mLandscapeHeight == null || landscapePoint.mLandscapeWidth == null)) {
                val context = holder.binding.root.context
                if (context != null) {
                    landscapePoint.landscapePoint = AppUtils.getLandscapePoint(context)
                    landscapePoint.mLandscapeWidth = landscapePoint.landscapePoint?.x
                    landscapePoint.mLandscapeHeight = landscapePoint.landscapePoint?.y
                }
            }
            width = (if(landscapePoint.mLandscapeWidth != null)  landscapePoint.mLandscapeWidth else 0)!!
            height = (if(landscapePoint.mLandscapeHeight != null)  landscapePoint.mLandscapeHeight else 0)!!

            // Forces the card root to the cached size, for example 320 by 180, and requests the
            // thumbnail URL at the same size.
            holder.binding.root.layoutParams = ConstraintLayout.LayoutParams(width, height)
            val contentItem = baseList[position]
            contentItem.partnerSubscribed = partnerSubscribed
            holder.bind(contentItem, state)
            holder.binding.ratingText.text = "Ep." + contentItem.episodeId + " " + contentItem.title
            val bannerUrl = AppUtils.getImageUrl(imageType, width, height, contentItem.imageItem)
            GlideImageHelper.loadImageWithSizeCheck(holder.binding.thumbnail, bannerUrl)
            // Both click listeners capture contentItem from this bind, and the next bind of the
            // holder replaces them.
            holder.binding.root.onClick(contentItem, holder, position)
            holder.binding.moreButton.setOnClickListener {
                episodeInfoClickListener.onItemClick(
                    contentItem = contentItem, position = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position,
                    railPosition = railPosition, contentType = HomeSectionTypes.rail,
                    sharedElements = null,
                    containerName = getAnalyticsModel()
                )

            }
        }

        else if (holder is BaseRailAdapter.LoadingViewHolder && getItemViewType(position) == BaseRailAdapter.LoadingType.viewType()) {
            // Set up click listeners for loading item
            holder.itemView.setOnClickListener {
                // Collapses the rail and then passes the current item count to moreClickListener,
                // for example 10 when ten items are loaded. Nothing is called when
                // moreClickListener is null.
                collapse()
                moreClickListener?.onViewMoreClick(baseList.size)
            }
        }
    }

    /**
     * The cast holds because bindItem only calls this for a SeriesViewHolder. The thumbnail is
     * paired with its transition name, or with a fixed fallback name when none is set.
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
                        (viewHolder as SeriesViewHolder).binding.thumbnail,
                        ViewCompat.getTransitionName(viewHolder.binding.thumbnail) ?: "fd"
                    )
                ),
                containerName = getAnalyticsModel()
            )
            // Runs after listener has been given the item, so the callback comes after the item
            // click is handled.
            seriesItemClicked.invoke()
        }
    }

    /**
     * Collapses the rail and submits the given items; collapseToDefault is ignored.
     */
    fun replaceItemsWithFlag(mItems: MutableList<ContentItem>, collapseToDefault: Boolean, partnerSubscribed: Boolean, contentAnalyticsModel: ContentAnalyticsModel) {
        // The flag is set before collapsing and submitting, so items bound from the new list copy
        // the new value.
        this.partnerSubscribed = partnerSubscribed
        collapse()
        submitItems(mItems, contentAnalyticsModel)
    }

    fun expand() {
    }

    private fun collapse() {
        setExpandedState(false)
    }
}
