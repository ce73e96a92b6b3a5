package app.search.model

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter the search screen binds to its panel list.
 */
abstract class SearchPanelModel : RecyclerView.Adapter<RecyclerView.ViewHolder>()
