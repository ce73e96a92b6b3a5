/*
 * Defines a hook that maps a request and its params to a new map. defaultInstance returns the
 * shared default from a singleton Provider, and that default ignores the request and copies
 * params.
 */
package com.media.player.tata.sdk.internal;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ParamsTransformer {
  @NotNull Map<String, Object> transform(@NotNull Request2 request,
      @NotNull Map<String, ? extends Object> params);

  @NotNull
  static ParamsTransformer defaultInstance() {
    return Provider.instance.get();
  }

  public static final class Provider {
    static final ParamsTransformer.Provider instance = new ParamsTransformer.Provider();
    @NotNull
    private static final ParamsTransformer defaultTransformer = new ParamsTransformer() {
      @Override
      @NotNull
      public Map<String, Object> transform(@NotNull Request2 request, @NotNull Map<String, ? extends Object> params) {
        // Shallow copy, so callers may add or remove keys without touching the input map, while
        // nested values stay shared.
        return new HashMap<>(params);
      }
    };

    private Provider() {
    }

    @NotNull
    public final ParamsTransformer get() {
      return defaultTransformer;
    }
  }
}
