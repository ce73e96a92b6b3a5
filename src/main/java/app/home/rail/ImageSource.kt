/*
 * HomeAdapter builds one of these per rail row at bind time from the section's fields. Each item
 * becomes a bound card with a click handler that reports the item, its place in the rail and the
 * rail's place on the page. The constructor values are fixed, so changed content arrives as a new
 * instance.
 */
package app.home.rail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.SessionStore
import app.home.HomeRailClickListener
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.ProviderLogo
import com.torlalin.binge.data.networking.models.response.RailPoint

/**
 * Adapter of one rail's items: portrait layouts use the portrait card, all others the landscape
 * card. A tap reaches [listener] when it is a [HomeRailClickListener], a game's with the rail's details for its analytics.
 */
class ImageSource(
    private val listener: Any?,
    val items: List<ContentItem>,
    val layoutType: String,
    val railPosition: Int,
    val pageSource: String?,
    val sectionSource: String,
    val imageMetadata: String?,
    val railType: String,
    val isMixedRail: Boolean,
    val title: String = "",
    val logo: ProviderLogo? = null,
    val railPoint: RailPoint = RailPoint(),
    val sessionStore: SessionStore? = null,
    val refId: String = "",
    val subTitle: String = "",
    val sectionType: String = "RAIL"
) : RecyclerView.Adapter<ImageSource.ItemHolder>() {

    class ItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Sets the horizontal layout manager only on a list that has none, so one set in the
        // layout or by the caller is kept.
        if (recyclerView.layoutManager == null)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * The match ignores case, so "portrait" and "Portrait" also pick the portrait card; any other
     * value, including an empty one, gets the landscape card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            if (layoutType.equals("PORTRAIT", true)) R.layout.layout_portrait_rail_item else R.layout.layout_rail_item_landscape,
            parent, false
        )
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(8, item)
        holder.binding.executePendingBindings()
        // The handler keeps the position from this bind. gameInfo is built only when contentType
        // is exactly "GAMES", case included, and its gamePosition counts from 1, so the first card
        // reports "1" while position stays 0. sharedElements goes as null and item.origin goes as
        // the rail name.
        holder.itemView.setOnClickListener {
            (listener as? HomeRailClickListener)?.onItemClick(
                item, position, railPosition, sectionType, null, title, item.origin,
                gameInfo = if (item.contentType == "GAMES") GamesMixpanelInfoModel(item.id, item.title, pageName = pageSource.orEmpty(),
                    railTitle = title, railPosition = railPosition.toString(), railType = railType, gamePartner = item.provider.orEmpty(),
                    gamePosition = (position + 1).toString(), releaseYear = item.releaseYear.orEmpty(), source = pageSource.orEmpty()) else null,
                containerName = ContentAnalyticsModel(sectionSource, sectionType, title)
            )
        }
    }
}
