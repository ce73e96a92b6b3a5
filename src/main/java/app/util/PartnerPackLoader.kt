/*
 * Loads user and session data into a process-wide holder and pushes the derived partner sets into
 * DeboardedPartnerCache. loadPelteRel stores its result in pelteRel, which readers fetch through
 * getPelteRel or the property; the value stays null until a load runs.
 */
package app.util

import app.account.SessionStore
import app.account.UserLocalStore
import com.torlalin.binge.data.networking.models.response.PelteRel
import java.util.Locale

object PartnerPackLoader {
    /**
     * The last loaded value; readable both as a property and through getPelteRel().
     */
    var pelteRel: PelteRel? = null
        /**
         * Gives the getter a distinct JVM name so it does not clash with the explicit getPelteRel
         * function.
         */
        @JvmName("pelteRel") get
        private set

    /**
     * The loader itself, for callers that reach it through an instance.
     */
    val instance: PartnerPackLoader
        get() = this

    fun getPelteRel() = pelteRel

    suspend fun loadPelteRel(
        userLocalStore: UserLocalStore?,
        sessionStore: SessionStore?
    ) {
        val pelteRel =
            userLocalStore?.getLastLoginTime()
        this.pelteRel = pelteRel
        val deboardedPartnerList =
            sessionStore?.getDeboardedPartnerList()?.toMutableList()
        val appLangList =
            userLocalStore?.getSelectedLanguage()?.toMutableList()

        // Falls back to an empty set when the store or the key is missing, so the cache calls
        // below never receive null for it.
        val removedDebordedPartnerList =
            userLocalStore?.clearSession()?.get("deboardedPartnerList") as Set<String>?
                ?: emptySet()

        val selectedSet =
            userLocalStore?.getFavourites() as Set<String>?
                ?: emptySet()

        // Language entries are lowercased with the root locale, so the result does not depend on
        // the device locale.
        appLangList?.replaceAll { it.lowercase(Locale.ROOT) }

        // consolidated Languages with deboarded package
        if (!appLangList.isNullOrEmpty()) {
            // Languages are merged only when the list has entries; if deboardedPartnerList is
            // null, nothing is added.
            deboardedPartnerList?.addAll(appLangList)
        }

        DeboardedPartnerCache.setSelectedSet(selectedSet)
        DeboardedPartnerCache.removeDeboardedFromList(
            deboardedPartnerList,
            removedDebordedPartnerList
        )
        DeboardedPartnerCache.refreshPartnerMaps(
            sessionStore?.getDeboardedPartnerMap(),
            removedDebordedPartnerList
        )
    }
}
