package app.callbacks;

/**
 * Receives the row picked in a video quality list.
 */
public interface PlaybackEventSink {

    void onQualitySelected(int position);
}
