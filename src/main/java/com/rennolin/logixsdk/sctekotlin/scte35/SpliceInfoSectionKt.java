/*
 * Looks up the first splice descriptor of a section.
 */
package com.rennolin.logixsdk.sctekotlin.scte35;

public final class SpliceInfoSectionKt {
    public static final SpliceDescriptor firstDescriptor(SpliceInfoSection section) {
        SpliceDescriptor[] descriptors = section.getDescriptors();
        // Returns null when the array is null or empty, otherwise the element at index zero.
        return descriptors != null && descriptors.length > 0 ? descriptors[0] : null;
    }
}
