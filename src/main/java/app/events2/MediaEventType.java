/*
 * The five kinds of event a MediaEvent2 can be tagged with.
 */
package app.events2;

public enum MediaEventType {
    MEDIA_STREAM_START,
    MEDIA_STREAM,
    MEDIA_STREAM_ERROR,
    USER_PROPERTY,
    CONTENT_TITLE

}
