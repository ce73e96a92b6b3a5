package com.alletec.sdk.otherutils

/**
 * The mitigation values in force: estimated download rate (bits per second, used as the maximum
 * video bitrate) and the buffer durations in milliseconds. A value stays null until it is set.
 */
class MitigationConfiguration private constructor() {
    var estDownloadRate: Int? = null
    var minBufferMs: Int? = null
    var maxBufferMs: Int? = null
    var startupBuffDuration: Int? = null
    var rebufferingDuration: Int? = null

    companion object {
        @Volatile
        private var access: MitigationConfiguration? = null

        /**
         * The process-wide configuration, created on first use.
         */
        @JvmStatic
        fun getAccess(): MitigationConfiguration? {
            return access ?: synchronized(this) {
                access ?: MitigationConfiguration().also { access = it }
            }
        }
    }
}
