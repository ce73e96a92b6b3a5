package app.filters

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * Handler the filters screen binds: the chosen filter's name and the adapter of the filter list.
 */
interface ItemClickHandler {
    fun getFilterState(): LiveData<String>

    fun getFilterAdapter(): RecyclerView.Adapter<*>?
}
