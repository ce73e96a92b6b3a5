/*
 * Feeds a RecyclerView one of two row kinds, chosen once for the whole adapter by the
 * SubscriptionTier passed in: app tiles built from AppItem records, or logo images built from the
 * string list. getItemViewType reports the tier ordinal for every row, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder and binds the item at that position.
 * Both holders build an image URL from imageBaseUrl, resized when imageSize is set, and load it
 * through GlideImageHelper. The app list can be replaced later with updateComplimentaryApps.
 */
package app.home.apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import app.databinding.ComplimentaryAppBinding
import app.databinding.ShapeImageBinding6
import app.subscription.AppItem
import app.subscription.SubscriptionTier
import app.util.AppUtils
import app.util.logWarning

class ComplimentaryAppsAdapter(
    private val list: List<String>,
    private val imageBaseUrl: String,
    val imageSize: Int? = null,
    private val viewType: SubscriptionTier = SubscriptionTier.DEFAULT,
    private var complimentaryApps: List<AppItem>? = null,
    private val logoSize:Int?=null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int = viewType.ordinal

    /**
     * Counts app items when the tier name contains COMPLIMENTARY_APPS in any case, treating a null
     * app list as zero rows; any other tier counts the string list.
     */
    override fun getItemCount(): Int = if (viewType.name.contains("COMPLIMENTARY_APPS",ignoreCase = true)) complimentaryApps?.size ?: 0 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SubscriptionTier.COMPLIMENTARY_APPS.ordinal) {
            ComplimentaryAppViewHolder(
                ComplimentaryAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            LogoViewHolder(
                ShapeImageBinding6.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == SubscriptionTier.COMPLIMENTARY_APPS.ordinal) {
            (holder as ComplimentaryAppViewHolder).bind(complimentaryApps?.getOrNull(position))
        } else {
            (holder as LogoViewHolder).bindLogo(list[position])
        }
    }
    fun updateComplimentaryApps(newItems: List<AppItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = complimentaryApps?.size ?: 0
            override fun getNewListSize() = newItems.size

            // Identity and content checks both use plain equality, so a changed item shows as a
            // removal plus an insertion, not an update; with a null old list the old size is zero,
            // so get is never called.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return complimentaryApps?.get(oldItemPosition) == newItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return complimentaryApps?.get(oldItemPosition) == newItems[newItemPosition]
            }
        }

        // The diff must run before the field is reassigned, because the callback reads
        // complimentaryApps as the old list; dispatching after the swap lets rebound rows read the
        // new items.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        complimentaryApps = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    // For COMPLIMENTARY_APPS
    inner class ComplimentaryAppViewHolder(private val binding: ComplimentaryAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(app: AppItem?) {

            // With imageSize null this stays null and the next line falls back to the unresized
            // URL; a null app or image path passes an empty path.
            val imageUrl = imageSize?.let {
                AppUtils.getResizedImageUrl(imageBaseUrl, app?.imagePath ?: "", it)
            }

            val finalUrl = imageUrl ?: AppUtils.getImageUrl(imageBaseUrl, app?.imagePath ?: "")
            logWarning("TAG111",finalUrl)
            GlideImageHelper.loadTransparentImage(binding.imageView, finalUrl)
            binding.titleView.text = app?.title
        }
    }

    // For logo items
    inner class LogoViewHolder(private val binding: ShapeImageBinding6) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLogo(logoUrl: String) {
            // Sets the container to a logoSize square on each bind; when logoSize is null the
            // layout keeps its own size.
            logoSize?.let { binding.container.layoutParams.width = it
                binding.container.layoutParams.height = it }
            val url = imageSize?.let {
                AppUtils.getResizedImageUrl(imageBaseUrl, logoUrl, it)
            } ?: AppUtils.getImageUrl(imageBaseUrl, logoUrl)
            GlideImageHelper.loadTransparentImageWithCrossFade(binding.image, url)
        }
    }
}
