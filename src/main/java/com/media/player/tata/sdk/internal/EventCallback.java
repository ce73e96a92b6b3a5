/*
 * Single-method listener that is handed a Request2 through onEvent.
 */
package com.media.player.tata.sdk.internal;

public interface EventCallback {
  void onEvent(Request2 request);
}
