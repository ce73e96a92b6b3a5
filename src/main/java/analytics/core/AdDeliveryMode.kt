/*
 * Names whether ads are delivered server-side or client-side.
 */
package analytics.core

enum class AdDeliveryMode { SERVER_SIDE, CLIENT_SIDE }
