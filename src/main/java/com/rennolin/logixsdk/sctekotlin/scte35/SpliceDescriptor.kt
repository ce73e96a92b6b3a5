package com.rennolin.logixsdk.sctekotlin.scte35

/**
 * A splice_descriptor() of the descriptor loop. Only segmentation descriptors are read in full.
 */
sealed class SpliceDescriptor {
    class Segmentation(val eventId: Long, val upid: Array<UPID>) : SpliceDescriptor()
    class Other(val tag: Int, val bytes: ByteArray) : SpliceDescriptor()
}
