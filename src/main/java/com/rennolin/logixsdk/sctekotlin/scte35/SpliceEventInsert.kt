package com.rennolin.logixsdk.sctekotlin.scte35

/**
 * The event of a splice_insert command.
 */
class SpliceEventInsert : SpliceEvent()
