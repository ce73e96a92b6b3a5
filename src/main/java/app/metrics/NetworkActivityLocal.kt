/*
 * Pairs a content type with a network download speed, both kept as strings.
 */
package app.metrics

data class NetworkActivityLocal(
    val contentType: String,
    val networkDownloadSpeed: String
)
