/*
 * Holds one load's details in public final fields that only the constructor sets, so listeners can
 * read them but not reassign them. The header map reference is stored as given.
 */
package com.rennolin.logixsdk.source;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.List;
import java.util.Map;

/**
 * Copy of a media3 LoadEventInfo handed to LogixPlayerEventListeners.
 */
public final class LogixLoadEventInfo {
    public final DataSpec dataSpec;
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LogixLoadEventInfo(DataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders,
                              long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
