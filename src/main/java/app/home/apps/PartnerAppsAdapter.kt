/*
 * Shows each partner's icon in a square ImageView whose side is the given width shared equally
 * among the partners. Each image is loaded with transparency through GlideImageHelper.
 */
package app.home.apps

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import com.torlalin.binge.data.networking.models.response.PelteRel

/**
 * The logos of the partner apps of a pack, side by side across [width].
 */
class PartnerAppsAdapter(
    private val items: List<PelteRel.PartnerList>,
    private val width: Int,
    private val isGrid: Boolean,
    private val showLogo: Boolean,
    private val signedIn: Boolean
) : RecyclerView.Adapter<PartnerAppsAdapter.LogoHolder>() {

    class LogoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoHolder {
        /**
         * Integer division drops the remainder: a width of 310 over 4 partners gives 77-pixel
         * squares. The empty check keeps the division from running with a zero count.
         */
        val size = if (items.isEmpty()) 0 else width / items.size
        return LogoHolder(ImageView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) })
    }

    override fun getItemCount() = items.size

    /**
     * A partner without an iconUrl is loaded with an empty string.
     */
    override fun onBindViewHolder(holder: LogoHolder, position: Int) =
        GlideImageHelper.loadTransparentImage(holder.image, items[position].iconUrl ?: "")
}
