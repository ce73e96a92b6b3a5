package com.media.player.tata.sdk.internal

import java.io.IOException

/**
 * Sealed, so its subclasses must sit in this package and module. Callers can catch it as an
 * IOException.
 */
sealed class SdkException : IOException {
    constructor() : super()
    constructor(cause: Exception?) : super(cause)

}
