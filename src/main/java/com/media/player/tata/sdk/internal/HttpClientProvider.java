/*
 * Lazily builds one shared OkHttpClient with 15-second connect and read timeouts, and exposes the
 * JSON media type for request bodies.
 */
package com.media.player.tata.sdk.internal;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient the SDK's API requests share, and the media type of their bodies.
 */
public final class HttpClientProvider {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private static volatile OkHttpClient client;

    private HttpClientProvider() {
    }

    public static OkHttpClient getClient() {
        // The volatile field makes a client built by one thread visible to others. The second null
        // check inside the lock stops two racing threads from each building a client.
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
