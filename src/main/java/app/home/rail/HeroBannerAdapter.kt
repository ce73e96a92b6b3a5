/*
 * Adapts a list of content items into hero banner pages, rendering each one either as a full hero
 * banner or as a poster-style featuring page depending on one constructor flag. The list is padded
 * at both ends, and every bind uses padded positions. bindHolder sends each holder to its own bind
 * method together with the adapter's listeners, database, session store and labels. The hero
 * banner holder reads watchlist state from the database and forwards clicks to the listeners. The
 * featuring holder sizes its poster from the item's layout type and aspect ratio.
 */
package app.home.rail

import app.account.SessionStore
import app.analytics8.HomeAnalyticsTracker
import app.analytics13.ContentClass
import app.analytics13.StreamType
import app.databinding.ContentItemBinding
import app.databinding.ShapeableImageBinding
import app.imageloading.clearImage
import app.imageloading.loadImageFit
import app.imageloading.loadImageWithSizeCheck
import app.imageloading.loadTransparentImage
import app.listener.ItemClickListener
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.setVisible
import app.ui.util.show
import app.ui.util.swapImageWithFade
import app.util.AppConfig
import app.util.AppUtils
import app.util.DeboardedPartnerCache
import app.util.DisplayInsets
import app.util.logWarning
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.ProviderLogo
import com.torlalin.binge.ui.features.home.model.RailItemsModel
import java.util.Locale

/**
 * All items share one layout chosen by featuringLayout. The plain listener receives play and card
 * taps, while bingeListCtaClickListener receives taps on the watchlist toggle.
 */
