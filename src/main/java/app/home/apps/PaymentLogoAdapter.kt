/*
 * Shows one view per payment logo, picking the view kind per item. An item with a url gets an
 * ImageView loaded from that url; an item without one gets a TextView showing its title.
 */
package app.home.apps

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.loadImage
import items.PaymentLogoItem

/** The payment-method logos, each item an image, or a text when it has no url. */
class PaymentLogoAdapter(
    private val paymentLogos: List<PaymentLogoItem>,
    private val appLanguage: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = paymentLogos.size

    /**
     * Type 0 is an image and type 1 is a text, so in a mixed list each recycled view is reused
     * only for its own kind of item.
     */
    override fun getItemViewType(position: Int) = if (paymentLogos[position].url != null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(if (viewType == 0) ImageView(parent.context) else TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = paymentLogos[position]
        val view: View = holder.itemView
        // The branch follows the view's class, which onCreateViewHolder chose from the same url
        // check, so a TextView only ever receives an item whose url is null.
        if (view is ImageView) view.loadImage(item.url) else (view as TextView).text = item.title
    }
}
