/*
 * Defines an SDK exception that carries no detail message.
 */
package com.media.player.tata.sdk.internal;

public final class DefaultGroup extends SdkException {

  public DefaultGroup() {
    super(null);
  }
}
