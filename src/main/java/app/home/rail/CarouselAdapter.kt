/*
 * Shows a horizontal rail of image cards that looks endless: the adapter reports Int.MAX_VALUE
 * positions and maps each one onto the items list by taking the position modulo the list size, so
 * setItems must have supplied at least one item before anything is bound. A click smooth-scrolls
 * the list through CenterSmoothScroller so the card lands centred. The listener's double-click
 * callback reads the card's caption as an index into the rail's filteredProvider list and reports
 * that provider to the ItemClickListener. Card images are loaded through GlideImageHelper from a
 * Cloudinary overlay URL built from cloudinaryUrl and railPntSelected.x.
 */
package app.home.rail

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import app.analytics11.ContentAnalyticsFactory
import app.analytics8.HomeAnalyticsTracker
import app.databinding.CarouselImageCardBinding
import app.listener.ItemClickListener
import app.models2.CarouselItem
import app.ui.common.DebouncedClickListener
import app.util.AppUtils
import app.util.HomeSectionTypes
import com.torlalin.binge.data.networking.models.response.HomeResponse

class CarouselAdapter(
  val recyclerView: RecyclerView,
  val mBannerClk: ItemClickListener,
  val itm: HomeResponse.Items,
  railPnt: Point,
  railPntSelected: Point,
  val cloudinaryUrl: String,
  private val tracker: HomeAnalyticsTracker?,
  val railPosition: Int
) : RecyclerView.Adapter<CarouselAdapter.CarouselItemViewHolder>() {
  /**
   * Backing list for every position; it is created empty in init and its contents are only
   * replaced through setItems, so the same list object is kept for the adapter's lifetime.
   */
  val items: MutableList<CarouselItem>
  var railPnt: Point = railPnt
    private set
  var railPntSelected: Point = railPntSelected
    private set

  /**
   * A new scroller is built for each call, because a SmoothScroller is given one target position
   * and the layout manager runs it once.
   */
  private fun smoothScrollTo(recyclerView: RecyclerView, position: Int) {
    val smoothScroller: RecyclerView.SmoothScroller =
      CenterSmoothScroller(recyclerView, recyclerView.context)
    smoothScroller.setTargetPosition(position)
    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
  }

  /**
   * Maps an unbounded adapter position to the caption of the item it stands for; with 4 items,
   * position 10 gives items[2], and if that lookup throws, the caption of the middle item (index
   * 2) is returned instead.
   */
  fun getItemIdAt(position: Int): String? {
    return try {
      items[position % items.size].caption
    } catch (e: Exception) {
      items[items.size / 2].caption
    }
  }

  /**
   * Wraps the position onto the real list: with 3 items, positions 0, 3, 6 and so on all bind
   * items[0].
   */
  private fun bindItem(holder: CarouselItemViewHolder, position: Int) {
    holder.bind(items[position % items.size])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CarouselItemViewHolder {
    val binding =
      CarouselImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CarouselItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
    bindItem(holder, position)
  }

  override fun getItemCount(): Int {
    // A practically unlimited count lets the rail scroll in either direction for a long way, while
    // bindItem folds every position back onto the real items.
    return Int.Companion.MAX_VALUE
  }

  /**
   * Only swaps the list contents; nothing here tells the RecyclerView that the data changed.
   */
  fun setItems(dataList: List<CarouselItem>) {
    items.clear()
    items.addAll(dataList)
  }

  inner class CarouselItemViewHolder(private val binding: CarouselImageCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(itemData: CarouselItem) {
      binding.ivAppImage.layoutParams.height = railPnt.x
      binding.ivAppImage.layoutParams.width = railPnt.y
      binding.ivAppImage.setOnClickListener(object : DebouncedClickListener() {
        override fun onDoubleClick(view: View) {
          // bindingAdapterPosition is read when the callback runs rather than captured at bind
          // time, so a recycled holder reports the item it currently shows.
          val carouselItem = items[bindingAdapterPosition % items.size]
          var itemId = 0 // if null send zero.
          if (carouselItem.caption != null) {
            itemId = carouselItem.caption!!.toInt()
          }
          openProviderLogo(itemId, itm, railPosition)
        }

        override fun onClick(v: View) {
          smoothScrollTo(recyclerView, position)
          super.onClick(v)
        }
      })
      // railPntSelected.x is passed as the itemLimit used to build the overlay URL.
      loadAppImage(itemData, this@CarouselAdapter, this, railPntSelected.x)
    }

    private fun loadAppImage(
      item: CarouselItem,
      adapter: CarouselAdapter,
      holder: CarouselItemViewHolder,
      itemLimit: Int
    ) {
      // Without an imageUrl, nothing is loaded and the card's image is cleared.
      if (item.imageUrl == null) holder.binding.ivAppImage.setImageDrawable(null)
      item.imageUrl?.let {
        val cloudinaryOverlayUrl =
          AppUtils.getCloudinaryOverlayUrl(adapter.cloudinaryUrl, itemLimit, it)
        GlideImageHelper.loadImageWithoutAnimation(
          holder.binding.ivAppImage,
          cloudinaryOverlayUrl
        )
      }
    }
  }

  // Custom LinearSmoothScroller to adjust scroll speed
  class CenterSmoothScroller(
    private val recyclerView: RecyclerView, context: Context
  ) :
    LinearSmoothScroller(context) {

    /**
     * Averaging the start-aligned and end-aligned offsets gives the offset that puts the view's
     * centre at the centre of the list, whatever snapPreference was requested.
     */
    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
      // Default implementation with starting preference
      val dx = super.calculateDxToMakeVisible(view, SNAP_TO_START)

      // Override with ending preference
      val dyEnd = super.calculateDxToMakeVisible(view, SNAP_TO_END)

      // Return the average to ensure the view lands in the center
      return (dx + dyEnd) / 2
    }

    /**
     * Returns milliseconds per pixel; for example at 320 dpi the regular speed is 150 / 320 ≈ 0.47
     * ms per pixel, and when AppUtils.isTvDevice returns true it is 50 / 320 ≈ 0.16 ms, so the
     * scroll runs three times faster.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
      val millisecondsPerInchWhenScrolling1tv = 50f
      val millisecondsPerInchWhenScrolling = 150f
      return (if (AppUtils.isTvDevice(recyclerView))
        millisecondsPerInchWhenScrolling1tv
      else
        millisecondsPerInchWhenScrolling) / displayMetrics.densityDpi
    }
  }

  private fun openProviderLogo(
    portalProviderPosition: Int,
    items: HomeResponse.Items,
    railPosition: Int
  ) {
    // Indexes at or past the end of filteredProvider are ignored, so a caption that does not point
    // at a provider produces no click event.
    if (portalProviderPosition < items.filteredProvider.size
    ) {
      val analyticsModel =
        ContentAnalyticsFactory.fromHomeItem(items)
      analyticsModel.appRailClickType = "LOGO-CLICK"
      mBannerClk.onItemClick(
        items.filteredProvider[portalProviderPosition],
        portalProviderPosition,
        railPosition,
        HomeSectionTypes.apps,
        null,
        items.title,
        items.sectionSource,
        analyticsModel = analyticsModel
      )
    }
  }

  init {
    items = ArrayList()
  }
}
