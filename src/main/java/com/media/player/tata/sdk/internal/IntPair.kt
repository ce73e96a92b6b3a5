package com.media.player.tata.sdk.internal

/**
 * A width and height pair, e.g. a companion ad slot size.
 */
data class IntPair(val width: Int, val height: Int)
