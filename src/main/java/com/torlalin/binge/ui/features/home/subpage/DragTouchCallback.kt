package com.torlalin.binge.ui.features.home.subpage

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g_2

/**
 * Its single override answers true for every view holder.
 */
class DragTouchCallback internal constructor() : g_2() {

    override fun f(viewHolder: RecyclerView.D_2): Boolean {
         return true
    }

}
