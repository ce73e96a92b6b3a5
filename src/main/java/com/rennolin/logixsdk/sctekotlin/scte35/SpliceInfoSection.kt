/*
 * Returns the first descriptor, or null when the list is null or empty.
 */
package com.rennolin.logixsdk.sctekotlin.scte35

fun SpliceInfoSection.firstDescriptor(): SpliceDescriptor? {
    return this.descriptors?.let {
        if (it.isNotEmpty()) {
            it[0]
        } else {
            null
        }
    }
}
