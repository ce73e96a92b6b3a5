/*
 * Interface for an item that exposes a string id and its VideoType.
 */
package app.video;

public interface TypedItem {
    String getId();

    VideoType getType();
}
