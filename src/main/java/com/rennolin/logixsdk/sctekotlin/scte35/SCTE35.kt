/*
 * Sealed base type whose companion holds a shared Long clock frequency of 90000 per second.
 */
package com.rennolin.logixsdk.sctekotlin.scte35

sealed class SCTE35{

    companion object
    {
        const val ClockFrequency = 90000L;
    }
}
