/*
 * An abstract rail adapter: subclasses supply the item layout type, the item holders and the
 * binding, and this base adds a loading row. That row is counted at index baseList.size only while
 * isExpanded is true, so item positions always run from 0 to baseList.size - 1. submitItems and
 * applyDiff each replace the content of baseList in place and also replace the analytics model
 * before the adapter is notified.
 */
package app.ui.common

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem

/**
 * Rail of content items. While expanded, a loading row follows the items (a page is pending).
 */
abstract class BaseRailAdapter(
    val baseList: MutableList<ContentItem>,
    private var analyticsModel: ContentAnalyticsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isExpanded = true

    abstract fun getLayoutType(): Int

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    fun getAnalyticsModel(): ContentAnalyticsModel = analyticsModel

    fun setAnalyticsModel(model: ContentAnalyticsModel) {
        analyticsModel = model
    }

    fun updateAnalyticsModel(model: ContentAnalyticsModel) {
        analyticsModel = model
    }

    /**
     * With 5 items and isExpanded true this returns 6, and the row at index 5 is the loading row;
     * when collapsed it returns 5.
     */
    override fun getItemCount(): Int = baseList.size + if (isExpanded) 1 else 0

    /**
     * Any position at or past the last item is the loading row, so a subclass's getLayoutType must
     * not return -1.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= baseList.size) LoadingType.viewType() else getLayoutType()

    /**
     * The loading row is a bare ProgressBar built in code, with no inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == LoadingType.viewType()) LoadingViewHolder(ProgressBar(parent.context))
        else createItemHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Shows or removes the loading row.
     */
    fun setExpandedState(expanded: Boolean) {
        // Returning on an unchanged state keeps the loading row from being announced as inserted
        // or removed twice.
        if (isExpanded == expanded) return
        isExpanded = expanded
        // baseList.size is the loading row's index both when it is added and when it is removed,
        // because the items before it are unchanged.
        if (expanded) notifyItemInserted(baseList.size) else notifyItemRemoved(baseList.size)
    }

    fun submitItems(items: MutableList<ContentItem>, model: ContentAnalyticsModel) {
        analyticsModel = model
        // The list is emptied and refilled in place rather than swapped, because baseList is a val
        // that callers may also hold.
        baseList.clear()
        baseList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The diff must have been computed from the current items and [items].
     */
    fun applyDiff(items: MutableList<ContentItem>, diff: DiffUtil.DiffResult, model: ContentAnalyticsModel) {
        analyticsModel = model
        baseList.clear()
        baseList.addAll(items)
        // Updates are dispatched only after baseList holds the new items, so the counts
        // RecyclerView reads match the diff.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Rows are sized from the screen, so all are bound again.
     */
    fun onOrientationChanged() {
        notifyDataSetChanged()
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    object LoadingType {
        fun viewType(): Int = -1
    }
}
