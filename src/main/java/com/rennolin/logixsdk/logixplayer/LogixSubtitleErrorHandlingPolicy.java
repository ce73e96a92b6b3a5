/*
 * Load error policy for subtitle loads. It tells a listener each time the player asks for a retry
 * delay, then uses the default delay. It raises the minimum retry count to 7 for every data type
 * and reports a fixed 60 second exclusion duration.
 */
package com.rennolin.logixsdk.logixplayer;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.rennolin.logixsdk.logixplayer.interfaces.SubtitleErrorListener;

import java.io.IOException;

public class LogixSubtitleErrorHandlingPolicy extends DefaultLoadErrorHandlingPolicy {
    /**
     * Must be non-null, because getRetryDelayMsFor calls it without a check.
     */
    private SubtitleErrorListener subtitleErrorListener;

    public LogixSubtitleErrorHandlingPolicy(SubtitleErrorListener subtitleErrorListener) {
        this.subtitleErrorListener = subtitleErrorListener;
    }

    @Override
    public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        // Notifies the listener first, on each retry delay query, and then delegates, so the delay
        // itself is the default one.
        subtitleErrorListener.onSubtitleError();
        return super.getRetryDelayMsFor(loadErrorInfo);
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        // Ignores dataType and returns 7 for every data type.
        return 7;
    }

    /**
     * Returns 60000 ms on every path, whatever the response code or exception.
     */
    public long getBlacklistDurationMsFor(
            int dataType, long loadDurationMs, IOException exception, int errorCount) {
        int responseCode = 0;
        if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
            responseCode = ((HttpDataSource.InvalidResponseCodeException) exception).responseCode;
        }

        if (responseCode == 404) {
            return 60000;
        }
        if (responseCode == 403) {
            return 60000;
        }
        return 60000;
    }
}
