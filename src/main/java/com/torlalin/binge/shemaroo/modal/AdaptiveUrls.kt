/*
 * Holds one playback stream entry: label, URL, CDN, protocol and profile names, all nullable.
 */
package com.torlalin.binge.shemaroo.modal

class AdaptiveUrls {
    var label: String? = null
    var playback_url: String? = null
    var cdn: String? = null
    var protocol: String? = null
    var profiles: List<String>? = null
}
