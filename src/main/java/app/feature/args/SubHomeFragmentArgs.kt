/*
 * Parses a navigation argument Bundle into the sub-home screen's arguments, and every key is
 * optional. A non-null string falls back to an empty string when its key is absent but throws when
 * the key is present and mapped to null. Nullable strings fall back to null, and the boolean falls
 * back to false. The last three fields are read without a presence check. Callers use fromBundle,
 * which reuses one parser.
 */
package app.feature.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Fields after searchKeyword have defaults, so code that builds this directly may omit them, but
 * the parser always passes all fourteen.
 */
data class SubHomeFragmentArgs(
    val pageType: String,
    val provider: String,
    val img: String?,
    val providerId: String,
    val categoryTitle: String?,
    val source: String?,
    val browsePageName: String,
    val isProviderPage: Boolean,
    val previousPageName: String,
    val currentPageName: String,
    val searchKeyword: String,
    val displayName: String = "",
    val launchSource: String? = null,
    val sectionName: String? = null,
): NavArgs {


    class BundleParser {
        fun parse(bundle: Bundle): SubHomeFragmentArgs {
            // This is set before any read so that values unparceled from the bundle resolve their
            // classes through this args class's loader.
            bundle.classLoader = SubHomeFragmentArgs::class.java.classLoader
            val pageType: String
            // With no pageType key the value becomes an empty string, but a key that holds null
            // throws. The same absent-versus-null rule repeats for each non-null string below.
            if (bundle.containsKey("pageType")) {
                val pt = bundle.getString("pageType")
                    ?: throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
                pageType = pt
            } else {
                pageType = ""
            }
            val provider: String
            if (bundle.containsKey("provider")) {
                val pv = bundle.getString("provider")
                    ?: throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                provider = pv
            } else {
                provider = ""
            }
            // A nullable string accepts both an absent key and a null value, and either gives
            // null.
            val img: String? = if (bundle.containsKey("img")) {
                bundle.getString("img")
            } else {
                null
            }
            val providerId: String
            if (bundle.containsKey("providerId")) {
                val pi = bundle.getString("providerId")
                    ?: throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                providerId = pi
            } else {
                providerId = ""
            }
            val categoryTitle: String? = if (bundle.containsKey("categoryTitle")) {
                bundle.getString("categoryTitle")
            } else {
                null
            }
            val source: String? = if (bundle.containsKey("source")) {
                bundle.getString("source")
            } else {
                null
            }
            val browsePageName: String
            if (bundle.containsKey("browsePageName")) {
                val bpn = bundle.getString("browsePageName")
                    ?: throw IllegalArgumentException("Argument \"browsePageName\" is marked as non-null but was passed a null value.")
                browsePageName = bpn
            } else {
                browsePageName = ""
            }
            // getBoolean alone would also give false for a missing key, so this branch only makes
            // the default visible.
            val isProviderPage: Boolean = if (bundle.containsKey("isProviderPage")) {
                bundle.getBoolean("isProviderPage")
            } else {
                false // Default value for boolean
            }
            val previousPageName: String
            if (bundle.containsKey("previousPageName")) {
                val ppn = bundle.getString("previousPageName")
                    ?: throw IllegalArgumentException("Argument \"previousPageName\" is marked as non-null but was passed a null value.")
                previousPageName = ppn
            } else {
                previousPageName = ""
            }
            val currentPageName: String
            if (bundle.containsKey("currentPageName")) {
                val cpn = bundle.getString("currentPageName")
                    ?: throw IllegalArgumentException("Argument \"currentPageName\" is marked as non-null but was passed a null value.")
                currentPageName = cpn
            } else {
                currentPageName = ""
            }
            val searchKeyword: String

                // searchKeyword follows the same absent-versus-null rule as the other non-null
                // strings.
                if (bundle.containsKey("searchKeyword")) {
                    val sk = bundle.getString("searchKeyword")
                        ?: throw IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.")
                    searchKeyword = sk
                } else {
                    searchKeyword = "" // Default value
                }

            // The last three values skip containsKey. getString gives null for a missing key or a
            // non-string value, so in those cases displayName becomes an empty string and
            // launchSource and sectionName become null. A stored null for displayName does not
            // throw.
            return SubHomeFragmentArgs(
                pageType,
                provider,
                img,
                providerId,
                categoryTitle,
                source,
                browsePageName,
                isProviderPage,
                previousPageName,
                currentPageName,
                searchKeyword,
                bundle.getString("displayName") ?: "",
                bundle.getString("launchSource"),
                bundle.getString("sectionName"),
            )
        }
    }

    companion object {
        /**
         * One parser instance is reused across calls, and parse keeps nothing between calls.
         */
        private val parser = BundleParser()

        @JvmStatic
        fun fromBundle(bundle: Bundle): SubHomeFragmentArgs = parser.parse(bundle)
    }
}
