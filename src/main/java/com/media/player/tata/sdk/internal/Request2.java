/*
 * Describes a request that exposes a URL and parameters and accepts a callback.
 */
package com.media.player.tata.sdk.internal;

import java.util.Map;

public interface Request2 {
  String getUrl();

  Map<String,Object> getParams();

  void setCallback(EventCallback callback);
}
