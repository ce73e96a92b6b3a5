package utils

import app.util.AppConfig

/** Providers the Prime screen is opened with: none for Prime Video, Apple TV+ for a payment. */
object PrimeProvider {
    fun getProvider(): String? = null
    fun getPaymentProvider(): String = AppConfig.appleTvProviderName()
}
