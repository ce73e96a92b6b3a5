/*
 * Adapter for a hero banner carousel that shows ContentItems either as landscape action cards or
 * portrait poster cards, one layout for the whole list chosen by the portrait flag. With more than
 * one item the list is padded with wrap-around copies at both ends, and every position this
 * adapter passes on indexes that padded list. Each bind sets the button text and icon, loads the
 * content image and, unless the item's provider matches the default provider, a provider logo. A
 * button click is reported to the tracker and then opens the item for play, while a card click
 * opens it for details; both opens reach ItemClickListener with section "HERO_BANNER" and rail
 * position 0.
 */
package app.home.rail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.R
import app.account2.GlideImageHelper
import app.analytics8.HomeAnalyticsTracker
import app.databinding.ContentActionBinding
import app.databinding.HeroBannerPortraitBinding
import app.listener.ItemClickListener
import app.res.ColorLoader
import app.ui.util.invisible
import app.util.AppConfig
import app.util.AppUtils
import app.util.DeboardedPartnerCache
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.APP_NAME
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.ProviderLogo
import com.torlalin.binge.ui.features.home.model.RailItemsModel

class HeroBannerAdapter2(
  itemListOriginal: List<ContentItem>, private val listener: ItemClickListener,
  private val portrait: Boolean, private val cloudinaryUrl: String?, private val providerLogos: ProviderLogo,
  private val buttonText: String,
  private val tracker: HomeAnalyticsTracker?,
  private val pageName: String,
  private val browsePageName: String?
) :
  RecyclerView.Adapter<HeroBannerAdapter2.HeroBannerViewHolder>() {
  /**
   * Padded list built in init; getItemCount and bindHolder both read it, so positions and counts
   * include the two wrap-around copies.
   */
  private val items: List<ContentItem>

  init {
    // With two or more items, a copy of the last item goes in front and a copy of the first goes
    // at the end, so [A, B, C] becomes [C, A, B, C, A] of size 5. An empty list or a single item
    // is kept as is, without copies.
    if (itemListOriginal.size > 1) {
      // The last item is put in front of the list and the first item after its end.
      val newItems: MutableList<ContentItem> = ArrayList()
      newItems.add(itemListOriginal.last())
      newItems.addAll(itemListOriginal)
      newItems.add(itemListOriginal.first())
      items = newItems
    } else {
      items = itemListOriginal
    }
  }

  /**
   * Sealed so that bindHolder's when can cover both banner layouts without an else branch.
   */
  sealed class HeroBannerViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Looks the provider up through AppUtils.getProviderAppName first and falls back to
     * DeboardedPartnerCache.originalMapView keyed by the lower-cased provider; when both miss,
     * null comes back and the caller loads no logo.
     */
    fun resolveProviderLogo(provider: String?, providerLogos: ProviderLogo): String? {
      val newMapping: APP_NAME? = AppUtils.getProviderAppName(provider, providerLogos)
      return if (newMapping != null) {
        newMapping.logoProviderBBA
      } else {
        DeboardedPartnerCache.originalMapView[provider?.lowercase()]?.logoProviderBBA
      }
    }

    class LandscapeBannerViewHolder(private val binding: ContentActionBinding) :
      HeroBannerViewHolder(binding) {

      /**
       * Writes browsePageName into the ContentItem itself, with null stored as an empty string,
       * before handing it on, so the listener receives the page name on the item; isPlay tells the
       * listener whether a play or a details action was asked for.
       */
      private fun openItem(
        item: ContentItem,
        browsePageName: String?,
        listener: ItemClickListener,
        position: Int,
        isPlay: Boolean
      ) {
        // Common logic to open the item
        item.browsePageName = if (browsePageName != null) browsePageName else ""
        listener.onItemClick(
          item,
          position,
          0,
          "HERO_BANNER",
          null,
          "",
          "",
          null,
          RailItemsModel(
            null,
            "HERO_BANNER",
            "LANDSCAPE",
            "",
            "",
            ""
          ),
          ContentAnalyticsModel("HERO_BANNER", "HERO_BANNER", ""),
          isPlay
        )
      }

      /**
       * Offer banners are tracked as an offer take-up and other banners as play-now, with a null
       * vodOrParentTitle sent as an empty string; a null tracker skips tracking, but the item is
       * opened for play either way.
       */
      private fun onSelectClick(
        item: ContentItem,
        tracker: HomeAnalyticsTracker?,
        position: Int,
        pageName: String,
        browsePageName: String?,
        listener: ItemClickListener,
        view: View
      ) {
        // Handle "Select" button click specific logic
        if (item.heroBannerType
            .equals("HB_BINGE_OFFER", ignoreCase = true)
        ) {
          tracker?.trackHeroBannerOfferAvail(
            item.heroBannerType,
            item.offer,
            "",
            position.toString(),
            "LANDSCAPE"
          )
        } else {
          tracker?.trackHeroBannerPlayNow(
            pageName, position.toString(), "LANDSCAPE", item.title, item.vodOrParentTitle ?: ""
          )
        }
        // Open the item for "Play Action"
        openItem(item, browsePageName, listener, position, true)
      }

      /**
       * Items whose contentType is CUSTOM_STATIC_HB, in any letter case, do nothing when the card
       * is tapped.
       */
      private fun onDetailClick(
        item: ContentItem,
        browsePageName: String?,
        listener: ItemClickListener,
        position: Int,
        view: View
      ) {
        // Handle "Detail" click specific logic
        if (!item.contentType
            .equals("CUSTOM_STATIC_HB", ignoreCase = true)
        ) {
          // Open the item for "Details Action"
          openItem(item, browsePageName, listener, position, false)
        }
      }

      /**
       * The comparison ignores letter case, so "hb_binge_offer" also counts as an offer.
       */
      private fun isNotBingeOffer(item: ContentItem): Boolean {
        return !item.heroBannerType
          .equals("HB_BINGE_OFFER", ignoreCase = true)
      }

      /**
       * The button text comes from resolveButtonText, so offer banners show their offerCTA here,
       * while every other banner shows the adapter's shared buttonText with a play icon.
       */
      fun bind(
        item: ContentItem,
        listener: ItemClickListener,
        cloudinaryUrl: String?,
        providerLogos: ProviderLogo,
        position: Int,
        buttonText: String,
        tracker: HomeAnalyticsTracker?,
        pageName: String,
        browsePageName: String?
      ) {
        binding.setContentItem(item)
        binding.actionButton.text = buttonText

        // Set icon based on heroBannerType
        if (isNotBingeOffer(item)) {
          binding.actionButton.icon =
            ColorLoader.getDrawable(binding.actionButton.context, R.drawable.ic_play_arrow_white_24dp)
        } else {
          binding.actionButton.icon = null
        }
        // Items from the default provider get no logo; for the others the view is made visible
        // again, which matters because holders are recycled and the view may have been hidden for
        // an earlier item.
        if (AppConfig.getDefaultProvider().equals(item.provider, ignoreCase = true)) {
          binding.ivProviderImage.invisible()
        } else {
          binding.ivProviderImage.visibility = View.VISIBLE
          // Clearing first keeps a recycled holder from showing the previous item's logo when no
          // logo resolves or while the new one loads.
          GlideImageHelper.clearImage(binding.ivProviderImage) // Clear previous image
          val logo = resolveProviderLogo(item.provider, providerLogos)
          if (logo != null) {
            GlideImageHelper.loadTransparentImage(
              binding.ivProviderImage,
              AppUtils.getProviderLogoUrl(cloudinaryUrl, logo)
            )
          }
        }
        // The landscape card asks for a 1080 by 604 image and prefers appImageBM, falling back to
        // image when appImageBM is null or empty.
        val url = AppUtils.getCloudinaryImageUrl(
          cloudinaryUrl,
          1080,
          604,
          if (!item.appImageBM.isNullOrEmpty()) item.appImageBM else item.image
        )
        GlideImageHelper.loadImageWithSizeCheck(binding.ivContentImage, url)

        // Set up OnClickListener for "Select" button -> Play Action
        binding.actionButton.setOnClickListener { view ->
          onSelectClick(
            item,
            tracker,
            position,
            pageName,
            browsePageName,
            listener,
            view
          )
        }
        // Set up OnClickListener for root layout -> Details Action
        binding.rootLayout.setOnClickListener { view ->
          onDetailClick(
            item,
            browsePageName,
            listener,
            position,
            view
          )
        }
        // Applies the data binding set above immediately instead of waiting for the next frame, so
        // the recycled view shows the new item before it is laid out.
        binding.executePendingBindings()
      }
    }

    /**
     * Portrait poster card; its card tap opens every item for details, with no CUSTOM_STATIC_HB
     * check as in the landscape holder.
     */
    class PortraitBannerViewHolder(private val binding: HeroBannerPortraitBinding) :
      HeroBannerViewHolder(binding) {
      private fun onDetailClick(
        item: ContentItem,
        browsePageName: String?,
        listener: ItemClickListener,
        position: Int,
        view: View
      ) {
        // Open the item for "Details Action"
        openItem(
          item,
          browsePageName,
          listener,
          position,
          false
        )
      }

      /**
       * Same tracking rule as the landscape button, with "PORTRAIT" sent as the layout.
       */
      private fun onSelectClick(
        item: ContentItem,
        tracker: HomeAnalyticsTracker?,
        position: Int,
        pageName: String,
        browsePageName: String?,
        listener: ItemClickListener,
        view: View
      ) {
        // Handle "Select" button click specific logic
        if (item.heroBannerType
            .equals("HB_BINGE_OFFER", ignoreCase = true)
        ) {
          tracker?.trackHeroBannerOfferAvail(
            item.heroBannerType,
            item.offer,
            "",
            position.toString(),
            "PORTRAIT"
          )
        } else {
          tracker?.trackHeroBannerPlayNow(
            pageName, position.toString(), "PORTRAIT", item.title, item.vodOrParentTitle ?: ""
          )
        }

        // Open the item for "Play Action"
        openItem(item, browsePageName, listener, position, true)
      }

      /**
       * Same call as the landscape openItem except that RailItemsModel carries "PORTRAIT".
       */
      private fun openItem(
        item: ContentItem,
        browsePageName: String?,
        listener: ItemClickListener,
        position: Int,
        isPlay: Boolean
      ) {
        // Common logic to open the item
        item.browsePageName = if (browsePageName != null) browsePageName else ""
        listener.onItemClick(
          item,
          position,
          0,
          "HERO_BANNER",
          null,
          "",
          "",
          null,
          RailItemsModel(
            null,
            "HERO_BANNER",
            "PORTRAIT",
            "",
            "",
            ""
          ),
          ContentAnalyticsModel("HERO_BANNER", "HERO_BANNER", ""),
          isPlay
        )
      }

      private fun isNotBingeOffer(item: ContentItem): Boolean {
        return !item.heroBannerType
          .equals("HB_BINGE_OFFER", ignoreCase = true)
      }

      /**
       * Mirrors the landscape bind, but binds the item through setItem and takes a 460 by 592
       * poster built from appPosterImageBM.
       */
      fun bind(
        item: ContentItem,
        listener: ItemClickListener,
        cloudinaryUrl: String?,
        providerLogos: ProviderLogo,
        position: Int,
        buttonText: String,
        tracker: HomeAnalyticsTracker?,
        pageName: String,
        browsePageName: String?
      ) {
        binding.setItem(item)
        binding.button.text = buttonText

        // Set icon based on heroBannerType
        if (isNotBingeOffer(item)) {
          binding.button.icon =
            ColorLoader.getDrawable(binding.button.context, R.drawable.ic_play_arrow_white_24dp)
        } else {
          binding.button.icon = null
        }
        if (AppConfig.getDefaultProvider().equals(item.provider, ignoreCase = true)) {
          binding.ivProviderImage.invisible()
        } else {
          binding.ivProviderImage.visibility = View.VISIBLE
          if (binding.ivProviderImage != null) {
            GlideImageHelper.clearImage(binding.ivProviderImage) // Clear previous image
          }
          // A null result leaves the logo view visible but cleared.
          val partner = resolveProviderLogo(item.provider, providerLogos)
          if (partner != null) {
            GlideImageHelper.loadTransparentImage(
              binding.ivProviderImage,
              AppUtils.getProviderLogoUrl(cloudinaryUrl, partner)
            )
          }
        }
        // The poster URL is built from appPosterImageBM's text form, with no fallback to another
        // image field.
        val url = AppUtils.getCloudinaryImageUrl(
          cloudinaryUrl,
          460,
          592,
          item.appPosterImageBM.toString()
        )
        GlideImageHelper.loadImageWithSizeCheck(binding.ivContentImage, url)
        binding.container.setOnClickListener { view ->
          onDetailClick(
            item,
            browsePageName,
            listener,
            position,
            view
          )
        }
        binding.button.setOnClickListener { view ->
          onSelectClick(
            item,
            tracker,
            position,
            pageName,
            browsePageName,
            listener,
            view
          )
        }
        binding.executePendingBindings()
      }
    }
  }

  /**
   * Offer banners show their own offerCTA, or an empty string when it is null; all other banners
   * share the adapter's buttonText.
   */
  fun resolveButtonText(item: ContentItem): String {
    return if (item.heroBannerType.equals("HB_BINGE_OFFER", ignoreCase = true)) {
      item.offerCTA ?: ""
    } else buttonText
  }

  /**
   * viewType is the layout resource id returned by getItemViewType, so the two branches match the
   * portrait flag, and any other value throws.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): HeroBannerViewHolder {
    return when (viewType) {
      R.layout.layout_hero_banner_action -> {
        HeroBannerViewHolder.LandscapeBannerViewHolder(
          ContentActionBinding.inflate(
            LayoutInflater.from(
              parent.context
            ), parent, false
          )
        )
      }

      R.layout.item_hero_item -> {
        HeroBannerViewHolder.PortraitBannerViewHolder(
          HeroBannerPortraitBinding.inflate(
            LayoutInflater.from(
              parent.context
            ), parent, false
          )
        )
      }

      else -> throw IllegalArgumentException("Invalid HeroBanner ViewType Provided")
    }
  }

  /**
   * The position passed on is the padded index, so with [C, A, B, C, A] a tap on the first real
   * item A reports position 1, and tracker events carry "1".
   */
  fun bindHolder(holder: HeroBannerViewHolder, position: Int) {
    when (holder) {
      is HeroBannerViewHolder.PortraitBannerViewHolder -> {
        holder.bind(
          items[position],
          listener,
          cloudinaryUrl,
          providerLogos,
          position,
          resolveButtonText(items[position]),
          tracker,
          pageName,
          browsePageName
        )
      }

      is HeroBannerViewHolder.LandscapeBannerViewHolder -> {
        holder.bind(
          items[position],
          listener,
          cloudinaryUrl,
          providerLogos,
          position,
          resolveButtonText(items[position]),
          tracker,
          pageName,
          browsePageName
        )
      }
    }
  }

  override fun onBindViewHolder(
    holder: HeroBannerViewHolder,
    position: Int
  ) {
    bindHolder(holder, position)
  }

  /**
   * Every position gets the same view type, so a single adapter never mixes portrait and landscape
   * holders.
   */
  override fun getItemViewType(position: Int): Int {
    return if (portrait) {
      R.layout.item_hero_item
    } else {
      R.layout.layout_hero_banner_action
    }
  }

  /**
   * Counts the padded list: 3 original items give 5, while 0 or 1 item gives 0 or 1.
   */
  override fun getItemCount(): Int {
    return items.size
  }
}
