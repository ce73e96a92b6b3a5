/*
 * Load error policy for media3 playback. It computes its own retry delay only for HTTP data source
 * failures and hands every other error to DefaultLoadErrorHandlingPolicy. It also exposes an
 * exclusion duration and a retry count that callers can read and change.
 */
package com.rennolin.logixsdk.logixplayer;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public class LogixErrorHandlingPolicy extends DefaultLoadErrorHandlingPolicy {
    /**
     * Set by the constructor and changed only through the accessors below.
     */
    private int retryCount;
    public LogixErrorHandlingPolicy(int retryCount) {
       this.retryCount = retryCount;
    }

    /** Backs off exponentially for HTTP errors, capped at 16 seconds. */
    @Override
    public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        IOException loadError = loadErrorInfo.exception;
        if (loadError instanceof HttpDataSource.HttpDataSourceException) {
            // The shift is capped at 4, and the long cast keeps the multiplication in long. Error
            // counts 1, 2, 3 and 4 give 1000, 2000, 4000 and 8000 ms, and 5 or more give 16000 ms.
            return  (long) 1000 * (1 << Math.min(loadErrorInfo.errorCount - 1, 4));

        } else {
            // Any non-HTTP exception uses the default policy's delay.
            return super.getRetryDelayMsFor(loadErrorInfo);
        }
    }

    /**
     * Every branch returns 60000 ms, so the response code does not change the result. That holds
     * for 404, for 403 and for any other code.
     */
    public long getBlacklistDurationMsFor(
            int dataType, long loadDurationMs, IOException exception, int errorCount) {
        // Stays 0 when the exception is not an InvalidResponseCodeException, and the method then
        // falls through to the final return.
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

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
