/*
 * Backs a rail whose row count is the source count times CONTENT_PLAYBACK_DATA_MULTIPLIER, with
 * the source items repeated in order in one list built at construction. Each row is sized from
 * railPoint and loads its image from the URL built by AppUtils.buildCloudinaryImageUrl. A tap is
 * reported with the row's position in the repeated list and its item.
 */
package app.home.rail

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.account2.GlideImageHelper
import app.databinding.ShapeImageBinding4
import app.ui.util.setOnDebouncedClickListener
import app.util.AppUtils

import com.torlalin.binge.data.networking.models.response.ContentItem

class ContentRailAdapter(
    private val railPoint: Point,
    private val cloudinaryUrl: String,
    private val dataList: List<ContentItem>,
    private val onItemClick: (position : Int, data: ContentItem) -> Unit
) : RecyclerView.Adapter<ContentRailAdapter.ContentRailViewHolder>() {

    companion object {
        const val CONTENT_PLAYBACK_DATA_MULTIPLIER = 100
    }

    private val repeatedItems: ArrayList<ContentItem>

    /**
     * Example: 3 source items give 300 entries, and position 4 holds dataList[1]. An empty
     * dataList gives a target of 0, so the loop never runs and the modulo by zero is never
     * reached.
     */
    init {
        val target = dataList.size * CONTENT_PLAYBACK_DATA_MULTIPLIER
        repeatedItems = ArrayList<ContentItem>(target).apply {
            for (i in 0 until target) {
                add(dataList[i % dataList.size])
            }
        }
    }

    /**
     * Positions passed to onItemClick index this repeated list. position % getSourceItemCount()
     * gives the index in the source list.
     */
    fun getRepeatedItems(): List<ContentItem> = repeatedItems
    fun getSourceItemCount(): Int = dataList.size

    override fun getItemCount(): Int = repeatedItems.size

    inner class ContentRailViewHolder(private val binding: ShapeImageBinding4):
        RecyclerView.ViewHolder(binding.root) {
            fun bind(
                data: ContentItem,
                position: Int,
            ) {
                val params = binding.rootLayout.layoutParams
                // railPoint.x sets the height and railPoint.y the width. The image is requested at
                // railPoint.x.
                params.height = railPoint.x
                params.width = railPoint.y
                val url = AppUtils.buildCloudinaryImageUrl(cloudinaryUrl, railPoint.x, data.image)
                GlideImageHelper.loadImageWithoutAnimation(
                    binding.shapedImage,
                    url,
                )

                binding.root.setOnDebouncedClickListener { onItemClick(position,data) }
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentRailViewHolder {
        val binding = ShapeImageBinding4.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContentRailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentRailViewHolder, position: Int) {
        holder.bind(repeatedItems[position], position)
    }
}
