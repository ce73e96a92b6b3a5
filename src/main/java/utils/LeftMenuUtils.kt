package utils

import com.torlalin.binge.data.networking.models.response.LeftMenuItem

/** Puts the left menu items in their display order. */
object LeftMenuUtils {
    fun prepare(items: MutableList<LeftMenuItem>) = items.sortBy { it.position }
}
