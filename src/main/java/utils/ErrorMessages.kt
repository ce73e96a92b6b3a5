package utils

/** Texts for player error codes; the app ships none, so every code falls back to the caller's text. */
object ErrorMessages {
    fun forCode(code: String?): String? = null
}
