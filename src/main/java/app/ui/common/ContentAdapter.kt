/*
 * Base RecyclerView adapter over a mutable list of mixed items plus an analytics model; subclasses
 * create the item view holders and bind them. addItems, replaceItems and updateWithDiff swap the
 * analytics model together with the items, then send the matching RecyclerView notification. An
 * empty list maps to an empty-state view type, and the subclass decides whether its title is
 * visible.
 */
package app.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel

abstract class ContentAdapter(
    protected var items: MutableList<Any>,
    protected var analyticsModel: ContentAnalyticsModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        /**
         * onCreateViewHolder checks for this value and inflates the empty layout instead of
         * calling createItemViewHolder, so a getNormalViewType override returning 111 would also
         * get the empty layout.
         */
        private const val VIEW_TYPE_EMPTY = 111
    }

    protected abstract fun onBindItem(holder: RecyclerView.ViewHolder, position: Int)

    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * oldSize is read before addAll so the insert range starts at the old end: 5 items plus 3 new
     * ones gives notifyItemRangeInserted(5, 3).
     */
    fun addItems(newItems: MutableList<Any>, analyticsModel: ContentAnalyticsModel) {
        val oldSize = items.size
        items.addAll(newItems)
        updateAnalyticsModel(analyticsModel)
        notifyItemRangeInserted(oldSize, items.size - oldSize)
    }

    open fun clear(pageName : String = "") {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }


    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) {
            return VIEW_TYPE_EMPTY
        }
        return getNormalViewType(position)
    }

    protected open fun getNormalViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    protected fun updateAnalyticsModel(contentAnalyticsModel: ContentAnalyticsModel) {
        this.analyticsModel = contentAnalyticsModel
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-state holders carry no item data, so they are left unbound.
        if (holder is EmptyViewHolder || items.isEmpty()) {

        } else {
            onBindItem(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_content_empty, parent, false)
            val tvTitle = v.findViewById<TextView>(R.id.tv_empty_title)
            tvTitle.visibility = getEmptyViewVisibility()
            return EmptyViewHolder(v)
        }

        return createItemViewHolder(parent, viewType)
    }

    abstract fun getEmptyViewVisibility(): Int

    fun replaceItems(newItems: MutableList<Any>, analyticsModel: ContentAnalyticsModel) {
        // items now refers to the caller's list itself, so later addItems or clear calls change
        // that list too.
        items = newItems
        updateAnalyticsModel(analyticsModel)
        notifyDataSetChanged()
    }

    fun updateWithDiff(newList: MutableList<Any>, diffUtil: DiffUtil.DiffResult, analyticsModel: ContentAnalyticsModel) {
        // The diff must already describe the change from the old contents to newList, since
        // dispatchUpdatesTo only replays it against the replaced items.
        items.clear()
        items.addAll(newList)
        updateAnalyticsModel(analyticsModel)
        diffUtil.dispatchUpdatesTo(this)
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
