/*
 * Sets up the SDK once and launches playback. Builder.build hands the chosen options to configure,
 * which fills static fields that the static getters read. It then selects a server, starts the
 * internal managers and sets up event tracking on the network and io executors. PlaybackBuilder
 * gathers content and optional credentials and opens the player activity through an Intent. build
 * must run before app() is used, because app() throws until configure has stored the application.
 */
package com.mx.talroro.tata.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.mx.talroro.tata.sdk.internal.ApiConfig;
import com.mx.talroro.tata.sdk.internal.AudioFocusManager;
import com.mx.talroro.tata.sdk.internal.CarrierInfo;
import com.mx.talroro.tata.sdk.internal.EventAttributeProvider;
import com.mx.talroro.tata.sdk.internal.EventTracker;
import com.mx.talroro.tata.sdk.internal.PlayerManager;
import com.mx.talroro.tata.sdk.internal.SdkInitializer;
import com.mx.talroro.tata.sdk.internal.TataLog;
import com.mx.talroro.tata.sdk.internal.TrackingUtil;
import com.m.x.player.tata.sdk.playback.MxTataPlayerActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MxSDK {

  /**
   * start sdk
   */
  public static class Builder {

    /**
     * Required: configure throws if this is null.
     */
    private final Application application;
    private boolean debug;
    private boolean candidate;
    private boolean verbose;
    private boolean silent;
    /**
     * Left null, configure creates its own four-thread pool instead.
     */
    private ExecutorService networkExecutor;
    private OnMxSDKErrorListener errorListener;
    /**
     * Stays 0 unless set, and configure only copies values above 0 into CarrierInfo.
     */
    private int mcc;

    public Builder(Application app) {
      this.application = app;
    }

    /**
     * Each call reruns configure, which overwrites the static state and creates a new io executor
     * every time.
     */
    public void build() {
      configure(this);
    }

    /**
     * Set debug mode.
     *
     * @param debug true if running on dev mode.
     */
    public Builder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder candidate(boolean candidate) {
      this.candidate = candidate;
      return this;
    }

    /**
     * Set custom executor for network, default is an instance of ThreadPoolExecutor(4, 4, 10, SECONDS, new
     * LinkedBlockingQueue<>()) sdk do not shutdown your executor.
     *
     * @param executor your executor service.
     */
    public Builder networkExecutor(ExecutorService executor) {
      this.networkExecutor = executor;
      return this;
    }

    /**
     * Print debug logging, while release mode.
     */
    public Builder silent() {
      this.silent = true;
      return this;
    }

    /**
     * Print all logs.
     */
    public Builder verbose() {
      this.verbose = true;
      return this;
    }

    /**
     * Set a listener listen to error appear.
     *
     * @param listener the listener.
     */
    public Builder errorListener(OnMxSDKErrorListener listener) {
      this.errorListener = listener;
      return this;
    }

    public Builder mcc(int mcc) {
      this.mcc = mcc;
      return this;
    }
  }

  public interface OnMxSDKErrorListener {

    boolean onMxSDKError(@ErrorCode int errorCode);
  }

  public static class PlaybackBuilder {

    private String contentId, contentType;
    private String dsn;
    private String token;
    private String userId;

    public PlaybackBuilder withContent(String id, String type) {
      this.contentId = id;
      this.contentType = type;
      return this;
    }

    public PlaybackBuilder withDSN(String dsn) {
      this.dsn = dsn;
      return this;
    }

    public PlaybackBuilder withToken(String token) {
      this.token = token;
      return this;
    }

    public PlaybackBuilder withUserId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Content id and type must be non-empty or this throws. Token, user id and DSN are added only
     * when non-empty, so the activity finds them absent rather than empty.
     */
    public void play(Activity context) {
      if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(contentType)) {
        throw new RuntimeException("content id or content type should not be null.");
      }

      String mId = this.contentId;
      String mType = this.contentType;
      String mToken = this.token;
      String mUserId = this.userId;
      String mDsn = this.dsn;

      Intent intent = new Intent(context, MxTataPlayerActivity.class);
      intent.putExtra("contentId", mId);
      intent.putExtra("contentType", mType);
      // optional extras are only passed when set
      if (!TextUtils.isEmpty(mToken)) {
        intent.putExtra("token", mToken);
      }
      if (!TextUtils.isEmpty(mUserId)) {
        intent.putExtra("userId", mUserId);
      }
      if (!TextUtils.isEmpty(mDsn)) {
        intent.putExtra("dsn", mDsn);
      }
      context.startActivity(intent);
    }
  }

  /**
   * CLASS retention keeps the annotation in class files but not at runtime. The codes are plain
   * ints: 100 to 102 cover token and partner problems, 300 to 302 cover content, network and
   * server problems.
   */
  @Retention(RetentionPolicy.CLASS)
  public @interface ErrorCode {

    /**
     * Token has expired.
     */
    int ErrorTokenExpired = 100;
    /**
     * Partner id is null.
     */
    int ErrorPartnerIdIsNull = 102;
    /**
     * Token Auth Issue.
     */
    int ErrorTokenAuthIssue = 101;
    /**
     * Network Issue.
     */
    int ErrorNetworkIssue = 301;
    /**
     * Content is not available.
     */
    int ErrorContentNotAvailable = 300;
    /**
     * Internal error.
     */
    int ErrorInternalServerIssue = 302;
  }

  /**
   * All of these stay null, false or 0 until configure runs.
   */
  private static Application app;
  private static boolean isDebug;
  private static boolean isCandidate;
  private static boolean isTestOnly;
  private static ExecutorService networkExecutor, ioExecutor;
  /**
   * Read from PackageInfo's int versionCode and widened to long.
   */
  private static long versionCode;
  private static String versionName;
  private static OnMxSDKErrorListener errorListener;

  /**
   * Fails fast when called before Builder.build.
   */
  public static Application app() {
    if (app == null) {
      throw new RuntimeException("sdk not initialized.");
    }
    return app;
  }

  public static OnMxSDKErrorListener errorListener() {
    return errorListener;
  }

  public static ExecutorService ioExecutor() {
    return ioExecutor;
  }

  public static boolean isCandidate() {
    return isCandidate;
  }

  public static boolean isDebug() {
    return isDebug;
  }

  public static boolean isSimpleAuth() {
    return false;
  }

  public static boolean isTestOnly() {
    return isTestOnly;
  }

  public static ExecutorService networkExecutor() {
    return networkExecutor;
  }

  public static PlaybackBuilder startPlay() {
    return new PlaybackBuilder();
  }

  /**
   * isTestOnly is never reset here, so it stays true for every later playback in the process.
   */
  public static void testPlayback(Activity context) {
    isTestOnly = true;
    startPlay().withContent("test id", "movie").play(context);
  }

  public static long versionCode() {
    return versionCode;
  }

  public static String versionName() {
    return versionName;
  }

  /**
   * Its parameters let it serve as the tracking listener below. The handled flag is not used, and
   * every error is logged.
   */
  private static void reportException(Throwable error, boolean handled) {
    TataLog.Companion.logException(error, "exception", new Object[0]);
  }

  /**
   * Order matters: flags and logging come first, then the application, executors and version.
   * Server selection and the internal managers come last, and the tracker reads app(), so app must
   * be set before it.
   */
  private static void configure(Builder builder) {
    if (builder.application == null) {
      throw new RuntimeException("application should not be null.");
    }
    errorListener = builder.errorListener;
    isDebug = builder.debug;
    // In debug mode both log switches are turned off. Otherwise silent is checked before verbose,
    // so silent wins when both are set. With neither set, only general logging is enabled.
    if (!(isDebug)) {
      isCandidate = builder.candidate;
      if (builder.silent) {
        TataLog.setDebugEnabled(true);
      } else if (builder.verbose) {
        TataLog.setLogEnabled(false);
        TataLog.setDebugEnabled(false);
      } else {
        TataLog.setLogEnabled(true);
      }
    }
    else {
      TataLog.setLogEnabled(false);
      TataLog.setDebugEnabled(false);

    }

    // Debug takes precedence. isCandidate is only assigned outside debug mode, so in debug it
    // keeps its earlier value, false on the first call.
    if (isDebug) {
      Log.w("PlayerSDK", "sdk is running on DEV mode.");
    } else if (isCandidate) {
      Log.d("PlayerSDK", "sdk is running on UAT mode.");
    } else {
      Log.d("PlayerSDK", "sdk is running on production mode.");
    }
    app = builder.application;
    // A caller-supplied executor is used as is. The default has four core and four max threads on
    // an unbounded queue, so it never grows past four, and allowCoreThreadTimeOut lets idle
    // threads end after 10 seconds.
    if ((networkExecutor = builder.networkExecutor) == null) {
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(4, 4, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
      executor.allowCoreThreadTimeOut(true);
      networkExecutor = executor;
    }

    {
      // The io pool is always created here with two threads and is passed to the tracking
      // initializer below.
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
      executor.allowCoreThreadTimeOut(true);
      ioExecutor = executor;
    }

    // A lookup failure is rethrown unchecked, which leaves the static fields set above in place.
    try {
      PackageInfo info =
          builder.application.getPackageManager()
              .getPackageInfo(builder.application.getPackageName(), 0);
      MxSDK.versionCode = info.versionCode;
      MxSDK.versionName = info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException(e);
    }
    // Runs after the flags are final so the server matches the mode.
    ApiConfig.selectServer(isDebug(), isCandidate);
    SdkInitializer.INSTANCE.initialize(builder.application);
    AudioFocusManager.init(builder.application);
    PlayerManager.init(builder.application);
    // Must follow ioExecutor creation, since it receives ioExecutor().
    new TrackingUtil.Initializer().setParamsProvider(
        new EventAttributeProvider(builder.application.getApplicationContext()))
        .setExecutorService(ioExecutor()).initialize();

    // init event tracker and exception logger
    TrackingUtil.Builder b = new TrackingUtil.Builder();
    // Uses a 4000 ms timeout and at most 100 events. The retry count is 15 * 1024 = 15360 and the
    // payload cap is 50 * 1024 = 51200 bytes. Events are sent gzipped and encrypted, with the URL
    // and key both picked by the debug flag.
    b.setErrorHandler(
        new EventTracker.TrackerBuilder().setApplication(MxSDK.app())
            .setTimeoutMs(4000)
            .setServerUrl(
                isDebug() ? "https://events-dev.example/v1/client/partner/records" : "https://events.example/v1/client/partner/records")
            .setExecutor(networkExecutor())
            .setMaxEvents(100)
            .setRetryCount(15 * 1024)
            .setMaxPayloadBytes(50 * 1024).setGzip(true)
            .setRetryOn400(true)
            .setPresetKey(isDebug() ? "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA402erxlXYBVgeksfRcqJ/jCwQzsfyp8K6IBMLE1svb9gin3pcyhqzV8DLQqrGUdn6d0+FBTNwCPxdLiZaaHHq1VPB9O1HZN1WiwrMotxarVfuNyYclR4izhbwYrpXB6BNApufeupbZpWn4cd1BBz/pYWqxFXW1MI9B4KCiRN783ubYHRiOw9oO/E+XjmQbF4OZ+jlhKo4GClle6cmSubwNBNnYlWK/qoF5BMGHZIfmknN28gS3hpnTdnl3orjyJV/S/snFHMlnZaMxkkEn9+7RsQE71zl3WF0xSI7aE+pt/usxFonNBFwvfEuQuZUAk4WS8n6LgOL1gvXDAR8LnVZwIDAQAB" : "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1JcQIqm9k9yNokge4yxDBJzeZSfhSUU/dt9AKyiI+NGw9CfQ/Ch+n2Mg+u+kZ1vuAB7ItzrWszLxJqshZQFd+4vz26qnK2zuEYxWNrk7kmseNswX1FoDSrlgMF1cTAFRPBErube3RjUeKWlWcxwxLYFhyQh7VfnYnShWDnTgctDWlZWBM7ojWfgogX6meqHQT0EjedACtTtn6gkSqMAz45LpUJWphTtCl2TqI+7a1ZswXbXroEtTX3yyEoGwjB2o3FmckqR8KUjkJplwBS20KCklIBaU+wAIFesSplpXPoecsJH2mbA99RrzqFW2VEnvWlp8xUfUjL6R+Nu3VO/ecQIDAQAB")
            .setEncrypted(true));
    b.addListener(MxSDK::reportException);
    b.build();
    // 0 or negative leaves CarrierInfo.mcc unchanged.
    if (builder.mcc > 0) {
      CarrierInfo.mcc = builder.mcc;
    }
  }
}
