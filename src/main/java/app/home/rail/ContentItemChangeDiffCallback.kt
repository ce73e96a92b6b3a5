/*
 * Compares two content lists for DiffUtil. Because areItemsTheSame returns false for every pair,
 * DiffUtil matches no old item to a new one and reports the change as removals and insertions of
 * every row.
 */
package app.home.rail

import androidx.recyclerview.widget.DiffUtil

import com.torlalin.binge.data.networking.models.response.ContentItem

class ContentItemChangeDiffCallback(
    private val oldList: List<ContentItem>,
    private val newList: List<ContentItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        val o = oldList[oldPos]
        val n = newList[newPos]
        return o.contentId == n.contentId &&
                o.secondsWatched == n.secondsWatched &&
                o.id == n.id
    }

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean = false
}
