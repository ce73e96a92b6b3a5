/*
 * Helpers for ad and playback requests: network checks, the ad-targeting parameters and the
 * license-URL request, live-event label selection, tracking-map fields and gender codes.
 * buildLaUrlRequest calls buildAdsParams, which reads the advertising id through getAdvertisingId
 * and the stored PPID through AppUtils, while session data comes from the SdkConfigManager
 * singletons. getAdvertisingId uses PrefsStore as a cache that a background job refills, so a
 * freshly fetched id only shows up on a later call. The label methods pick server dictionary text,
 * a fixed English fallback or a localized string, depending on whether the content is a live
 * event.
 */
package app.config3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.zennezo.SonyLIVSDKManager;
import com.zennezo.data.dictionary.Dictionary;
import com.zennezo.model.collection.Metadata;
import com.zennezo.player.drm.api.UnifiedVideoLAUrlRequest;
import com.zennezo.player.model.AdsParams;

import app.config2.SdkConfigManager;
import app.coroutine.DefaultExecutorSupplier;
import app.playback.LocalizedStrings;
import app.playback.StringKeys;
import app.playerfeature.config.LogMessageBuilder;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public abstract class AdsUtils {

    /**
     * Tag passed to ErrorLogger when addTrackingParams logs a handled exception.
     */
    public static final String logTag = "m";
    public static Boolean flagOne = false;
    public static Boolean flagTwo = false;
    public static final String REDIRECT_HOME_MESSAGE_KEY = "REDIRECT_HOME_MESSAGE";
    /**
     * Three-letter language codes, paired by position with the display names that follow.
     */
    public static final String ENGLISH_CODE = "ENG";
    public static final String HINDI_CODE = "HIN";
    public static final String MARATHI_CODE = "MAR";
    public static final String TAMIL_CODE = "TAM";
    public static final String TELUGU_CODE = "TEL";
    public static final String BENGALI_CODE = "BEN";
    public static final String KANNADA_CODE = "KAN";
    public static final String MALAYALAM_CODE = "MAL";
    public static final String ENGLISH_NAME = "English";
    public static final String HINDI_NAME = "Hindi";
    public static final String MARATHI_NAME = "Marathi";
    public static final String TAMIL_NAME = "Tamil";
    public static final String TELUGU_NAME = "Telugu";
    public static final String BENGALI_NAME = "Bengali";
    public static final String KANNADA_NAME = "Kannada";
    public static final String MALAYALAM_NAME = "Malayalam";

    /**
     * Returns false for a null context or when no active network is reported; otherwise true while
     * the active network is connected or still connecting, so a link that is still being set up
     * already counts.
     */
    public static boolean isNetworkConnected(Context context) {

        if (context != null) {
            // Goes through the application context, so the lookup does not depend on the kind of
            // context passed in.
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = null;

            if (cm != null) {
                activeNetwork = cm.getActiveNetworkInfo();
            }
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            return isConnected;
        } else {
            return false;
        }
    }
    /**
     * Returns "wifi", "mobileData" or "noNetwork"; any other transport type, such as Ethernet,
     * also yields "noNetwork".
     */
    public static  String getNetworkType(Context c) {
        String connectivity = "noNetwork";
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                connectivity = "wifi";
            } else if (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                connectivity = "mobileData";
            }
        } catch (NullPointerException e) {
        }
        // With no active network, getActiveNetworkInfo returns null and the resulting
        // NullPointerException is caught above, so "noNetwork" is returned; a null context ends
        // the same way.
        return connectivity;
    }
    /**
     * Uses the SDK manager's context for both the ad parameters and the device id, so the manager
     * must already hold a context. parentalLock becomes the action type, and the platform is fixed
     * to "web".
     */
    public static UnifiedVideoLAUrlRequest buildLaUrlRequest(String parentalLock, String assetId, Boolean hasLAUrlEnabled) {
        UnifiedVideoLAUrlRequest unifiedVideoLAUrlRequest = new UnifiedVideoLAUrlRequest();
        unifiedVideoLAUrlRequest.setAdsParams(buildAdsParams(SonyLIVSDKManager.getInstance().getContext()));
        unifiedVideoLAUrlRequest.setActionType(parentalLock);
        // getAndroidId also refreshes the cached AppUtils.androidId that createUniqueId reads.
        unifiedVideoLAUrlRequest.setDeviceId(AppUtils.getAndroidId(SonyLIVSDKManager.getInstance().getContext()));
        unifiedVideoLAUrlRequest.setPlatform("web");
        unifiedVideoLAUrlRequest.setAssetId(assetId);
        unifiedVideoLAUrlRequest.setHasLAURLEnabled(hasLAUrlEnabled);
        // A new random UUID on each call, so no two requests share this id, unlike the stable
        // Android id set above.
        unifiedVideoLAUrlRequest.setDrmDeviceId(UUID.randomUUID().toString());
        return unifiedVideoLAUrlRequest;
    }

     /**
      * A non-null video title is the only test; AppUtils.updateUserState uses the same check for
      * its login state.
      */
     public static boolean hasSession() {
        return SdkConfigManager.getSharedInstance().getVideoTitle() != null;
    }
    /**
     * Dictionary text is used only for a live item whose sub type is exactly "LIVE_EVENT";
     * anything else, including null metadata or a null live flag, takes the localized string.
     */
    public static String getGoLiveLabel(Context cntx, Metadata metadata) {
        if (metadata != null && Boolean.TRUE.equals(metadata.isLive()) && metadata.getObjectSubType() != null && metadata.getObjectSubType().equals("LIVE_EVENT")) {
            Dictionary dictionary;
            String goLiveLabel;
            // The assignment inside the condition reads the nested dictionary once; when the
            // dictionary response is null or holds no inner dictionary, the English fallback is
            // used.
            if (SdkConfigManager.getInstance().getDictionary() != null && (dictionary = SdkConfigManager.getInstance().getDictionary().getResultObj().getDictionary()) != null) {
                goLiveLabel = dictionary.getOnGoLiveStreamingNow();
            } else {
                goLiveLabel = "Go to Latest";
            }

            // Covers a dictionary that is present but has an empty or null entry for this label.
            if (!TextUtils.isEmpty(goLiveLabel)) {
                return goLiveLabel;
            } else {
                return "Go to Latest";
            }

        } else {
            return LocalizedStrings.getString(cntx, StringKeys.goLiveLabel);

        }
    }

    /**
     * Same selection as getGoLiveLabel, using the player streaming-now dictionary entry and
     * "STREAMING" as the fallback.
     */
    public static String getStreamingLabel(Context cntx, Metadata metadata) {
        if (metadata != null && Boolean.TRUE.equals(metadata.isLive()) && metadata.getObjectSubType() != null && metadata.getObjectSubType().equals("LIVE_EVENT")) {
            Dictionary dictionary;
            String streamingNowLabel;
            if (SdkConfigManager.getInstance().getDictionary() != null && (dictionary = SdkConfigManager.getInstance().getDictionary().getResultObj().getDictionary()) != null) {
                streamingNowLabel = dictionary.getPlayerStreamingNow();
            } else {
                streamingNowLabel = "STREAMING";
            }

            if (!TextUtils.isEmpty(streamingNowLabel)) {
                return streamingNowLabel;
            } else {
                return "STREAMING";
            }

        } else {
            return LocalizedStrings.getString(cntx, StringKeys.streamingLabel);
        }
    }

    /**
     * ID type, limit-ad-tracking flag and app version are fixed, and gId is the session id. rdid
     * is the cached advertising id or "", and ppId is set only when one is stored, so a missing
     * PPID leaves that field unset rather than empty.
     */
    public static AdsParams buildAdsParams(Context context) {
        AdsParams adsParams = new AdsParams();
        adsParams.setIdtype("adid");
        adsParams.setIsLat("0");
        adsParams.setAppver("2.2");
        adsParams.setgId(SdkConfigManager.getInstance().getSessionId());
        // When the cache is empty, getAdvertisingId queues a refresh and this request carries "",
        // and the fetched id appears only in later requests.
        adsParams.setRdid(!TextUtils.isEmpty(getAdvertisingId(context)) ? getAdvertisingId(context) : "");
        if (!TextUtils.isEmpty(AppUtils.getPpId(context)))
            adsParams.setPpId(AppUtils.getPpId(context));
        return adsParams;
    }

    /**
     * Adds "geo_location" (the user's city, lower-cased) and "user_agent" to the given map. Each
     * sits in its own try, so a failure on the city, such as missing location data, still lets the
     * user agent be added; failures are logged, not rethrown.
     */
    public static void addTrackingParams(Map map) {
        try {
            if (SdkConfigManager.getSharedInstance().getUserUld().getCity() != null) {
                map.put("geo_location", SdkConfigManager.getSharedInstance().getUserUld().getCity().toLowerCase());
            }
        } catch (Exception e) {
            ErrorLogger.log(e, ErrorMessageBuilder.append(e, LogMessageBuilder.create("*** Handled exception "), ", "), logTag);
        }
        try {
            map.put("user_agent", System.getProperty("http.agent"));
        } catch (Exception e2) {
            ErrorLogger.log(e2, ErrorMessageBuilder.append(e2, LogMessageBuilder.create("*** Handled exception "), ", "), logTag);
        }
    }

    /** Maps a gender name to "m", "f" or "o"; "unspecified" counts as other. */
    public static String getGenderCode(String gender) {
        // gender must not be null: this comparison runs before the try, so a null argument throws
        // from here.
        String genderName = gender.equalsIgnoreCase("unspecified") ? "Others" : gender;
        try {
            // An empty name throws StringIndexOutOfBoundsException, which is caught below, so the
            // result is null. Example: "Female" gives "f", "unspecified" becomes "Others" and
            // gives "o", and "Child" gives null.
            char initial = genderName.toLowerCase().charAt(0);
            if (initial == 'm' || initial == 'f' || initial == 'o') {
                return String.valueOf(initial);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the id cached in preferences at once. If it is empty, "NA" or the all-zero id, a
     * lookup is queued on the I/O executor and that same rejected value is returned now; the
     * fetched id lands in the cache for later calls.
     */
    public static String getAdvertisingId(Context context) {
        Context cntx = context.getApplicationContext();
        String advertisingId = PrefsStore.getInstance(cntx).getString("advertisingId");
        if (!TextUtils.isEmpty(advertisingId) && !"NA".equalsIgnoreCase(advertisingId) && !"00000000-0000-0000-0000-000000000000".equalsIgnoreCase(advertisingId)) {
            return advertisingId;
        } else {
            try {
                // The advertising-id lookup blocks, so it runs on the I/O executor rather than on
                // the caller's thread.
                DefaultExecutorSupplier.getInstance().getIoExecutor().execute(() -> {
                    AdvertisingIdClient.Info adInfo = null;
                    try {
                        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(cntx);
                    } catch (GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                    } catch (GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // idValue stays null when the lookup or getId fails; storing null removes the
                    // "advertisingId" key, so the next call reads "" and queues another lookup.
                    String idValue = null;
                    if (adInfo != null) {
                        try {
                            idValue = adInfo.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    PrefsStore.getInstance(cntx).storeString("advertisingId", idValue);

                });

                // Returns before the background task finishes, so this caller still gets the old
                // value.
                return advertisingId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when scheduling the task throws.
        return advertisingId;
    }

}
