package com.rennolin.logixsdk.sctekotlin.scte35

/**
 * One segmentation_upid of a segmentation descriptor: its segmentation_upid_type and raw bytes.
 */
class UPID(val type: Int, val bytes: ByteArray) {

    /**
     * The UPID as text for the types whose value is a character string (user defined, ISCI,
     * Ad-ID, TID, ADI, ADS information, URI); null for the binary types.
     */
    fun UTF8String(): String? {
        return when (type) {
            0x01, 0x02, 0x03, 0x07, 0x09, 0x0E, 0x0F -> String(bytes, Charsets.UTF_8)
            else -> null
        }
    }
}
