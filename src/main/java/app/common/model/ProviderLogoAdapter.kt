/*
 * Shows a flat row of provider logos taken from a list of packs. setItems flattens each pack's
 * appList, treating a null list as empty, and hands the result to ListAdapter, which diffs it on a
 * background thread through ProviderDiffCallback. On each bind, the image URL is built from
 * baseUrl and the provider's squareImageUrl, so setBaseUrl should be called before items are
 * bound. Every item gets the same landscape size, computed on the first bind and cached in
 * railPoint.
 */
package app.common.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import app.databinding.ShapeImageLayoutBinding
import app.util.AppUtils
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.Providers
import com.torlalin.binge.data.networking.models.response.RailPoint

class ProviderLogoAdapter() :
    ListAdapter<Providers, RecyclerView.ViewHolder>(
        ProviderDiffCallback(),
    ) {
    /**
     * Read on every bind, so changing it only affects items bound after the change.
     */
    private var baseUrl: String? = null
    /**
     * Shared by all items; it is filled lazily from the first holder's context and then reused.
     */
    private val railPoint = RailPoint()

    fun setBaseUrl(url: String?) {
        baseUrl = url
    }

    /**
     * Shows the logos of the apps of the given packs.
     */
    fun setItems(packs: List<PelteRel>) = submitList(packs.flatMap { it.appList.orEmpty() })

    inner class ProviderViewHolder(
        val binding: ShapeImageLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        // With no provider or no squareImageUrl, the image is cleared so a reused view does not
        // keep the previous item's logo.
        fun bind(providers: Providers?) {
            val imageUrl = providers?.squareImageUrl?.let { AppUtils.buildImageUrl(baseUrl, it) }
            if (imageUrl != null) {
                GlideImageHelper.loadTransparentImage(binding.imageView, imageUrl)
            } else {
                binding.imageView.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProviderViewHolder {
        val binding =
            ShapeImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProviderViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A holder of any other type becomes null, so the sizing and binding below are skipped for
        // it.
        val viewHolder = holder as? ProviderViewHolder
        // The item size follows the landscape rail point, computed once
        if (railPoint.landscapePoint == null || railPoint?.mLandscapeHeight == null || railPoint?.mLandscapeWidth == null) {
            val context = holder.itemView.context
            railPoint.landscapePoint = AppUtils.getLandscapePoint(context)
            railPoint.mLandscapeWidth = railPoint?.landscapePoint?.x
            railPoint.mLandscapeHeight = railPoint?.landscapePoint?.y
        }
        // If no point could be obtained, both sizes fall back to 0 and the image gets zero size.
        val param = ConstraintLayout.LayoutParams(
            railPoint?.mLandscapeWidth ?: 0,
            railPoint?.mLandscapeHeight ?: 0,
        )
        viewHolder?.binding?.imageView?.layoutParams = param
        viewHolder?.bind(getItem(position))
    }
}

class ProviderDiffCallback : DiffUtil.ItemCallback<Providers>() {
    /**
     * Items count as the same when their providerId values are equal, including when both are
     * null.
     */
    override fun areItemsTheSame(oldItem: Providers, newItem: Providers) = oldItem.providerId == newItem.providerId

    /**
     * Only squareImageUrl is compared, so a change to any other field causes no rebind.
     */
    override fun areContentsTheSame(oldItem: Providers, newItem: Providers) = oldItem.squareImageUrl == newItem.squareImageUrl
}
