package com.zennezo

class NativeLibUtil {
    companion object Companion {
        // Loads the native 'SonyPlayerSDK' library when the class is first used.
        init {
            System.loadLibrary("SonyPlayerSDK")
        }
    }

    /**
     * Implemented natively; calling before SonyPlayerSDK loads throws UnsatisfiedLinkError.
     */
    external fun getSecrtKey(): String
    external fun getSecurityKey(): String
}
