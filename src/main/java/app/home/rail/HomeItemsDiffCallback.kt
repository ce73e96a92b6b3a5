/*
 * Diffs home sections for DiffUtil. A section keeps its identity when sectionType and id match,
 * and counts as unchanged only when its content items carry the same ids in the same order.
 */
package app.home.rail

import androidx.recyclerview.widget.DiffUtil

import com.torlalin.binge.data.networking.models.response.HomeResponse

class HomeItemsDiffCallback(
    private val oldList: List<HomeResponse.Items>,
    private val newList: List<HomeResponse.Items>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Checking the sizes first keeps newItem.contentItem[index] in range below. Reordered
        // content, such as [a, b] becoming [b, a], counts as changed.
        if (oldItem.id != newItem.id || oldItem.contentItem.size != newItem.contentItem.size) return false

        // Contents match when every content item has the same id at the same position
        return oldItem.contentItem.withIndex().all { (index, c) -> newItem.contentItem[index].id == c.id }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return (oldItem.sectionType == newItem.sectionType && oldItem.id == newItem.id)
    }
}
