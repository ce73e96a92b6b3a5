package deeplink

import android.net.Uri
import android.os.Bundle

object DeeplinkParser {
    /** The link as a uri and its query parameters as extras; null when it is blank. */
    fun parse(link: String): Pair<Uri, Bundle>? {
        if (link.isBlank()) return null
        val uri = Uri.parse(link)
        val params = Bundle()
        uri.queryParameterNames.forEach { params.putString(it, uri.getQueryParameter(it)) }
        return uri to params
    }
}
