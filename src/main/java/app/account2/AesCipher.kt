package app.account2

/**
 * Cipher of the live channel stream URLs. Its key derivation is not in the tree and stays hidden,
 * so every call fails and LiveChannelViewModel.decryptUrls keeps the URLs as they were passed.
 */
object AesCipher {
    fun deriveKey(text: String, key: String?, secondKey: String?): String = unavailable()

    fun separator(): String = unavailable()

    fun decrypt(text: String, key: String): String = unavailable()

    private fun unavailable(): Nothing = throw UnsupportedOperationException("stream URL cipher not available")
}
