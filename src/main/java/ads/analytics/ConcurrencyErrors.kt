/*
 * Switch for concurrency error reporting; isEnabled always returns false.
 */
package ads.analytics

object ConcurrencyErrors {
    fun isEnabled(): Boolean = false
}
