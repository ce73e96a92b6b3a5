/*
 * Sends analytics events to the GA4 Measurement Protocol collect endpoint through Retrofit. A
 * shared instance gets its client and session IDs from the Firebase app instance ID
 * asynchronously. sendEvent and sendScreenView build a string map, merge the common parameters
 * through addCommonParams and hand the map to postEvent. postEvent resolves the API secret and
 * Firebase app ID on first use, wraps the map in Events and GAFourEvent, and enqueues the request.
 * A usable client ID cached by ClientIdFetchTask replaces the Firebase ID in the ClientID
 * parameter but not in the request's top-level client ID.
 */
package analytics2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennezo.NativeLibUtil;
import com.zennezo.SonyLIVSDKManager;
import com.zennezo.config.playermodel.AnalyticConfig;
import com.zennezo.model.Events;
import com.zennezo.model.GAFourEvent;

import java.util.HashMap;
import java.util.Map;

import app.config2.SdkConfigManager;
import app.network.RetrofitClient;
import app.session.SecretDecoder;
import network.api.ApiEndpoints;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsTracker {

    /**
     * The Firebase app instance ID and the session ID derived from it. Both stay null until the
     * lookup started in the constructor succeeds, and hits sent before then carry null for them.
     */
    private String clientId;
    private String sessionId;
    private String apiSecret;
    private static final String MP_COLLECT_URL = "https://www.google-analytics.com/mp/collect";
    private String firebaseAppId;
    private ApiEndpoints apiService;
    /**
     * Static, so only the first tracker constructed obtains Firebase and registers the ID
     * listener; any later instance keeps null client and session IDs.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    private static AnalyticsTracker instance;

    /**
     * Creates the shared instance on first use with the SDK manager's context. Whichever of this
     * method and getInstanceForContext runs first fixes the context, and later calls return the
     * same object.
     */
    public static AnalyticsTracker getInstance() {
        synchronized (AnalyticsTracker.class) {
            if (instance == null) {
                instance = new AnalyticsTracker(SonyLIVSDKManager.getInstance().getContext());
            }
            return instance;
        }
    }

    /**
     * A context passed after the instance exists is ignored.
     */
    public static AnalyticsTracker getInstanceForContext(Context context) {
        synchronized (AnalyticsTracker.class) {
            if (instance == null) {
                instance = new AnalyticsTracker(context);
            }
            return instance;
        }
    }

    public AnalyticsTracker(Context context) {
        if (firebaseAnalytics == null) {
            // Initialize Analytics and get Firebase tracker
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            if (firebaseAnalytics != null) {
                // clientId is still null in a newly built object, so the lookup always starts once
                // Firebase has been obtained.
                if(TextUtils.isEmpty(clientId)) {
                    // Use the Firebase app instance ID as client ID and derive the session ID from it
                    firebaseAnalytics.getAppInstanceId()
                            .addOnCompleteListener(new OnCompleteListener() {
                                @Override
                                public void onComplete(Task task) {
                                    // On failure both IDs stay null, and nothing retries the
                                    // lookup.
                                    if (!task.isSuccessful()) {
                                        return;
                                    }
                                    clientId = (String) task.getResult();
                                    // sessionId is assigned only here, so it changes only when a
                                    // newly constructed tracker completes this listener.
                                    sessionId = clientId + "_" + System.currentTimeMillis();
                                }
                            });

                }

            }
        }
    }

    // Fetch GA GA4 Client ID
    public static void fetchClientId(Context context) {
        // Starts the background lookup that fills AnalyticsConstants.CLIENT_ID_CACHE when it
        // finishes; sends made before then fall back to the Firebase ID.
        ClientIdFetchTask task = new ClientIdFetchTask(context);
        task.execute();
    }

    /**
     * Maps null and empty to "NA": "" gives "NA", while "p1" stays "p1".
     */
    private String valueOrNA(String value) {
        return !TextUtils.isEmpty(value) ? value : "NA";
    }

    /**
     * Adds the shared keys to the caller's map in place and returns that map, so the caller's own
     * map is changed; a null argument gets a new HashMap. Keys written here replace caller entries
     * with the same name.
     */
    private Map<String, String> addCommonParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(AnalyticsConstants.PARAM_PLATFORM, AnalyticsConstants.VALUE_PLATFORM_APP);
        params.put(AnalyticsConstants.PARAM_APP_VERSION, "2.2");
        // Fall back to the Firebase client ID when no usable GA client ID is cached
        if (TextUtils.isEmpty(AnalyticsConstants.CLIENT_ID_CACHE) || "NA".equals(AnalyticsConstants.CLIENT_ID_CACHE)) {
            // Example: a cache of "" or "NA" sends the Firebase instance ID, while a cache of "x1"
            // sends "x1".
            params.put(AnalyticsConstants.PARAM_CLIENT_ID, clientId);
        } else {
            params.put(AnalyticsConstants.PARAM_CLIENT_ID, AnalyticsConstants.CLIENT_ID_CACHE);
        }
        params.put(AnalyticsConstants.PARAM_VERSION_CODE, String.valueOf(13));
        params.put(AnalyticsConstants.PARAM_SESSION_ID, sessionId);
        params.put(AnalyticsConstants.PARAM_SESSION_ID_CAMEL, sessionId);
        return params;
    }

    // === Send generic Event ===
    public void sendEvent(
            String eventName,
            String category,
            String label,
            String action,
            Map<String, String> extraParams
    ) {
        Map<String, String> params = addCommonParams(extraParams);
        // Set after the common params, so these event fields win over caller entries with the same
        // keys.
        params.put(AnalyticsConstants.PARAM_EVENT_CATEGORY, category);
        params.put(AnalyticsConstants.PARAM_EVENT_ACTION, action);
        params.put(AnalyticsConstants.PARAM_EVENT_LABEL, label);

        // Fall back to the Firebase client ID when no usable GA client ID is cached
        if (TextUtils.isEmpty(AnalyticsConstants.CLIENT_ID_CACHE) || "NA".equals(AnalyticsConstants.CLIENT_ID_CACHE)) {
            // Repeats the fallback from addCommonParams. When a usable ID is cached, ClientID
            // keeps the cached value written there.
            params.put(AnalyticsConstants.PARAM_CLIENT_ID, clientId);
        }
        // The screen name and user type are fixed for every generic event and replace any values
        // the caller supplied.
        params.put(AnalyticsConstants.PARAM_SCREEN_NAME, AnalyticsConstants.SCREEN_VIDEO_PLAYER);
        params.put(AnalyticsConstants.PARAM_USER_TYPE, AnalyticsConstants.VALUE_SIGNED_IN);

        postEvent(params, eventName);
    }

    // === Post to GA Measurement Protocol ===
    private void postEvent(Map<String, String> params, String eventName) {

        try {
            // The Retrofit service is built on the first send and reused afterwards.
            if (apiService == null) {
                apiService = RetrofitClient.getClient("https://apiv2.example").create(ApiEndpoints.class);
            }

            // The secret is resolved in this order: the analytics config's value decoded through
            // SecretDecoder, then the native helper. Once apiSecret is non-null, it and the app ID
            // are kept, so later config changes are not picked up.
            if (apiSecret == null) {
                AnalyticConfig analyticConfig = SdkConfigManager.getInstance().getAnalyticConfig();
                if (analyticConfig != null && !TextUtils.isEmpty(analyticConfig.getGa_mp_api_secret())) {
                    apiSecret = SecretDecoder.Companion.decode(analyticConfig.getGa_mp_api_secret());
                    // The app ID is taken from config only when the config also holds a secret;
                    // otherwise it falls to the default below.
                    firebaseAppId = analyticConfig.getGa_mp_app_id();
                }
            }
            if (apiSecret == null) {
                apiSecret = new NativeLibUtil().getSecrtKey();
            }
            if (firebaseAppId == null) {
                firebaseAppId = "YOUR_FIREBASE_APP_ID";
            }
            // The credentials go as the firebase_app_id and api_secret query parameters that the
            // Measurement Protocol reads.
            HashMap<String, String> queryParams = new HashMap<>();
            queryParams.put("firebase_app_id", firebaseAppId);
            queryParams.put("api_secret", apiSecret);
            Events events = new Events(eventName, params);
            // The top-level client ID is always the Firebase instance ID, even when the ClientID
            // parameter carries the cached GA ID.
            GAFourEvent gaEvent = new GAFourEvent(clientId, events);
            // The call runs asynchronously and both callbacks only log, so a failed hit, or one
            // answered with an error code, is dropped without a retry.
            apiService.postFormWithEvent(MP_COLLECT_URL, queryParams, gaEvent).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.d("GA4TEST", "SendingEvent Failed - " + t.getMessage());

                }

                @Override
                public void onResponse(Call call, Response response) {
                    Log.d("GA4TEST", "SendingEvent Success - " + response.code());
                }
            });
        } catch (Exception e) {
            // Errors while setting up the request, such as a failing config or native lookup,
            // reach the caller of sendEvent or sendScreenView as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public void sendScreenView(String screenName) {
        Map<String, String> params = new HashMap<>();
        params.put(AnalyticsConstants.PARAM_CHROMECAST, AnalyticsConstants.VALUE_NO);
        params.put(AnalyticsConstants.PARAM_USER_TYPE, AnalyticsConstants.VALUE_SIGNED_IN);
        String subStatus = SdkConfigManager.getInstance().getSessionKey();
        String subscriptionStatus = AnalyticsConstants.VALUE_AVOD;
        // Example: a session key of "2" sends SVOD, while "1", any other value or null sends AVOD.
        if (subStatus!=null && subStatus.equalsIgnoreCase("2")) {
            subscriptionStatus = AnalyticsConstants.VALUE_SVOD;
        }
        params.put(AnalyticsConstants.PARAM_SUBSCRIPTION_STATUS, subscriptionStatus);
        params.put(AnalyticsConstants.DIMENSION_17, subscriptionStatus);
        // Merged after the screen-specific keys; addCommonParams writes none of those keys, so
        // they survive the merge.
        params = addCommonParams(params);
        // The profile ID is read twice and sent under both PPID and CPID.
        params.put(AnalyticsConstants.PARAM_PPID, valueOrNA(SdkConfigManager.getInstance().getProfileId()));
        params.put(AnalyticsConstants.PARAM_CPID, valueOrNA(SdkConfigManager.getInstance().getProfileId()));
        params.put(AnalyticsConstants.PARAM_SCREEN_NAME, screenName);
        params.put(AnalyticsConstants.DIMENSION_55, AnalyticsConstants.VALUE_APP_NAME);
        // Sent under the event name screenview_manual, with the caller's screenName stored under
        // ScreenName.
        postEvent(params,AnalyticsConstants.HIT_SCREENVIEW_MANUAL);
    }
}
