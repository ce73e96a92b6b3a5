package app.search.model

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter the search screen binds to its header list.
 */
abstract class SearchHeaderModel : RecyclerView.Adapter<RecyclerView.ViewHolder>()
