/*
 * Interface joining ThreadDispatcher and UriMediaResolver, adding a resolve step that turns a
 * non-null Uri into a JsonConvertible.
 */
package com.media.player.tata.sdk.internal;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface DataSourceFactory extends ThreadDispatcher, UriMediaResolver {

  JsonConvertible resolve(@NotNull Uri data);
}
