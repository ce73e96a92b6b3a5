package deeplink

import java.net.URLDecoder

/** Turns a partner deep link as the details API sends it (URL-encoded) into the playable URL. */
object DeepLinkDecoder {
    fun decode(url: String?): String = URLDecoder.decode(url.orEmpty(), "UTF-8")
}
