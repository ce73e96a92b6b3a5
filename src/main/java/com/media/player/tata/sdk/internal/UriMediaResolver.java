package com.media.player.tata.sdk.internal;

import android.app.Application;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Maps a uri to a JsonConvertible source description; initialize receives the config and reports
 * success.
 */
public interface UriMediaResolver {
    /**
     * Initializes the resolver with the given config.
     * @return true - if successfully initialized
     */
    boolean initialize(@NotNull Application context, @NotNull JSONObject config);

    /**
     * Resolves the given uri.
     */
    JsonConvertible resolveSource(Uri uri);
}
