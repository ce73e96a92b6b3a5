/*
 * Immutable holder that pairs a raw headers map with the response of one download.
 */
package app.download;

import java.util.Map;

public class DownloadResult {

    private final Map headers;

    private final DownloadResponse response;

    public DownloadResult(Map headers, DownloadResponse response) {
        this.headers = headers;
        this.response = response;
    }
}
