/*
 * Outcome of a download attempt; RESCHEDULE is the only non-final status.
 */
package app.download;

public enum DownloadStatus {

    FAILURE,
    SUCCESS,
    RESCHEDULE;

    public boolean isFinal() {
        return this == SUCCESS || this == FAILURE;
    }
}
