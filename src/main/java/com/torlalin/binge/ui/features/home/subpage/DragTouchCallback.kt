/*
 * Item animator that reports every updated view holder as reusable, so change animations run on
 * the existing holder.
 */
package com.torlalin.binge.ui.features.home.subpage

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator

class DragTouchCallback internal constructor() : DefaultItemAnimator() {

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
         return true
    }

}
