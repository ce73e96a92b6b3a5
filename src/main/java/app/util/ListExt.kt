package app.util

import com.torlalin.binge.data.networking.models.response.ContentItem

fun List<*>?.hasItems(): Boolean = !isNullOrEmpty()

/** Items of [first] followed by those of [second] whose id is not in [first]. */
fun mergeLists(first: List<ContentItem>?, second: List<ContentItem>?): ArrayList<ContentItem> {
    val ids = first.orEmpty().map { it.id }.toSet()
    return ArrayList(first.orEmpty() + second.orEmpty().filter { it.id !in ids })
}
