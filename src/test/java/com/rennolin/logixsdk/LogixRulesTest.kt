/*
 * Builds SCTE-35 splice_info_sections byte by byte and passes them, plus one base64 sample,
 * through Decoder. The tests check how segmentation descriptors, their UPIDs and other descriptors
 * come out, and which sections are refused. A last test asks LogixErrorHandlingPolicy for retry
 * delays over a run of attempt counts.
 */
package com.rennolin.logixsdk

import android.app.Application
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
import com.rennolin.logixsdk.logixplayer.LogixErrorHandlingPolicy
import com.rennolin.logixsdk.sctekotlin.scte35.Decoder
import com.rennolin.logixsdk.sctekotlin.scte35.SpliceDescriptor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * The SCTE-35 decoding the engine applies to ad cue tags, and its load retry back-off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogixRulesTest {
    /**
     * Takes ints so that hex literals above 0x7F can be written; toByte keeps the low eight bits.
     */
    private fun b(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    /** splice_info_section with a time_signal command and the given descriptor loop. */
    private fun section(vararg descriptors: ByteArray, tableId: Int = 0xFC, encrypted: Boolean = false): ByteArray {
        // Descriptors are joined in the order they are given.
        val loop = descriptors.fold(ByteArray(0)) { a, d -> a + d }
        // The fifth byte carries the encrypted flag as its top bit. The two bytes before the loop
        // hold its length, high byte first, so a 300-byte loop writes 1 and then 44.
        return b(tableId, 0x30, 0x00, 0x00, if (encrypted) 0x80 else 0, 0, 0, 0, 0, 0xFF, 0xFF, 0xF0, 0x05, 0x06,
            0xFE, 0, 0, 0, 0, loop.size shr 8, loop.size and 0xFF) + loop
    }

    /** Segmentation descriptor; fields holds the flags byte and any component/duration fields. */
    private fun segmentation(eventId: Int, fields: ByteArray, upidType: Int, upid: ByteArray, cancelled: Boolean = false): ByteArray {
        // The event id goes in as four bytes, most significant first, so 7 becomes 0, 0, 0, 7. A
        // cancelled descriptor ends after a single 0xFF flag byte, with no fields and no UPID.
        val body = b(0x43, 0x55, 0x45, 0x49, eventId ushr 24, eventId ushr 16 and 0xFF, eventId ushr 8 and 0xFF, eventId and 0xFF) +
            (if (cancelled) b(0xFF) else b(0x7F) + fields + b(upidType, upid.size) + upid + b(0x34, 0, 0))
        // Tag 0x02 and the body length come before the body, and the length counts only the body.
        return b(0x02, body.size) + body
    }

    @Test
    fun cueTagUpidsAreDecoded() {
        // Example section of the SCTE-35 standard: time_signal, segmentation with a duration and
        // an 8-byte Turner UPID (binary, so it has no text form).
        val sample = Decoder.base64Decoder("/DA0AAAAAAAA///wBQb+cr0AUAAeAhxDVUVJSAAAjn/PAAGlmbAICAAAAAAsoKGKNAIAmsnRfg==")
            .getSpliceInfoSection()
        val seg = sample.descriptors!!.single() as SpliceDescriptor.Segmentation
        assertEquals(0x4800008EL, seg.eventId)
        assertEquals(8, seg.upid.single().type)
        assertArrayEquals(b(0, 0, 0, 0, 0x2C, 0xA0, 0xA1, 0x8A), seg.upid.single().bytes)
        assertNull(seg.upid.single().UTF8String())

        // A type 0x09 UPID built from an ASCII string must come back as that same string.
        val adi = section(segmentation(7, b(0xBF), 0x09, "SIGNAL:ad-1".toByteArray()))
        val upid = (Decoder.getDecoder(adi).getSpliceInfoSection().descriptors!!.single() as SpliceDescriptor.Segmentation).upid
        assertEquals("SIGNAL:ad-1", upid.single().UTF8String())
    }

    @Test
    fun componentModeMidAndOtherDescriptorsAreRead() {
        // program_segmentation_flag 0 with one component, then a MID of two UPIDs.
        val mid = b(0x09, 3) + "ADI".toByteArray() + b(0x0F, 5) + "urn:x".toByteArray()
        // The first descriptor has tag 0 and a 4-byte body, so it comes out as Other. The third is
        // cancelled, so it carries an event id but no UPIDs.
        val data = section(
            b(0x00, 4, 0x43, 0x55, 0x45, 0x49),
            segmentation(9, b(0x3F, 1, 0x10, 0xFF, 0, 0, 0, 0), 0x0D, mid),
            segmentation(10, b(), 0, b(), cancelled = true)
        )
        val d = Decoder.getDecoder(data).getSpliceInfoSection().descriptors!!
        assertEquals(3, d.size)
        assertEquals(0, (d[0] as SpliceDescriptor.Other).tag)
        val seg = d[1] as SpliceDescriptor.Segmentation
        // The type 0x0D UPID is read as a run of nested UPIDs, each with its own type and length,
        // which gives two entries here.
        assertEquals(listOf("ADI", "urn:x"), seg.upid.map { it.UTF8String() })
        assertEquals(10L, (d[2] as SpliceDescriptor.Segmentation).eventId)
        assertEquals(0, (d[2] as SpliceDescriptor.Segmentation).upid.size)
    }

    @Test
    fun unusableSectionsAreRejected() {
        val seg = segmentation(1, b(0xBF), 0x09, "x".toByteArray())
        // An encrypted section still parses, but it yields no descriptors.
        assertEquals(0, Decoder.getDecoder(section(seg, encrypted = true)).getSpliceInfoSection().descriptors!!.size)
        try {
            Decoder.getDecoder(section(seg, tableId = 0xFD)).getSpliceInfoSection()
            fail("wrong table id accepted")
        } catch (expected: IllegalArgumentException) {
        }
        val full = section(seg)
        try {
            // Dropping the last six bytes cuts off the end of the descriptor loop, so the data no
            // longer reaches the loop length written in the header, and decoding must fail.
            Decoder.getDecoder(full.copyOf(full.size - 6)).getSpliceInfoSection()
            fail("truncated section accepted")
        } catch (expected: Exception) {
        }
    }

    @Test
    fun httpLoadErrorsBackOffExponentiallyUpTo16Seconds() {
        val policy = LogixErrorHandlingPolicy(3)
        val spec = DataSpec(Uri.parse("http://localhost/a.m3u8"))
        fun delay(e: IOException, count: Int) = policy.getRetryDelayMsFor(
            LoadErrorInfo(LoadEventInfo(LoadEventInfo.getNewId(), spec, 0), MediaLoadData(C.DATA_TYPE_MANIFEST), e, count))
        val http = HttpDataSource.HttpDataSourceException(spec, 2001, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        // Attempt counts 1 to 6 must give 1000, doubling each time up to 16000, and then stay at
        // 16000.
        assertEquals(listOf(1000L, 2000L, 4000L, 8000L, 16000L, 16000L), (1..6).map { delay(http, it) })
        // Other errors keep the default policy.
        assertEquals(2000L, delay(IOException("io"), 3))
        // A malformed-manifest ParserException gets C.TIME_UNSET, which media3 treats as no retry.
        assertEquals(C.TIME_UNSET, delay(ParserException.createForMalformedManifest("x", null), 1))
    }
}
