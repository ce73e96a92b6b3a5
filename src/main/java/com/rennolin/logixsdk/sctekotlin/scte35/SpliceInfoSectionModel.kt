package com.rennolin.logixsdk.sctekotlin.scte35

/**
 * A decoded splice_info_section(); descriptors holds its descriptor loop.
 */
class SpliceInfoSection(val descriptors: Array<SpliceDescriptor>?)
