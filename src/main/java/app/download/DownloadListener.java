/*
 * Callbacks for one download, keyed by session id: success, failure, progress as position out of
 * length, cancellation, and received response headers.
 */
package app.download;

import java.util.Map;

public interface DownloadListener {

    void onSuccess(String sessionId, DownloadResponse downloadResponse);

    void onFailure(String sessionId, DownloadResponse downloadResponse);

    void onProgress(String sessionId, long position, long length);

    void onCancel(String sessionId);

    void onHeaders(String sessionId, Map responseHeaders);
}
