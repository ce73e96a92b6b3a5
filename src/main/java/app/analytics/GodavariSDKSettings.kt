/*
 * Holds the SDK settings whose defaults stay in place for any key applySettings does not receive,
 * including every key when its map is null or empty.
 */
package app.analytics

data class GodavariSDKSettings(
    var logLevel:LogLevel = LogLevel.DEBUG,
    var heartbeatInterval: Int = 30000,
    var adHeartbeatInterval: Int = 10000,
    internal val retryInterval: Int = 5,
    var beaconUrl: String = "https://analytics.example/beacon",
    var buildConfigDebug: Boolean = false,
) {
    enum class LogLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    var source: String = "beacon"

    val isBuildConfigDebug: Boolean get() = buildConfigDebug

    fun getCommonExtras(): Map<String, Any> = emptyMap()
}
