package utils

/**
 * Deboarded partners of this session (live, content, search), less the ones the user removed.
 */
object DeboardedPartnerRegistry {
    var livePartners: Set<String> = emptySet()
        private set
    var contentPartners: Set<String> = emptySet()
        private set
    var searchPartners: Set<String> = emptySet()
        private set

    fun setLivePartners(partners: Collection<String>?) {
        livePartners = partners.orEmpty().toSet()
    }

    fun setContentPartners(partners: Collection<String>?, removed: Set<String>) {
        contentPartners = partners.orEmpty().toSet() - removed
    }

    fun setSearchPartners(partners: Collection<String>?, removed: Set<String>) {
        searchPartners = partners.orEmpty().toSet() - removed
    }
}
