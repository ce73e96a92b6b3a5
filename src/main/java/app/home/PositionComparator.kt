/*
 * Orders content items by ascending position; compareValues sorts a null position first.
 */
package app.home

import com.torlalin.binge.data.networking.models.response.ContentItem

class PositionComparator : Comparator<ContentItem> {
    override fun compare(o1: ContentItem, o2: ContentItem): Int {
        return compareValues(o1.position, o2.position)
    }
}
