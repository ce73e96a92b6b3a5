/*
 * Wraps an exception as an SdkException so loaders can catch network failures separately.
 */
package com.media.player.tata.sdk.internal

class NetworkError(e: Exception) : SdkException(e)
