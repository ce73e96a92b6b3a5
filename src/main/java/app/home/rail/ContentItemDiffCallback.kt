/*
 * Tells DiffUtil how two content lists relate. An item keeps its identity when contentId and id
 * both match, and its row is rebound when secondsWatched changes.
 */
package app.home.rail

import androidx.recyclerview.widget.DiffUtil

import com.torlalin.binge.data.networking.models.response.ContentItem

class ContentItemDiffCallback(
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

    /**
     * Identity ignores secondsWatched, so a new watch position counts as a content change of the
     * same item rather than a removal and an insertion.
     */
    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        val o = oldList[oldPos]
        val n = newList[newPos]
        return o.contentId == n.contentId && o.id == n.id
    }
}
