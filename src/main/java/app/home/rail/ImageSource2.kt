/*
 * Keeps its own item list and selection set. submitItems fills the list, setSelectionMode switches
 * modes, and each bound card reads selected to show itself activated. Toggling a card rebinds only
 * that card and reports the new count, and getSelectedItems hands back the chosen items.
 */
package app.home.rail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import app.databinding.ShapeImageBinding4
import app.ui.util.setOnDebouncedClickListener
import com.torlalin.binge.data.networking.models.response.ContentItem

/**
 * Grid of the binge list. In selection mode a tap toggles the item and the count goes to
 * onSelectionChanged (-1 outside selection mode); otherwise the tap goes to onItemClick.
 */
class ImageSource2(
    private val onItemClick: (ContentItem) -> Unit,
    private val onSelectionChanged: (Int) -> Unit
) : ContentSpan() {
    private val items = ArrayList<ContentItem>()
    /**
     * Kept in insertion order, so getSelectedItems lists items in the order they were chosen;
     * membership follows ContentItem equality.
     */
    private val selected = LinkedHashSet<ContentItem>()
    private var selectionMode = false

    fun submitItems(newItems: List<ContentItem>, reset: Boolean) {
        // With reset the new items replace the old ones; without it they are appended after them.
        if (reset) items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        // Turning the mode on or off both drop any earlier selection.
        selected.clear()
        notifyDataSetChanged()
        onSelectionChanged(if (enabled) 0 else -1)
    }

    /**
     * Returns a copy, so later taps do not change a list already handed out.
     */
    fun getSelectedItems(): List<ContentItem> = selected.toList()

    /** The list has no loader row. */
    fun getLoaderPosition(): Int = -1

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(private val binding: ShapeImageBinding4) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItem) {
            GlideImageHelper.loadImageWithoutAnimation(binding.shapedImage, item.image ?: "")
            binding.shapedImage.contentDescription = item.title
            binding.root.isActivated = selected.contains(item)
            binding.root.setOnDebouncedClickListener {
                if (selectionMode) {
                    // remove returns false for an unselected item, which is then added, so one tap
                    // flips the item either way.
                    if (!selected.remove(item)) selected.add(item)
                    // Rebinding this card updates its activated look from the set.
                    notifyItemChanged(bindingAdapterPosition)
                    onSelectionChanged(selected.size)
                } else {
                    onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(ShapeImageBinding4.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(items[position])
    }
}
