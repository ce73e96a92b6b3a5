package com.media.player.tata.sdk.internal

import java.io.IOException

/**
 * Callers can catch it as an IOException.
 */
abstract class SdkException : IOException {
    constructor() : super()
    constructor(cause: Exception?) : super(cause)

}
