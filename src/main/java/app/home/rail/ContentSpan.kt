package app.home.rail

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter a section page binds to its item list.
 */
abstract class ContentSpan : RecyclerView.Adapter<RecyclerView.ViewHolder>()
