/*
 * Keeps process-wide partner data in one object: a list and a map with deboarded names filtered
 * out, an unfiltered copy of the map, and a selected set. The getters hand out the live
 * collections rather than copies, so a caller that mutates what it gets changes the cache itself.
 */
package app.util

object DeboardedPartnerCache {

    private val cachedList = mutableListOf<String>()
    private val selectedSet = mutableSetOf<String>()
    private val cachedMap = hashMapOf<String, Any?>()
    private val originalMap = hashMapOf<String, Any?>()


    fun getOriginalMapView(): HashMap<String, Any?> = originalMap

    fun getCachedListView(): MutableList<String> = cachedList

    fun getCachedMapView(): HashMap<String, Any?> = cachedMap

    fun getSelectedSet(): MutableSet<String> = selectedSet

    fun removeDeboardedFromList(list: List<String>?, deboardedSet: Set<String>) {
        list?.let {
            cachedList.clear()
            cachedList.addAll(it)
            // The match ignores case, so "Foo" in deboardedSet removes "foo". A null list leaves
            // the previous contents untouched.
            cachedList.removeIf { item -> deboardedSet.any { bad -> bad.equals(item, true) } }
        }
    }

    fun refreshPartnerMaps(map: HashMap<String, Any?>?, deboardedSet: Set<String>) {
        map?.let {
            cachedMap.clear()
            cachedMap.putAll(it)

            // Remove matching keys
            cachedMap.keys.removeIf { key -> deboardedSet.any { bad -> bad.equals(key, true) } }

            originalMap.clear()
            originalMap.putAll(it)
        }
    }

    fun setSelectedSet(set: Set<String>) {
        selectedSet.clear()
        selectedSet.addAll(set)
    }
}
