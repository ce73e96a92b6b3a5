package com.rennolin.logixsdk.sctekotlin.scte35

/**
 * Base of the splice events carried by splice_schedule and splice_insert commands.
 */
abstract class SpliceEvent
