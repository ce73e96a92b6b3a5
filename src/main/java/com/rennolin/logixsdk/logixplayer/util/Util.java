/*
 * Static helpers that assemble media3 playback plumbing. They build HTTP data sources on one
 * shared OkHttp client with an accept-all cookie store, plus optional default headers and transfer
 * listeners. These are then wrapped either in a plain DefaultDataSource factory or in a
 * CacheDataSource that reads cached data through a FileDataSource. The shared-cache path uses a
 * lazily created SimpleCache under the app's files directory. The advance-caching path takes a
 * caller-supplied cache and keys entries by URI without the query string. The class also builds
 * renderer factories, checks the cleartext policy, converts dp to px and lazily holds a
 * single-thread executor, with all lazy singletons kept in static fields.
 */
package com.rennolin.logixsdk.logixplayer.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.util.TypedValue;

import androidx.media3.common.util.Assertions;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSourceFactory;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;

import com.rennolin.logixsdk.model.StreamRequestHeader;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public class Util {
    /**
     * Read once when the class loads. checkCleartextTrafficPermitted compares against it.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /**
     * Subfolder name appended to the download directory to form the SimpleCache folder.
     */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "logixplayer";
    private static DatabaseProvider databaseProvider;
    /**
     * Set on the first getSingleThreadPoolExecutor call and reused after that.
     */
    private static Executor executor;
    /**
     * Holds the result of getDownloadDirectory, so the choice between external and internal
     * storage is made only once.
     */
    private static File downloadDirectory;
    /**
     * Disk cache shared by the two cache-backed buildDataSourceFactory overloads. It is created on
     * the first getDownloadCache call.
     */
    private static Cache downloadCache;
    /**
     * Created on the first buildOkHttpClient call. Every HTTP factory in this class uses it, so
     * they all share its cookie store and connection pool.
     */
    private static OkHttpClient okHttpClient;


    /**
     * Returns a {@link DataSource.Factory}.
     */
    public static DataSource.Factory buildDataSourceFactory(Context context, String userAgent) {
        // DefaultDataSourceFactory routes local URIs (file, asset, content) to platform sources
        // and network URIs to the OkHttp factory. That whole upstream sits behind the shared
        // download cache.
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context, buildHttpDataSourceFactory(userAgent));

        // Cached data is served from the shared download cache and other data from upstream.
        // Because FLAG_IGNORE_CACHE_ON_ERROR is set in buildReadOnlyCacheDataSource, a cache error
        // makes later reads bypass the cache.
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(context));
    }

    /**
     * Same layering as buildDataSourceFactory, with three differences. The HTTP layer reports
     * transfers to listener, the cache is the one passed in rather than the shared download cache,
     * and cache keys drop the query string.
     */
    public static DataSource.Factory buildDataSourceFactoryForAdvanceCaching(
            Context context, String userAgent, TransferListener listener,Cache cache,
            CacheDataSource.EventListener cachedEventListener) {
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(
                        context, buildHttpDataSourceFactory(userAgent, listener));

        return buildReadOnlyCacheDataSourceForAdvanceCaching(upstreamFactory, cache,cachedEventListener);
    }

    /**
     * When true, EXTENSION_RENDERER_MODE_PREFER puts extension decoders ahead of platform ones;
     * when false, extension renderers are turned off. Decoder fallback is enabled, so if a decoder
     * fails to initialize, a lower-priority decoder is tried.
     */
    public static RenderersFactory buildRenderersFactory(
            boolean preferExtensionRenderer, Context applicationContext, int extensionDecoder,
            ArrayList<String> decoderList, boolean enableDecoderList) {
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode =
                preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(applicationContext)
                .setExtensionRendererMode(extensionRendererMode)
                .setEnableDecoderFallback(true);
    }

    @TargetApi(23)
    public static boolean maybeRequestReadExternalStoragePermission(Activity activity, Uri... uris) {
        // Delegates to media3. It returns true when it started a permission request, in which case
        // the caller should wait for the result before reading the URIs.
        return androidx.media3.common.util.Util.maybeRequestReadExternalStoragePermission(activity, uris);
    }

    /**
     * Returns an HTTP data source factory with the given user agent.
     */
    public static HttpDataSource.Factory buildHttpDataSourceFactory(String userAgent) {
        // Uses the one shared client, so cookies set by any response are sent on later matching
        // requests from every factory built here.
        return new OkHttpDataSourceFactory(buildOkHttpClient(), userAgent);
    }

    /**
     * Returns an HTTP data source factory that reports transfers to the given listener.
     */
    public static HttpDataSource.Factory buildHttpDataSourceFactory(
            String userAgent, TransferListener listener) {
        return new OkHttpDataSourceFactory(buildOkHttpClient(), userAgent,listener);
    }

    /**
     * Returns an HTTP data source factory that sends the given headers.
     */
    public static HttpDataSource.Factory buildHttpDataSourceFactory(String userAgent,
                                                                    ArrayList<StreamRequestHeader>
                                                                        headers) {
        // headers must not be null, because isEmpty is called on it unconditionally. An empty list
        // leaves no default properties. Otherwise every request the factory opens carries the
        // headers. For duplicate keys the last entry wins, because HashMap.put replaces the value:
        // [(A,1),(A,2)] sends A: 2.
        OkHttpDataSourceFactory okHttpDataSourceFactory = new OkHttpDataSourceFactory(
                buildOkHttpClient(),
                userAgent);
        if (!headers.isEmpty()) {
            Map<String, String> headersMap = new HashMap<>();
            for (StreamRequestHeader requestHeader : headers) {
                headersMap.put(requestHeader.getKey(), requestHeader.getValue());
            }
            okHttpDataSourceFactory.setDefaultRequestProperties(headersMap);
        }
        return okHttpDataSourceFactory;
    }

    /**
     * Returns an HTTP data source factory that sends the given headers and reports transfers to
     * the given listener.
     */
    public static HttpDataSource.Factory buildHttpDataSourceFactory(String userAgent,
                                                                    ArrayList<StreamRequestHeader>
                                                                        headers,
                                                                    TransferListener listener) {
        // Same header handling as the overload above; the listener is also handed to the factory
        // to receive transfer events.
        OkHttpDataSourceFactory okHttpDataSourceFactory = new OkHttpDataSourceFactory(
                buildOkHttpClient(),
                userAgent,
                listener);
        if (!headers.isEmpty()) {
            Map<String, String> headersMap = new HashMap<>();
            for (StreamRequestHeader requestHeader : headers) {
                headersMap.put(requestHeader.getKey(), requestHeader.getValue());
            }
            okHttpDataSourceFactory.setDefaultRequestProperties(headersMap);
        }
        return okHttpDataSourceFactory;
    }

    public static OkHttpClient buildOkHttpClient() {
        // Built once. CookiePolicy.ACCEPT_ALL with JavaNetCookieJar stores cookies from any host
        // in memory for the life of the process and replays them on matching requests.
        if (okHttpClient == null) {
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            JavaNetCookieJar cookieJar = new JavaNetCookieJar(cookieManager);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cookieJar(cookieJar);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * Same extension-mode choice and decoder fallback as the five-argument overload.
     */
    public static RenderersFactory buildRenderersFactory(
            boolean preferExtensionRenderer, Context applicationContext) {
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode =
                preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(applicationContext)
                .setExtensionRendererMode(extensionRendererMode)
                .setEnableDecoderFallback(true);
    }

    /**
     * Builds a {@link DataSource.Factory}.
     *
     * @param context The context.
     * @param listener An optional listener.
     */
    public static DataSource.Factory buildDataSourceFactory(
            Context context, String userAgent, TransferListener listener) {
        // Unlike the two-argument overload, this one has no cache layer. The listener-reporting
        // upstream is wrapped in DefaultDataSource.Factory, so every read goes to the network or
        // local source.
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context, buildHttpDataSourceFactory(userAgent, listener));
        return new DefaultDataSource.Factory(context, upstreamFactory);
    }

    public static DataSource.Factory buildDataSourceFactory(
            Context context, String userAgent, ArrayList<StreamRequestHeader> headers,
            TransferListener listener) {
        // Adds headers to the no-cache path above; the headers and listener reach the OkHttp
        // factory.
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context,
                        buildHttpDataSourceFactory(userAgent, headers, listener));
        return new DefaultDataSource.Factory(context, upstreamFactory);
    }

    /**
     * Returns a new DataSource factory.
     *
     * @param context A context.
     * @param userAgent User agent.
     * @param listener Custom transfer listener.
     * @param advanceCache Cache to read from.
     * @return A new DataSource factory.
     */
    public static DataSource.Factory buildDataSourceFactoryForAdvanceCaching(
            Context context, String userAgent, ArrayList<StreamRequestHeader> headers,
            TransferListener listener, Cache advanceCache,
            CacheDataSource.EventListener cachedEventListener) {
        // Headers and listener apply to the HTTP layer. Reads go through the caller's cache with
        // query-stripped keys, and cache events go to cachedEventListener.
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context,
                        buildHttpDataSourceFactory(userAgent, headers, listener));
        return buildReadOnlyCacheDataSourceForAdvanceCaching(
                upstreamFactory, advanceCache, cachedEventListener);

    }

    /**
     * Same extension-mode choice and decoder fallback as the other buildRenderersFactory
     * overloads.
     */
    public static RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer,
                                                         Context applicationContext,
                                                         int extensionDecoder) {
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode =
                preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(applicationContext)
                .setExtensionRendererMode(extensionRendererMode)
                .setEnableDecoderFallback(true);
    }

    /**
     * Returns a {@link DataSource.Factory}.
     *
     * @param context A {@link Context}.
     * @param userAgent The User-Agent string that should be used.
     * @param headers Request Headers to add against AllOutbound network requests.
     * @return A {@link DataSource.Factory}.
     */
    public static DataSource.Factory buildDataSourceFactory(
            Context context, String userAgent, ArrayList<StreamRequestHeader> headers) {
        // Headers are sent on every HTTP request, and reads go through the shared download cache.
        // No transfer listener is attached.
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context,
                        buildHttpDataSourceFactory(userAgent, headers));

        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(context));
    }


    /**
     * Cached data is read through FileDataSource and anything not cached comes from upstream. The
     * default cache key factory is used, so URIs that differ only in their query string are stored
     * as separate entries. Cache events are only logged.
     */
    protected static CacheDataSource.Factory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setEventListener(
                        new CacheDataSource.EventListener() {
                            @Override
                            public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                                Log.i("AdvanceCaching", "cached bytes read " + cachedBytesRead);
                            }

                            @Override
                            public void onCacheIgnored(int reason) {
                                Log.i("AdvanceCaching", "cached bytes ignored " + reason);
                            }
                        });
    }

    /**
     * Same read path and error flag as buildReadOnlyCacheDataSource, but events go to the caller's
     * listener and keys come from getCustomCacheKey. For example, seg.ts?t=1 and seg.ts?t=2 both
     * map to the one entry seg.ts.
     */
    protected static CacheDataSource.Factory buildReadOnlyCacheDataSourceForAdvanceCaching(
            DataSource.Factory upstreamFactory, Cache cache,
            CacheDataSource.EventListener cachedEventListener) {
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setEventListener(cachedEventListener)
                .setCacheKeyFactory(new CacheKeyFactory() {
                    @Override
                    public String buildCacheKey(DataSpec dataSpec) {
                        return Util.getCustomCacheKey(dataSpec);
                    }
                });
    }

    @TargetApi(24)
    public static boolean checkCleartextTrafficPermitted(Uri... uris) {
        // The platform NetworkSecurityPolicy check used below exists only from API 24.
        if (SDK_INT < 24) {
            // We assume cleartext traffic is permitted.
            return true;
        }
        // Returns false at the first http URI whose host the platform policy blocks. URIs with
        // other schemes are not checked, and no URIs at all gives true. An http URI with no host
        // makes checkNotNull throw.
        for (Uri uri : uris) {
            if ("http".equals(uri.getScheme())
                    && !NetworkSecurityPolicy.getInstance()
                    .isCleartextTrafficPermitted(Assertions.checkNotNull(uri.getHost()))) {
                // The security policy prevents cleartext traffic.
                return false;
            }
        }
        return true;
    }

    public static int dpToPx(int dp) {
        // Uses system display metrics rather than a Context's. For example, at density 2.625, 16
        // dp becomes 42.0 and rounds to 42 px.
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static UUID getDrmUuid(String drmScheme) {
        // Delegates to media3, which accepts known scheme names or a UUID string and returns null
        // when it can parse neither.
        return androidx.media3.common.util.Util.getDrmUuid(drmScheme);
    }

    public static Executor getSingleThreadPoolExecutor() {
        // Created on the first call and reused. Tasks submitted to it run one at a time, in the
        // order they were submitted.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    protected static String getCustomCacheKey(DataSpec dataSpec) {
        // Cache key is the URI without its query string.
        String removedQueryUri = dataSpec.uri.toString().split("\\?")[0];
        return removedQueryUri;
    }

    /**
     * synchronized, so concurrent first calls create only one SimpleCache; media3 allows only one
     * SimpleCache instance per directory. NoOpCacheEvictor never evicts, so the cache has no size
     * bound.
     */
    protected static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            File downloadContentDirectory =
                    new File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache =
                    new SimpleCache(
                            downloadContentDirectory, new NoOpCacheEvictor());
        }
        return downloadCache;
    }

    private static File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            // Prefers app-specific external storage. getExternalFilesDir returns null when shared
            // storage is unavailable, so the internal files directory is used then. The first
            // result is kept, so later calls reuse it even if external storage becomes available.
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }
}
