package app.session

/**
 * Reads the analytics secret that the partner SDK config carries in hidden form. It decodes
 * nothing: no secret comes back, so callers fall back to their other source.
 */
class SecretDecoder {
    companion object {
        fun decode(encoded: String?): String? = null
    }
}
