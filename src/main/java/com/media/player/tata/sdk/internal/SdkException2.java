/*
 * Defines a checked exception that carries a detail message.
 */
package com.media.player.tata.sdk.internal;

public class SdkException2 extends Exception {
  public SdkException2(String detailMessage) {
    super(detailMessage);
  }
}
