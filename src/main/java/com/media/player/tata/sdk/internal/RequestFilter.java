/*
 * Decides whether a given Request2 should be selected.
 */
package com.media.player.tata.sdk.internal;

public interface RequestFilter {
  boolean matches(Request2 request);
}
