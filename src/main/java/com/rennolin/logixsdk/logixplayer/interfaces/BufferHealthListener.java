/*
 * Single callback that receives a buffered-health duration as a long.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

public interface BufferHealthListener {

    void onBufferedHealthDuration(long bufferHealthDuration);

}