class HeroBannerAdapter(
    itemListOriginal: List<ContentItem>,
    private val listener: ItemClickListener,
    private val featuringLayout: Boolean,
    private val sourceTag: String?,
    private val providerLogos: ProviderLogo,
    private val buttonText: String,
    private val analyticsTracker: HomeAnalyticsTracker?,
    private val pageName: String,
    private val bingeListCtaClickListener: ItemClickListener,
    private val database: AppDatabase,
    private val sharedPrefs: SessionStore,
    private val contentSource: String?,
    private val railTitle: String
) : RecyclerView.Adapter<HeroBannerAdapter.BaseViewHolder>() {
    // For looping: the last item is prepended and the first item appended
    private val itemList: List<ContentItem> = if (itemListOriginal.size != 1) {
        // For [A, B, C] this builds [C, A, B, C, A], five entries. An empty source list yields an
        // empty list, because both listOfNotNull calls drop their nulls.
        listOfNotNull(itemListOriginal.lastOrNull()) + itemListOriginal + listOfNotNull(
            itemListOriginal.firstOrNull()
        )
    } else {
        // A single item is kept unpadded, so the rail holds exactly one page.
        itemListOriginal
    }

    /**
     * The layout resource id serves as the view type, so every position reports the same type, and
     * onCreateViewHolder matches on these two ids.
     */
    override fun getItemViewType(position: Int): Int {
        return if (featuringLayout) R.layout.shapeable_image else R.layout.content_item
    }

    /**
     * Being sealed lets bindHolder dispatch with an exhaustive type check, and the helpers below
     * are shared by both nested holders.
     */
    sealed class BaseViewHolder : RecyclerView.ViewHolder {
        constructor(binding: ViewBinding) : super(binding.root) {
        }

        /**
         * A logo is looked up first through AppUtils. Only when that returns no entry is the
         * deboarded-partner map consulted, keyed by the lower-cased provider. An entry found with
         * a null logo returns null and skips the fallback.
         */
        fun resolveProviderLogo(provider: String?, providerLogos: ProviderLogo): String? {
            val appName = AppUtils.getProviderAppName(provider, providerLogos)
            val providerLogoUrl = appName?.logoProviderBBA
            if (appName == null) {
                val providerLogo = DeboardedPartnerCache.getOriginalMapView()[provider?.lowercase(Locale.ROOT)]
                return providerLogo?.logoProviderBBA
            }
            return providerLogoUrl
        }

        /**
         * The watchlist toggle is hidden if any one of these holds: live content, the CTA check is
         * off, a marketing asset, or a binge-offer banner (matched case-insensitively).
         */
        fun isButtonHidden(contentItem: ContentItem): Boolean {
            return contentItem.contentType.equals("LIVE", true) ||
                    !contentItem.buttonCTACheck ||
                    contentItem.marketingAsset ||
                    contentItem.heroBannerType.equals("HB_BINGE_OFFER", true)
        }

        /**
         * Decides whether the action button carries the play icon.
         */
        fun isNotBingeOffer(contentItem: ContentItem): Boolean {
            return !contentItem.heroBannerType.equals("HB_BINGE_OFFER", true)
        }

        /**
         * Binds a ContentItemBinding: texts, meta icon, watchlist toggle, lock logo, poster,
         * gradient tint and title image, and wires the three click targets to the listeners.
         */
        class HeroBannerViewHolder(private val binding: ContentItemBinding) : BaseViewHolder(binding) {
            fun bindHeroBanner(
                item: ContentItem,
                listener: ItemClickListener,
                sourceTag: String?,
                providerLogos: ProviderLogo,
                position: Int,
                buttonText: String,
                analyticsTracker: HomeAnalyticsTracker?,
                pageName: String,
                bingeListCtaClickListener: ItemClickListener,
                database: AppDatabase,
                sharedPrefs: SessionStore,
                contentSource: String?,
                railTitle: String
            ) {
                // Sets the data-binding variable here, and executePendingBindings at the end
                // applies it immediately instead of on the next frame.
                binding.contentItem = item

                // Marketing asset for logged-out users: show subtitle and meta icon, else show meta details
                if (item.marketingAsset && !sharedPrefs.isLoggedIn()) {
                    binding.title = item.subTitleForMeta
                    binding.metaIcon.show()
                } else {
                    binding.metaIcon.gone()
                    binding.title = item.metaDetailVerbiage
                }

                // A Lottie URL is played as an animation and forces the icon visible, even where
                // the branch above hid it. Any other value is resolved against the session's image
                // base URL and loaded as a transparent image, keeping whatever visibility was set
                // above.
                val subtitleImageUrl = item.subTitleImage
                if (AppUtils.isLottieUrl(subtitleImageUrl)) {
                    // If the animation fails to load, the icon is hidden instead of left blank.
                    binding.metaIcon.setFailureListener { throwable -> hideView(binding.metaIcon, throwable) }
                    binding.metaIcon.setAnimationFromUrl(subtitleImageUrl)
                    binding.metaIcon.show()
                    binding.metaIcon.playAnimation()
                } else {
                    val fixedSubtitle = AppUtils.buildImageUrl(sharedPrefs.getImageBaseUrl(), subtitleImageUrl)
                    binding.metaIcon.loadTransparentImage(fixedSubtitle)
                }

                binding.actionButton.text = buttonText

                // True only when a watchlist row exists for this id. It is a var because the
                // toggle click below flips it without querying the database again.
                var isInWatchlist = database.watchlistDao().getWatchlistItem(item.id)?.contentId == item.id

                if (isButtonHidden(item)) {
                    binding.closeButton.gone()
                } else {
                    // Tick means already in the watchlist and plus means not in it. The icon is
                    // set on every bind, so a recycled holder never keeps the previous item's
                    // state.
                    binding.closeButton.setImageResource(if (isInWatchlist) R.drawable.ic_tick else R.drawable.ic_plus_white)
                    binding.closeButton.show()
                }

                if (isNotBingeOffer(item)) {
                    binding.actionButton.icon = androidx.core.content.ContextCompat.getDrawable(binding.actionButton.context, R.drawable.ic_play)
                } else {
                    binding.actionButton.icon = null
                }

                // The lock icon is nullable on the binding and is skipped when absent. The own
                // provider's items get invisible rather than gone, so the slot keeps its space.
                val lockIcon = binding.lockIcon
                if (lockIcon != null) {
                    if (AppConfig.getOwnProvider().equals(item.provider, true)) {
                        lockIcon.invisible()
                    } else {
                        lockIcon.show()
                        // The image is cleared before loading, so that when no logo resolves, a
                        // recycled view does not keep showing the previous item's logo.
                        lockIcon.clearImage()
                        val lockIconLogo = resolveProviderLogo(item.provider, providerLogos)
                        if (lockIconLogo != null) {
                            lockIcon.loadTransparentImage(AppUtils.buildImageUrl(sourceTag, lockIconLogo))
                        }
                    }
                }

                // Requests the landscape image sized 460 by 592 through the sizing URL helper.
                binding.posterImage?.loadImageWithSizeCheck(
                    AppUtils.buildSizedImageUrl(sourceTag, 460, 592, item.imageLandscape)
                )

                val gradientColor = item.gradientColor
                // An empty colour falls back to black. A malformed non-empty string also falls
                // back to black.
                val colorString = if (gradientColor.isEmpty()) "#000000" else gradientColor
                // Color.parseColor throws IllegalArgumentException on strings it cannot parse,
                // which is why the catch yields black.
                val gradientColorStateList = ColorStateList.valueOf(
                    try { Color.parseColor(colorString) } catch (e: IllegalArgumentException) { Color.BLACK }
                )
                // Both dividers get the same tint. Either one is skipped when the binding has no
                // such view.
                binding.dividerBottom?.let { ImageViewCompat.setImageTintList(it as ImageView, gradientColorStateList) }
                binding.dividerTop?.let { ImageViewCompat.setImageTintList(it as ImageView, gradientColorStateList) }

                // The title image URL is built with a height of 1080, and the same URL is handed
                // to the layout step below.
                val titleImage = AppUtils.buildTitleImageUrl(sourceTag, item.imageTitle, height = 1080)
                binding.ivTitleImage.loadImageFit(titleImage)

                // The classification depends on the current orientation, so the title image can be
                // sized differently in landscape and portrait.
                val classification = item.getHBTitleImgClassification(AppUtils.isLandscape(binding.ivTitleImage.context))
                applyTitleImageLayout(classification, binding.ivTitleImage.context, titleImage)

                // The toggle click always reaches bingeListCtaClickListener, with false as the
                // last argument. For logged-in users the icon and the local flag then flip at
                // once, regardless of what the listener does. Logged-out users see no icon change.
                binding.closeButton.setOnClickListener {
                    item.setBrowsePageName(contentSource.orEmpty())
                    bingeListCtaClickListener.onItemClick(
                        item,
                        position,
                        0,
                        "HERO_BANNER",
                        null,
                        railTitle,
                        "",
                        null,
                        RailItemsModel(
                            null,
                            "HERO_BANNER",
                            if (AppUtils.isLandscape(binding.actionButton.context)) "LANDSCAPE" else "PORTRAIT",
                            "",
                            "",
                            ""
                        ),
                        ContentAnalyticsModel("HERO_BANNER", "HERO_BANNER", ""),
                        false
                    )
                    if (sharedPrefs.isLoggedIn()) {
                        if (isInWatchlist) {
                            isInWatchlist = false
                            binding.closeButton.swapImageWithFade(R.drawable.ic_plus_white)
                        } else {
                            isInWatchlist = true
                            binding.closeButton.swapImageWithFade(R.drawable.ic_tick)
                        }
                    }
                }

                // Binge-offer banners log an offer-avail event that carries the stored binge-day
                // discount, or empty when none is stored. All other banners log a play-now event.
                // Both then call the listener with true as the last argument, unlike the other two
                // click paths.
                binding.actionButton.setOnClickListener {
                    if (item.heroBannerType.equals("HB_BINGE_OFFER", true)) {
                        analyticsTracker?.trackHeroBannerOfferAvail(item.heroBannerType, item.offer, sharedPrefs.getBingeDayOfferResponse()?.data?.bingeDayOffer?.discount.orEmpty(), position.toString(), if (AppUtils.isLandscape(binding.actionButton.context)) "LANDSCAPE" else "PORTRAIT")
                    } else {
                        analyticsTracker?.trackHeroBannerPlayNow(pageName, position.toString(), if (AppUtils.isLandscape(binding.actionButton.context)) "LANDSCAPE" else "PORTRAIT", item.title, item.vodOrParentTitle.orEmpty())
                    }

                    item.setBrowsePageName(contentSource.orEmpty())
                    listener.onItemClick(
                        item,
                        position,
                        0,
                        "HERO_BANNER",
                        null,
                        railTitle,
                        "",
                        null,
                        RailItemsModel(
                            null,
                            "HERO_BANNER",
                            if (AppUtils.isLandscape(binding.actionButton.context)) "LANDSCAPE" else "PORTRAIT",
                            "",
                            "",
                            ""
                        ),
                        ContentAnalyticsModel("HERO_BANNER", "HERO_BANNER", ""),
                        true
                    )
                }

                // Taps on the card body do nothing for CUSTOM_STATIC_HB items and open every other
                // item through the listener.
                binding.contentLayout.setOnClickListener {
                    if (!item.contentType.equals("CUSTOM_STATIC_HB", true)) {
                        item.setBrowsePageName(contentSource.orEmpty())
                        listener.onItemClick(
                            item,
                            position,
                            0,
                            "HERO_BANNER",
                            null,
                            railTitle,
                            "",
                            null,
                            RailItemsModel(
                                null,
                                "HERO_BANNER",
                                if (AppUtils.isLandscape(binding.actionButton.context)) "LANDSCAPE" else "PORTRAIT",
                                "",
                                "",
                                ""
                            ),
                            ContentAnalyticsModel("HERO_BANNER", "HERO_BANNER", ""),
                            false
                        )
                    }
                }
                binding.executePendingBindings()
            }

            /**
             * Used as the Lottie failure listener, so a failed animation leaves no empty icon
             * slot.
             */
            private fun hideView(lottieAnimationView: LottieAnimationView, throwable: Throwable) {
                lottieAnimationView.gone()
            }

            /**
             * Sizes the title image from the classification string. CLASS_A gets a fixed width and
             * max width, with a fixed height only in landscape. CLASS_B to CLASS_F wrap their
             * width and take a per-class height resource. Any other value, including null, caps
             * the width at 280dp and ends with the CLASS_F height.
             */
            private fun applyTitleImageLayout(
                classification: String?,
                context: Context,
                titleImage: String?
            ) {
                // The params object is mutated in place, so any field a branch does not set keeps
                // its value from an earlier bind.
                val imageTitleLayoutParams = binding.ivTitleImage.layoutParams as ConstraintLayout.LayoutParams
                when {
                    classification == ContentClass.CLASS_A.value -> {
                        imageTitleLayoutParams.width = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_width_a)
                        )
                        imageTitleLayoutParams.matchConstraintMaxWidth = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_width_a)
                        )
                        imageTitleLayoutParams.height = if (AppUtils.isLandscape(context)) AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_height_a)
                        ) else ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                    classification == ContentClass.CLASS_B.value -> {
                        imageTitleLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        imageTitleLayoutParams.height = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_height_b)
                        )
                    }
                    classification == ContentClass.CLASS_C.value -> {
                        imageTitleLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        imageTitleLayoutParams.height = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_height_c)
                        )
                    }
                    classification == ContentClass.CLASS_D.value -> {
                        imageTitleLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        imageTitleLayoutParams.height = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_height_d)
                        )
                    }
                    classification == ContentClass.CLASS_E.value -> {
                        imageTitleLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        imageTitleLayoutParams.height = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_height_e)
                        )
                    }
                    classification == ContentClass.CLASS_F.value -> {
                        imageTitleLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        imageTitleLayoutParams.height = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_height_f)
                        )
                    }
                    else -> {
                        imageTitleLayoutParams.matchConstraintMaxWidth = AppUtils.dpToPx(context, 280)
                        imageTitleLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        imageTitleLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        imageTitleLayoutParams.height = AppUtils.dpToPx(
                            context,
                            context.resources.getInteger(R.integer.image_title_height_f)
                        )
                    }
                }
                // The params are assigned back so the view requests a new layout with the changed
                // sizes.
                binding.ivTitleImage.layoutParams = imageTitleLayoutParams
            }


        }

        /**
         * Binds a ShapeableImageBinding as a poster page: its margins and aspect ratio depend on
         * the layout type, and it also shows the provider logo, the live label and the crown.
         */
        class FeaturingViewHolder(private val binding: ShapeableImageBinding) : BaseViewHolder(binding) {
            fun bindFeaturing(
                item: ContentItem,
                sourceTag: String?,
                providerLogos: ProviderLogo
            ) {
                val context = binding.ivContentImage.context
                val layoutParams = binding.ivContentImage.layoutParams as ConstraintLayout.LayoutParams
                val rightImage = binding.ivProviderImage
                val rightImageMLP = binding.ivProviderImage.layoutParams as ConstraintLayout.LayoutParams
                // The top inset keeps the poster and logo clear of the status area.
                val actionBarHeight = DisplayInsets.getTopInset()
                // Despite its name, eighteenDp holds 90dp in pixels and serves only as the TYPE_3
                // bottom margin.
                val eighteenDp = AppUtils.dpToPx(context, 90)

                val thirteenDp = AppUtils.dpToPx(context, 13)
                // TYPE_3 insets the poster. For example, with a 24px top inset at density 2, 13dp
                // is 26px and the top margin becomes 50px. A 2*3 or 2x3 ratio, in any case, keeps
                // that margin and uses 2:3. Any other ratio, including null, drops the 13dp for
                // 3:4.
                if (item.heroBannerLayout == StreamType.TYPE_3.value) {
                    layoutParams.topMargin = actionBarHeight + thirteenDp
                    layoutParams.bottomMargin = eighteenDp

                    if (item.posterAspectRatio
                            ?.lowercase(Locale.ROOT) == "2*3" || item.posterAspectRatio
                            ?.lowercase(Locale.ROOT) == "2x3"
                    ) {
                        logWarning("FeaturingBannerAdapter", "2:3 ${actionBarHeight + thirteenDp}")
                        layoutParams.dimensionRatio = "2:3"
                    } else {
                        logWarning("FeaturingBannerAdapter", "3:4 ${actionBarHeight + 0}")
                        layoutParams.topMargin = actionBarHeight + 0
                        layoutParams.dimensionRatio = "3:4"
                    }
                    val marginInDp = AppUtils.dpToPx(context, 8)
                    rightImageMLP.topMargin = marginInDp

                } else {
                    // Other layouts draw the poster edge to edge at 360:540 and push only the
                    // provider logo below the inset, plus 8dp.
                    logWarning("FeaturingBannerAdapter", "360:540 ${actionBarHeight + thirteenDp}")
                    layoutParams.setMargins(0, 0, 0, 0)
                    layoutParams.dimensionRatio = "360:540"
                    rightImageMLP.topMargin = actionBarHeight + AppUtils.dpToPx(context, 8)
                }
                // Same own-provider rule as the lock icon, with clearing before loading so a
                // recycled view shows no stale logo.
                if (AppConfig.getOwnProvider().equals(item.provider, true)) {
                    rightImage.invisible()
                } else {
                    rightImage.show()
                    rightImage.clearImage()
                    val rightImageLogo = resolveProviderLogo(item.provider, providerLogos)
                    if (rightImageLogo != null) {
                        rightImage.loadTransparentImage(AppUtils.buildImageUrl(sourceTag, rightImageLogo))
                    }
                }
                binding.ivContentImage.loadImageWithSizeCheck(item.imagePortrait)
                // Live items show broadcastMode, falling back to the live CTA string when it is
                // null or blank. Non-live items hide the label entirely.
                binding.labelText.apply {
                    if (item.liveContent) {
                        show()
                        var resolvedText = item.broadcastMode
                        if (resolvedText.isNullOrBlank()) {
                            resolvedText = resources.getString(R.string.live_cta)
                        }
                        text = resolvedText
                    } else {
                        gone()
                    }
                }
                binding.ivCrownSmall.setVisible(item.isCrown)
                binding.executePendingBindings()
            }


        }
    }

    /**
     * Since getItemViewType returns only these two layout ids, the throwing branch is reached only
     * if a different view type is passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            R.layout.shapeable_image -> {
                BaseViewHolder.FeaturingViewHolder(
                    ShapeableImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.content_item -> {
                BaseViewHolder.HeroBannerViewHolder(
                    ContentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Invalid HeroBanner ViewType Provided")
        }
    }

    /**
     * This counts the padded list, so three source items report five.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * The position passed to the hero banner holder is the padded index. For [A, B, C], listeners
     * and analytics see A at position 1 and again at 4.
     */
    fun bindHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is BaseViewHolder.FeaturingViewHolder -> holder.bindFeaturing(
                itemList[position],
                sourceTag,
                providerLogos
            )

            is BaseViewHolder.HeroBannerViewHolder -> holder.bindHeroBanner(
                itemList[position],
                listener,
                sourceTag,
                providerLogos,
                position,
                resolveCta(itemList[position]),
                analyticsTracker,
                pageName,
                bingeListCtaClickListener,
                database,
                sharedPrefs,
                contentSource,
                railTitle
            )
        }
    }

    /**
     * Binge-offer banners use their own offerCTA, or empty text when it is null. Every other item
     * uses the adapter-wide buttonText.
     */
    fun resolveCta(item: ContentItem): String {
        return when {
            item.heroBannerType.equals("HB_BINGE_OFFER", true) ->
                item.offerCTA.orEmpty()
            else -> buttonText
        }
    }
}
