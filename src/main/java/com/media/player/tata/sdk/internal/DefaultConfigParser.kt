package com.media.player.tata.sdk.internal

/**
 * The default parser: the ad config tree read by AdConfigLoader2.
 */
class DefaultConfigParser : ConfigParser, UriMediaResolver by AdConfigLoader2()
