/*
 * Decodes a SCTE-35 splice_info_section, from raw or Base64 bytes, into its splice descriptors.
 * Every read goes through bits, which reads MSB first at a shared bit cursor, so fields are
 * consumed strictly in stream order. getSpliceInfoSection resets that cursor and can be called
 * again on the same data. readSegmentation turns descriptors with tag 0x02 into an event id and
 * UPIDs; any other descriptor keeps its tag and raw payload.
 */
package com.rennolin.logixsdk.sctekotlin.scte35

import android.util.Base64

/**
 * Reads a binary SCTE-35 splice_info_section(). The splice command is skipped by its
 * splice_command_length; the descriptor loop is decoded.
 */
class Decoder private constructor(private val data: ByteArray) {

    private var bitPos = 0

    /**
     * Reads count bits MSB first into a Long. For example, over bytes 0xFC 0x30 with the cursor at
     * bit 4, bits(8) gives 0xC3. Reading past the end of data throws an index exception, which is
     * how short input fails. With counts over 64 the earliest bits shift out, so such calls only
     * skip.
     */
    private fun bits(count: Int): Long {
        var value = 0L
        for (i in 0 until count) {
            val byte = data[bitPos / 8].toInt() and 0xff
            val bit = (byte shr (7 - bitPos % 8)) and 1
            value = (value shl 1) or bit.toLong()
            bitPos++
        }
        return value
    }

    private fun bytes(count: Int): ByteArray {
        val out = ByteArray(count)
        for (i in 0 until count) {
            out[i] = bits(8).toByte()
        }
        return out
    }

    /**
     * Throws when the data is shorter than the lengths it declares, or is not a splice_info_section.
     */
    fun getSpliceInfoSection(): SpliceInfoSection {
        bitPos = 0
        val tableId = bits(8).toInt()
        if (tableId != 0xFC) {
            throw IllegalArgumentException("not a splice_info_section: table_id $tableId")
        }
        bits(1 + 1 + 2 + 12)           // section_syntax_indicator, private_indicator, sap_type, section_length
        bits(8)                        // protocol_version
        val encrypted = bits(1) == 1L
        bits(6 + 33 + 8 + 12)          // encryption_algorithm, pts_adjustment, cw_index, tier
        val commandLength = bits(12).toInt()
        bits(8)                        // splice_command_type
        // An encrypted section returns with no descriptors.
        if (encrypted) {
            return SpliceInfoSection(emptyArray())
        }
        // The cursor is byte aligned here after 8+16+8+1+59+12+8 = 112 bits, so the command is
        // skipped as a whole number of bytes.
        bitPos += commandLength * 8
        val loopLength = bits(16).toInt()
        val end = bitPos / 8 + loopLength
        val descriptors = ArrayList<SpliceDescriptor>()
        // Each descriptor needs at least its 2-byte tag and length header. With 10 loop bytes, a
        // descriptor of length 8 ends exactly at end and the loop stops.
        while (bitPos / 8 + 2 <= end) {
            val tag = bits(8).toInt()
            val length = bits(8).toInt()
            val next = bitPos / 8 + length
            // Nine bytes cover the identifier, the event id and the flags byte. Shorter tag 0x02
            // descriptors are kept as Other.
            if (tag == 0x02 && length >= 9) {
                descriptors.add(readSegmentation())
            } else {
                descriptors.add(SpliceDescriptor.Other(tag, bytes(length)))
            }
            // Jumping to the declared end keeps the cursor aligned with the next descriptor
            // whether readSegmentation read fewer or more bytes than length.
            bitPos = next * 8
        }
        return SpliceInfoSection(descriptors.toTypedArray())
    }

    private fun readSegmentation(): SpliceDescriptor.Segmentation {
        bits(32)                       // identifier "CUEI"
        val eventId = bits(32)
        val cancelled = bits(1) == 1L
        bits(7)
        // A cancelled event is returned with its event id only and no UPIDs.
        if (cancelled) {
            return SpliceDescriptor.Segmentation(eventId, emptyArray())
        }
        val programSegmentation = bits(1) == 1L
        val hasDuration = bits(1) == 1L
        bits(6)                        // delivery_not_restricted_flag and its flags or reserved bits
        if (!programSegmentation) {
            val components = bits(8).toInt()
            bits(components * 48)      // component_tag, reserved, pts_offset
        }
        if (hasDuration) {
            bits(40)
        }
        val upidType = bits(8).toInt()
        val upidLength = bits(8).toInt()
        val upids = ArrayList<UPID>()
        if (upidType == 0x0D) {
            // MID: a list of (type, length, bytes) UPIDs.
            val upidEnd = bitPos / 8 + upidLength
            // The loop stops once fewer than 2 bytes remain for another header. With upidLength 9
            // and entries of lengths 3 and 2, it reads 2+3+2+2 = 9 bytes.
            while (bitPos / 8 + 2 <= upidEnd) {
                val type = bits(8).toInt()
                val length = bits(8).toInt()
                upids.add(UPID(type, bytes(length)))
            }
        } else if (upidLength > 0) {
            upids.add(UPID(upidType, bytes(upidLength)))
        }
        return SpliceDescriptor.Segmentation(eventId, upids.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun getDecoder(data: ByteArray): Decoder {
            return Decoder(data)
        }

        @JvmStatic
        fun base64Decoder(message: String): Decoder {
            return Decoder(Base64.decode(message, Base64.DEFAULT))
        }
    }
}
