package utils

import app.util.AppConfig

/** Providers the Prime screen is opened with: the one the entry's source asks for (none for Prime Video), Apple TV+ for a payment. */
object PrimeProvider {
    fun getProvider(source: String): String? = when {
        source.startsWith("APPLE-MUSIC") -> AppConfig.appleMusicProviderName()
        source.startsWith("APPLE") -> AppConfig.appleTvProviderName()
        else -> null
    }
    fun getPaymentProvider(): String = AppConfig.appleTvProviderName()
}
