package app.models;

/**
 * Body of the user playback preview call; no caller fills it yet.
 */
public class UserPlaybackPreviewRequest {
}
