package com.media.player.tata.sdk.internal

/**
 * Login with the partner token failed.
 */
class AuthException(message: String?) : Exception(message)
