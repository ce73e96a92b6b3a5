/*
 * Callbacks for an ExoPlayer data transfer's initialization, start, each block of bytes moved, and
 * end. Each callback gets the DataSource, the DataSpec being read and whether the read goes over
 * the network. A separate callback carries the response's time to first byte, content length and
 * headers.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import unnamed.c12;

public interface LogixTransferListener {

    void onTransferStart(
            DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferInitializing(
            DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(
            DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(
            DataSource source, DataSpec dataSpec, boolean isNetwork);

    /**
     * The response headers arrive as one String, not as a map, so listeners must parse them if
     * they need single fields.
     */
    void responseRelatedDetailsReceived(long timeToFirstByte, long contentLength,
                                        String responseHeaders);

    public static final class DefaultImpls {
        public static void onTransferStart(LogixTransferListener this_, DataSource source, DataSpec dataSpec, boolean isNetwork) {
            c12.h(this_, "this");
        }
    }

}
