/*
 * Static helpers for the playback layer, which read shared configuration from the SdkConfigManager
 * singleton. They decide entitlement, preview and ad-cluster rules for a Metadata item, then build
 * pre-roll and mid-roll IMA ad tag URLs whose cust_params value comes from buildCustomParams and
 * the user-profile helpers. Watch position, video counts and country code are kept in
 * SharedPreferences files under the keys described at each method. Other helpers convert dp to
 * pixels, classify network, display, stream and language values, and load drawables with Glide.
 * Static state lives in contentAllowed (set by updateAdFlagFor, read by isContentAllowed),
 * sessionValue, and languageByCode, which getLanguageTitle fills on first use.
 */
package app.playback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.zennezo.R;
import com.zennezo.config.playermodel.LanguageIsoDTO;
import com.zennezo.model.UserAccountServiceMessageModel;
import com.zennezo.model.UserContactMessageModel;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.collection.Metadata;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import adconfig.AdCounterSegment;
import com.bumptech.glide.request.transition.Transition;
import com.zennezo.config.playermodel.AdsConfigDTO;
import model.ImaAdConfigDTO;

import app.analytics10.AnalyticsKeys;
import app.config2.SdkConfigManager;
import app.config3.AdsUtils;
import app.config3.AppUtils;
import app.config3.DeviceType;
import app.config3.ImageUrlHelper;
import app.config3.PrefsStore;
import app.config3.WindowManagerHolder;
import app.playerfeature.config.LogMessageBuilder;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;

public abstract class PlayerUtility {
    /**
     * Tag passed to ErrorLogger with handled exceptions from this class.
     */
    public static final String LOG_TAG= "PlayerUtility";
    /**
     * Name of the preferences file that holds continue-watch positions; getContinueWatchPosition
     * and saveContinueWatchPosition must build the same key inside it.
     */
    public static final String CONTINUE_WATCH_PREFS= "CONTINUE_WATCH";
    /**
     * Result of the most recent updateAdFlagFor call; false until that method finds a matching
     * segment, and overwritten on every call.
     */
    public static boolean contentAllowed;

    /**
     * True only when the plan type is 1, none of the item's packages is among the supported
     * features, and the item's preview flag is set. A null item, a null attribute object or any
     * other exception gives false.
     */
    public static boolean isPreviewAllowed(Metadata contentModel) {

        if (contentModel != null) {
            try {
                int planType = AppUtils.getPlanType(contentModel.getEmfAttributes());

                boolean isContentEntitled = true;

                // Entitlement is only checked for plan type 1; for any other plan type the test
                // below fails on planType and the method returns false.
                if (planType == 1) {
                    isContentEntitled = isPackageEntitled(contentModel);
                }

                if (planType == 1 && !isContentEntitled) {

                    if (contentModel.getEmfAttributes().getIs_preview_enabled()) {

                        return true;
                    }
                }

                return false;
            } catch (Exception ex) {
            }
        }

        return false;
    }

    /**
     * Multiplies by the display density, e.g. 10 dp at density 2.75 gives 27.5 px. A null context
     * returns dp unscaled instead of throwing.
     */
    public static float dpToPxNullSafe(Context context, float dp) {
        if (context == null) {
            return dp;
        }
        return (dp * ((float) context.getResources().getDisplayMetrics().density));
    }



    /**
     * Sorts playback into bucket 0 (not started), 2 (in progress) or 1 (completed), using the
     * start and complete percentages from the continue-watching config.
     */
    public static int getProgressBucket(long currentDuration, long totalDuration) {
        // Example: 30,000 of 120,000 ms gives 25. The division is done in double, so a zero total
        // gives Infinity, cast to Integer.MAX_VALUE, or NaN for 0/0, cast to 0, and never throws.
        int mPlayProgress =  (int) ((currentDuration*100.0)/(totalDuration));
        int bucket = 0;
        try {

            // With start 5 and complete 95, 25 % lands in bucket 2 and 96 % in bucket 1. If the
            // config chain throws, the bucket stays 0.
            if (mPlayProgress >= SdkConfigManager.getSharedInstance().getContinueWatchingConfig().getThresholds().getStartPercent()) {

                if (mPlayProgress < SdkConfigManager.getSharedInstance().getContinueWatchingConfig().getThresholds().getCompletePercent()) {
                    // It is in progress
                    bucket = 2;
                } else {
                    // It is completed
                    bucket = 1;
                }

            } else {
                // This means not seen yet
                bucket = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bucket;
    }

    /**
     * Reads the stored position in ms. It returns 0 when nothing is stored or the lookup throws.
     * Synchronized on the class, together with saveContinueWatchPosition.
     */
    public static synchronized long getContinueWatchPosition(Context context, String videoId) {
        long continuePosition = 0;
        try {
            SharedPreferences video_count_pref= context.getSharedPreferences(CONTINUE_WATCH_PREFS, Context.MODE_PRIVATE);
            // The key joins the video id and getNextEpisodeId from config with an underscore, so
            // the same video under a different value of that id has a separate entry.
            videoId = videoId+"_"+SdkConfigManager.getSharedInstance().getNextEpisodeId();
            continuePosition = video_count_pref.getLong(videoId, 0);
        } catch (Exception e) {
        }
        return continuePosition;
    }

    /**
     * Unwraps ContextWrapper layers recursively until it finds an Activity; an application or
     * service context ends in null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    /**
     * Returns a fixed base string assembled from three parts; getImageUrl appends the size segment
     * and the encoded image path to it.
     */
    public static String getImageBaseUrl() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("http://resources.streaming.example/image/")
                .append("/fetch")
                .append("/");

        return sBuilder.toString();
    }

    /**
     * Returns the user's ad cluster when it appears in the item's comma-separated cluster list,
     * otherwise an empty string. Any exception also gives an empty string.
     */
    public static String getMatchingAdCluster(UserProfileModel mProfileModel, Metadata mContentModel) {

        String userAdCluster = null;
        List<String> contentAdClusters = null;

        try {
            // Only the first contact message and its first account service message are read.
            if ((mProfileModel != null)
                    && (mProfileModel.getResultObj() != null)
                    && (mProfileModel.getResultObj().getContactMessage() != null)
                    && (mProfileModel.getResultObj().getContactMessage().size() > 0)
                    && (mProfileModel.getResultObj().getContactMessage().get(0) != null)
                    && (mProfileModel.getResultObj().getContactMessage().get(0).getSubscription() != null)
                    && (mProfileModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage() != null)
                    && (mProfileModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage().size() > 0)) {
                userAdCluster = mProfileModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage().get(0).getAdCluster();
                LogUtils.logDebug("AdCluster","userAdCluster : " + userAdCluster);

            }

            if ((mContentModel != null)
                    && (mContentModel.getEmfAttributes() != null)
                    && !TextUtils.isEmpty(mContentModel.getEmfAttributes().getAdClusterId())) {
                // split does not trim, so "c1, c2" yields "c1" and " c2", and a user cluster of
                // "c2" does not match the second entry.
                contentAdClusters = Arrays.asList(mContentModel.getEmfAttributes().getAdClusterId().split(","));
                LogUtils.logDebug("AdCluster","contentAdClusters : " + contentAdClusters.toString());
            }

            if ((userAdCluster != null)
                    && (contentAdClusters != null)
                    && (contentAdClusters.contains(userAdCluster))){
                LogUtils.logDebug("AdCluster","Show Ads");

                return userAdCluster;
            } else {
                LogUtils.logDebug("AdCluster","No Ads");
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            LogUtils.logDebug("AdCluster","No Ads");
        }

        return "";
    }

    /**
     * True when the ad's pod index is -1; a null event gives false.
     */
    public static boolean isNoPodAd(AdEvent event) {
        if (event == null) {
            return false;
        }
        Ad eventAd = event.getAd();
        AdPodInfo adPodInfo = eventAd.getAdPodInfo();

        if (adPodInfo.getPodIndex() == -1) {
            return true;
        }
        return false;
    }

    /**
     * False for the listed short-form and live subtypes, compared ignoring case; every other
     * subtype counts as full content. A null item or subtype throws inside the try and also gives
     * true.
     */
    public static boolean isFullContent(Metadata mContentModel) {
        try {
            String type = mContentModel.getObjectSubType();

            if (type.equalsIgnoreCase("CLIP")
                    || type.equalsIgnoreCase("SPORTS_CLIPS")
                    || type.equalsIgnoreCase("LIVE_SPORT")
                    || type.equalsIgnoreCase("LIVE_EVENT")
                    || type.equalsIgnoreCase("LIVE_CHANNEL")
                    || type.equalsIgnoreCase("TRAILER")
                    || type.equalsIgnoreCase("PROMOTION")
                    || type.equalsIgnoreCase("TEASER")
                    || type.equalsIgnoreCase("BEHIND_THE_SCENES")) {

                return false;
            }
        } catch (Exception ex) {
            return true;
        }

        return true;
    }

    /**
     * True when any supported feature from config equals one of the item's comma-separated package
     * ids. A null or empty feature list gives false. A null package id fails at split, is logged,
     * and gives false.
     */
    public static boolean isContentEntitled(Metadata mContentModel, AdsConfigDTO adConfig) {
        try {
            String contentPackageId = mContentModel.getEmfAttributes() != null ? mContentModel.getEmfAttributes().getPackageId() : null;

            List<String> supportedFeatures = SdkConfigManager.getSharedInstance().getSupportedFeatures();

            if (supportedFeatures != null && supportedFeatures.size() > 0) {

                List<String> contentPackages = Arrays.asList(contentPackageId.split(","));

                for (String supportedFeature : supportedFeatures) {
                    if (contentPackages.contains(supportedFeature)) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logHandledException(ex, ErrorMessageBuilder.appendException(ex, LogMessageBuilder.create("*** Handled exception isContentEntitled error came "), " ,"), LOG_TAG);
        }

        return false;
    }

    /**
     * Inverse of isContentEntitled, so any failure there counts as locked.
     */
    public static boolean isContentLocked(Metadata mContentModel, AdsConfigDTO adConfig) {
        return !isContentEntitled(mContentModel, adConfig);
    }

    /**
     * Maps the four ad_cluster_N keys to ad tag values from the ads config; null and any other id
     * give null. Nothing is caught here, so a missing ads config or mapping throws to the caller.
     */
    public static String getAdClusterById(String id) {
        String value = null;
        if (null == id) {
            return null;
        } else {
            switch (id) {
                case "ad_cluster_1":
                    value = SdkConfigManager.getInstance().getAdsConfig().getAdClusterIdMapping().getAdCluster1();
                    break;
                case "ad_cluster_2":
                    value = SdkConfigManager.getInstance().getAdsConfig().getAdClusterIdMapping().getAdCluster2();
                    break;
                case "ad_cluster_3":
                    value = SdkConfigManager.getInstance().getAdsConfig().getAdClusterIdMapping().getAdCluster3();
                    break;
                case "ad_cluster_4":
                    value = SdkConfigManager.getInstance().getAdsConfig().getAdClusterIdMapping().getAdCluster4();
                    break;
                default:
                    value = null;
                    break;
            }
        }

        return value;
    }

    public static void logMessage(String tag, String message) {
    }


    /**
     * Same membership test as isContentEntitled. A null item returns false before the try, and
     * failures only print a stack trace.
     */
    public static boolean isPackageEntitled(Metadata mContentModel) {
        if (mContentModel != null) {
            try {
                String contentPackageId = mContentModel.getEmfAttributes().getPackageId();

                List<String> supportedFeatures= SdkConfigManager.getSharedInstance().getSupportedFeatures();

                if (supportedFeatures != null && supportedFeatures.size() > 0) {
                    // Example: package ids "p1,p2" and supported features ["p3","p2"] match on
                    // "p2" and return true.
                    List<String> contentPackages = Arrays.asList(contentPackageId.split(","));

                    for (String supportedFeature : supportedFeatures) {
                        if (contentPackages.contains(supportedFeature)) {
                            return  true;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Returns getNextEpisodeId from config when it is non-empty; otherwise, or on an exception, an
     * empty string.
     */
    public static String getContactId()
    {
        String contactId="";
        try {
            if(SdkConfigManager.getSharedInstance()!=null){
                if(!TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getNextEpisodeId())){
                    contactId=SdkConfigManager.getSharedInstance().getNextEpisodeId();
                }
            }
        }catch (Exception e)
        {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception getContactID "), " , "), LOG_TAG);
        }

        return contactId;
    }

    /**
     * Delegates to ImageUrlHelper with zero width and height.
     */
    public static String transformString(String mSubInfo) {
        return ImageUrlHelper.buildDefaultImageUrl(mSubInfo, 0, 0);

    }


    /**
     * Removes one per-content flag from the VIDEO_COUNT file, undoing markVideoCounted. apply
     * writes asynchronously, and failures are ignored.
     */
    public static void removeVideoCountKey(Context context, String contentKey){
        try {
            SharedPreferences video_count_pref = context.getSharedPreferences("VIDEO_COUNT",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = video_count_pref.edit();
            editor.remove(contentKey);
            editor.apply();
        }catch (Exception e){

        }
    }



    /**
     * A null item throws here.
     */
    public static boolean isLiveContent(Metadata mContentModel) {
        return mContentModel.isLive();
    }

    /**
     * Returns the static sessionValue, which stays empty until setSessionValue is called.
     */
    public static String getSessionValue(){
        return sessionValue;
    }

    /**
     * Stores true under the content key in the VIDEO_COUNT file. That file also holds
     * CURRENT_VIDEO_COUNT and TOTAL_VIDEO_COUNT, so a content key equal to either name would
     * overwrite it.
     */
    public static void markVideoCounted(Context context, String contentKey){
        try {
            SharedPreferences video_count_pref = context.getSharedPreferences("VIDEO_COUNT",Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = video_count_pref.edit();
            editor.putBoolean(contentKey, true);
            editor.apply();

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Maps the active network to the Wifi, 2G, 3G or 4G label. No network, a disconnected one,
     * another transport or an unlisted mobile subtype all give an empty string.
     */
    public static String getNetworkType(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                    return NETWORK_WIFI;
                else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // The subtypes are grouped by TelephonyManager constants; 11 is listed by
                    // number, under the iDEN note.
                    switch (activeNetwork.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case 11: // iDEN
                            return NETWORK_2G;

                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            return NETWORK_3G;

                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return NETWORK_4G;

                    }


                }
            }
        }

        return "";
    }


    /**
     * Same as dpToPxNullSafe without the null check: 16 dp at density 2.0 gives 32 px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * ((float) context.getResources().getDisplayMetrics().density);
    }



    /**
     * Cache of LanguageIsoDTO entries keyed by lowercase code. getLanguageTitle fills it once, and
     * it is never refreshed while it has entries.
     */
    public static Map languageByCode = new HashMap<>();

    /**
     * Converts the given code to its three-letter form through Locale and returns the configured
     * locale title for it, or an empty string when config has no such code.
     */
    public static String getLanguageTitle(String language) {

        Locale loc = new Locale(language, Locale.US.toString());

        // For example "hi" gives "hin". A code with no three-letter form makes getISO3Language
        // throw MissingResourceException, which is not caught here.
        String iso3code = loc.getISO3Language();

        // Filled only while the map is empty, so a later config change is not picked up; when
        // codes repeat, the last entry wins.
        if(languageByCode.size()==0){
            List<LanguageIsoDTO> languageList=Arrays.asList(SdkConfigManager.getSharedInstance().getLanguageIsoCodes());
            for(LanguageIsoDTO dto : languageList){
                languageByCode.put(dto.getCode().toLowerCase(),dto);
            }
        }

        if(languageByCode.containsKey(iso3code.toLowerCase())){
            return ((LanguageIsoDTO)languageByCode.get(iso3code.toLowerCase())).getLocaleTilte();
        }else{
            return "";
        }
    }

    /**
     * Scans every configured code, ignoring case; the last match wins, and its title is returned
     * lowercased. A null code or config list gives an empty string through the catch.
     */
    public static String getLocaleTitleForCode(String code) {
        try {
            String localeTitle = "";
            for (LanguageIsoDTO dto : SdkConfigManager.getSharedInstance().getLanguageIsoCodes()) {
                if (dto.getCode().equalsIgnoreCase(code.toLowerCase())) {
                    localeTitle = dto.getLocaleTilte();
                }
            }
            return localeTitle.toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Reads the SKU type from the first account service message of the first contact in the stored
     * profile. Any missing link in that chain throws and leaves an empty string.
     */
    public static String getSkuType(){

        String skuCodeType = "";
        try {
            UserAccountServiceMessageModel accountServiceMessageModel = SdkConfigManager.getInstance().getUserProfile().getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage().get(0);
            if(accountServiceMessageModel!=null){
                skuCodeType = accountServiceMessageModel.getSkuType();
            }
                   }catch (Exception exception){
                   }
        return skuCodeType;
    }

    /**
     * Uses the system-wide density rather than a context, with 160 dpi as one px per dp: 24 dp at
     * 480 dpi gives 72 px, rounded to the nearest int.
     */
    public static int dpToSystemPx(float dp) {
        DisplayMetrics metrics1 = Resources.getSystem().getDisplayMetrics();
        int dpi = metrics1.densityDpi;
        return Math.round(dp * ((float) dpi / 160.0F));
    }

    /**
     * Formats Time in MilliSec to HH:mm:ss or mm:ss format as applicable
     */
    public static String formatDuration(long millis){
        String formattedDuration = "";

        // Under one hour only minutes and seconds are shown: 65,000 ms gives "01:05". From one
        // hour on, hours are not wrapped, so 3,725,000 ms gives "01:02:05" and 90,000,000 ms gives
        // "25:00:00".
        if(millis<3600000){
            // Subtracting the whole hours, counted in minutes, leaves minutes in 0-59; seconds are
            // found the same way below.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

            formattedDuration = String.format("%02d:%02d", minutes, seconds);
            System.out.println(formattedDuration);

        }else{
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

            formattedDuration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            System.out.println(formattedDuration);

        }

        return formattedDuration;
    }

    /**
     * Gets the Percent value of currentPosition compared to duration
     */
    public static int getPercentRounded(long currentPosition, long duration) {
        // Adding 0.5 before truncating rounds half up for non-negative values: 333 of 1000 gives
        // 33 and 335 of 1000 gives 34. The division is in double, so a zero duration does not
        // throw.
        int position = (int) (currentPosition*100.0/duration + 0.5);
        return position;
    }

    /**
     * Reads the isTablet boolean resource, whose value Android picks by resource qualifiers for
     * the device.
     */
    public static boolean isTablet(Context context) {
        return context.getApplicationContext().getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Clears the preferences file named by packageName; apply writes the change asynchronously.
     */
    public static void clearPreferences(String packageName, Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
        } catch (Exception ex) {
            ErrorLogger.logHandledException(ex, ErrorMessageBuilder.appendException(ex, LogMessageBuilder.create("*** Handled exception clearPreferences "), " , "), LOG_TAG);
        }
    }


    /**
     * From API 28, a display cutout on the activity's root window insets counts as a notch. This
     * needs an Activity context whose decor view is attached; otherwise a null along the chain is
     * caught and gives false.
     */
    public static boolean hasNotch(Context context) {
        int statusBarHeight = 0;
        int statusBarHeightDefault = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets windowInsets = getActivity(context).getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout == null)
                    return false;
                else
                    return true;

            } else {
                // Before API 28, a status bar taller than 24 dp counts as a notch, e.g. 96 px
                // against 72 px at 480 dpi gives true. Without the status_bar_height resource the
                // result is false.
                int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resId > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                    statusBarHeightDefault = dpToSystemPx(24);
                    return statusBarHeight > statusBarHeightDefault;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Maps exact-case names and codes for eight languages to three-letter codes. Any other value
     * is returned unchanged, and null throws in the switch and becomes "unk".
     */
    public static String normalizeLanguage(String language) {
        String normalizedLanguage = "";

        try {
            switch (language) {
                case "English":
                case "en":
                case "ENG":
                case "EN":
                    normalizedLanguage = "ENG";
                    break;
                case "Hindi":
                case "HIN":
                case "hi":
                case "HI":
                    normalizedLanguage = "HIN";
                    break;
                case "Marathi":
                case "MAR":
                case "mr":
                    normalizedLanguage = "MAR";
                    break;
                case "Tamil":
                case "TAM":
                case "ta":
                    normalizedLanguage = "TAM";
                    break;
                case "Telugu":
                case "te":
                case "TEL":
                    normalizedLanguage = "TEL";
                    break;
                case "Kannada":
                case "KAN":
                case "kn":
                    normalizedLanguage = "KAN";
                    break;
                case "Bengali":
                case "BEN":
                case "bn":
                    normalizedLanguage = "BEN";
                    break;
                case "Malayalam":
                case "MAL":
                case "ml":
                    normalizedLanguage = "MAL";
                    break;
                default:
                    normalizedLanguage = language;
                    break;
            }
        }catch (Exception ex){
            ex.printStackTrace();
            normalizedLanguage = "unk";
        }
        return normalizedLanguage;
    }

    /**
     * Example: BANNER with width 700 visits 1200, then 800, then stops at 500, returning 800. A
     * width of 300 returns 500, and 1300 returns 1300. A width equal to a bucket, such as PORTRAIT
     * 600, returns that width. Any other image type returns the width unchanged.
     */
    public static int getAdBucketSize(Constants.ImageType imageType, int widthInPx) {
        int[] PORTRAIT = {300,600,600};
        int[] LANDSCAPE = {300,600,600};
        int[] BANNER = {500,800,1200};
        int[] POSTER = {500,800,1200};

        // Smallest bucket larger than the width, or the width itself when it exceeds all buckets
        int currentBucketSize = widthInPx;

        switch (imageType){
            case PORTRAIT:
                // The loop walks from the largest bucket down, keeps the last bucket still above
                // the width, and stops at the first bucket that is not above it.
                for (int i = PORTRAIT.length-1 ; i >= 0 ; i--) {
                    if (widthInPx >= PORTRAIT[i]) {
                        break;
                    }
                    currentBucketSize = PORTRAIT[i];
                }
                return currentBucketSize;
            case LANDSCAPE:
                for (int i = LANDSCAPE.length-1; i >= 0; i--) {
                    if (widthInPx >= LANDSCAPE[i]) {
                        break;
                    }
                    currentBucketSize = LANDSCAPE[i];

                }
                return currentBucketSize;
            case BANNER:
                for (int i = BANNER.length-1; i >= 0; i--) {
                    if (widthInPx >= BANNER[i]) {
                        break;
                    }
                    currentBucketSize = BANNER[i];

                }
                return currentBucketSize;
            case POSTER:
                for (int i = POSTER.length-1; i >= 0; i--) {
                    if (widthInPx >= POSTER[i]) {
                        break;
                    }
                    currentBucketSize = POSTER[i];

                }
                return currentBucketSize;
        }
        return widthInPx;
    }

    /**
     * Joins the base URL, the size segment, optional quality parameters and the URL-encoded path;
     * e.g. BANNER at width 700 gives the segment "w_800,h_450". A null or empty path returns an
     * empty string.
     */
    public static String getImageUrl(Context context, Constants.ImageType imageType, String imagePath, int widthInPx, boolean skipImageParams) {
        int width = getAdBucketSize(imageType, widthInPx);
        int height = get16by9Height(width);
        StringBuffer buffer = new StringBuffer();
        if (imagePath != null && !TextUtils.isEmpty(imagePath)) {
            try {
                // Encoding turns separators such as '/' into %2F, so the whole path becomes a
                // single segment after the size part. If UTF-8 is reported as unsupported, the raw
                // path is used.
                imagePath = URLEncoder.encode(imagePath, "utf-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            buffer.append(getImageBaseUrl());
            // The width-only and height-only forms appear only when a size works out to zero, such
            // as an image type outside the four buckets given width 0.
            if (width != 0 && height != 0) {
                buffer.append("w_");
                buffer.append(width);
                buffer.append(",h_");
                buffer.append(height);
            } else if (width != 0) {
                buffer.append("w_");
                buffer.append(width);
            } else if (height != 0) {
                buffer.append("h_");
                buffer.append(height);
            }
            // Quality parameters from config join the size segment after a comma, unless
            // skipImageParams is set.
            if (!TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getImageQualityParams()) && !skipImageParams) {
                buffer.append(",");
                buffer.append(SdkConfigManager.getSharedInstance().getImageQualityParams());
            }
            buffer.append("/");
            buffer.append(imagePath);
        }
        return buffer.toString();
    }

    /**
     * Returns the flag set by the most recent updateAdFlagFor call.
     */
    public static boolean isContentAllowed() {
        return contentAllowed;
    }

    /**
     * Sets contentAllowed from the first additional counter segment whose media names include
     * mediaName. With no config, no segments or no match, it is set to false.
     */
    public static void updateAdFlagFor(String mediaName, String genre) {

        if (SdkConfigManager.getInstance() != null
                && SdkConfigManager.getInstance().getAdditionalCounterSegments() != null
                && SdkConfigManager.getInstance().getAdditionalCounterSegments().size() > 0) {

            for (AdCounterSegment adFlag : SdkConfigManager.getInstance().getAdditionalCounterSegments()) {

                if (adFlag.mediaNames.contains(mediaName)) {
                    contentAllowed = adFlag.allowed;
                    return;
                }
            }
        }
        contentAllowed = false;

    }



    /**
     * Writes subscription_status into the given map: registered or subscribed when the two
     * AnalyticsKeys values match the literals tested, otherwise anonymous. The outcome depends
     * only on those two values. A null map is left alone.
     */
    public static void putSubscriptionStatus(Map currentParams){
        if(currentParams!=null){
            if(AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In")
                    &&  AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Inactive"))
                currentParams.put("subscription_status","registered");

            else if(AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In")
                    &&  AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active"))
                currentParams.put("subscription_status", "subscribed");

            else
                currentParams.put("subscription_status", "anonymous");
        }


    }

    /**
     * True when getMatchingAdCluster finds the user's cluster among the item's clusters.
     */
    public static boolean hasMatchingAdCluster(UserProfileModel mProfileModel, Metadata mModel){

        return  !getMatchingAdCluster(mProfileModel, mModel).isEmpty();
    }

    /**
     * Takes getPreviousUrl from config first, then the saved country code, and otherwise an empty
     * string. The initial "IN" is kept only if an exception is thrown before either assignment.
     */
    public static String getCountryCode(Context context) {
        String countryCode = "IN";
        try {

            if (SdkConfigManager.getSharedInstance() != null && !TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getPreviousUrl())) {
                countryCode = SdkConfigManager.getSharedInstance().getPreviousUrl();
                LogUtils.logInfo("PlayerUtility","*** getCountryCode : countryCode from SonySingleton : "+countryCode);
            } else {
                // getSavedCountryCode defaults to "IN", so with a context this branch gives "IN"
                // unless an empty value was stored.
                if (context != null && !TextUtils.isEmpty(getSavedCountryCode(context))) {
                    countryCode = getSavedCountryCode(context);
                    LogUtils.logInfo("PlayerUtility","*** getCountryCode : countryCode from Shared Pref : "+countryCode);
                } else {
                    countryCode = "";
                }
            }
        } catch (Exception e) {
            LogUtils.logInfo("PlayerUtility", ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception getCountryCode "), " , ").append(e.getCause()).toString());
        }
        return countryCode;
    }



    /**
     * Reads CountryCode from its own preferences file, defaulting to "IN"; a null context throws.
     */
    public static String getSavedCountryCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("key_country_code_file_shared_preference", Context.MODE_PRIVATE);
        return sharedPreferences.getString("CountryCode", "IN");
    }

    /**
     * Uses the same key scheme as getContinueWatchPosition and is synchronized on the class with
     * it, but apply persists the value asynchronously.
     */
    public synchronized static void saveContinueWatchPosition(Context context, String videoId, long position){
        try {
            SharedPreferences video_count_pref= context.getSharedPreferences(CONTINUE_WATCH_PREFS, Context.MODE_PRIVATE);
            videoId = videoId+"_"+SdkConfigManager.getSharedInstance().getNextEpisodeId();
            SharedPreferences.Editor editor = video_count_pref.edit();
            editor.putLong(videoId,position);
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * True only for the first ad (position 1, counted from 1) of the pod with index 0; a null
     * event gives false.
     */
    public static boolean isFirstAdOfPod(AdEvent event) {
        if (event == null) {
            return false;
        }
        Ad eventAd = event.getAd();
        AdPodInfo adPodInfo = eventAd.getAdPodInfo();

        if (adPodInfo.getPodIndex() == 0 && adPodInfo.getAdPosition()==1) {
            return true;
        }
        return false;
    }

    /**
     * Loads the given Drawable through Glide with the AUTOMATIC disk cache strategy and sets it as
     * the view's background once it is ready. A failed load leaves the background unchanged, and
     * exceptions, such as a context Glide rejects, are swallowed.
     */
    public static void loadBackground(Context context, Drawable imageUrl, View view) {
        try {
            com.bumptech.glide.request.RequestOptions mRequestOptions = PlayerUtility.getImageRequestOptions();
            com.bumptech.glide.Glide.with(context)
                    .load(imageUrl).apply(mRequestOptions)
                    .into(new com.bumptech.glide.request.target.SimpleTarget() {
                                        public void applyBackground(Drawable drawable, Transition transition) {
                                            view.setBackground(drawable);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                        }

                                        @Override
                                        public void onResourceReady(Object resource, Transition transition) {
                                            applyBackground((Drawable) resource, transition);
                                        }
                                    }
                    );
        }
        catch (Exception e){}
    }


    /**
     * Formats the screen width and height stored in WindowManagerHolder as "WxH", e.g.
     * "1080x2400".
     */
    public static String getScreenResolution(){
       return ""+WindowManagerHolder.screenWidth+"x"+WindowManagerHolder.screenHeight;
    }

    /**
     * applyDefaultRequestOptions changes the defaults of the RequestManager for that context, so
     * later loads through the same manager also use these options.
     */
    public static void loadImage(Context context, Drawable imageUrl, ImageView view) {
        try {
            com.bumptech.glide.request.RequestOptions mRequestOptions = PlayerUtility.getImageRequestOptions();
            com.bumptech.glide.Glide.with(context).applyDefaultRequestOptions(mRequestOptions).load(imageUrl).into(view);
        }
        catch (Exception e){}
    }


    /**
     * Any orientation other than landscape, including undefined, and any failure give "Portrait".
     */
    public static String getOrientationName(Context context){
        try {
            int orientation = context.getResources().getConfiguration().orientation;

            if (orientation==Configuration.ORIENTATION_LANDSCAPE){
                return "Landscape";
            }else {
                return "Portrait";
            }
        }catch (Exception e){
            return "Portrait";
        }
    }

    /**
     * Media3 infers the type from the URI, mainly from its extension, e.g. ".m3u8" gives HLS and
     * ".mpd" gives DASH; anything it does not recognise gives OTHER.
     */
    public static String getStreamType(String url) {
        int contentType = Util.inferContentType(Uri.parse(url));
        if (contentType == C.CONTENT_TYPE_DASH) {
            return "DASH";
        } else if (contentType == C.CONTENT_TYPE_SS) {
            return "SS";
        } else if (contentType == C.CONTENT_TYPE_HLS) {
            return "HLS";
        } else if (contentType == C.CONTENT_TYPE_RTSP) {
            return "RTSP";
        }
        return "OTHER";
    }

    /**
     * Anonymous users, users without a profile id, and any failure fall back to the device's
     * ANDROID_ID; otherwise the profile id from config is used.
     */
    public static String getUserIdentifier(Context context) {
        String identifier = "";
        try {
            if (getUserType().equals("Anonymous")) {
                identifier = getAndroidId(context);
            }else
            {
                String profileId = SdkConfigManager.getInstance().getProfileId();
                if(profileId!=null && !profileId.isEmpty()){
                    identifier = profileId;
                }else {
                    identifier = getAndroidId(context);
                }
            }
        }catch (Exception e){
            identifier = getAndroidId(context);
        }
        return identifier;
    }


    /**
     * Stream key "A" gives Anonymous and "R" gives Registered, ignoring case. Otherwise, when the
     * key contains "SR" (case-sensitive) and the first subscription's first service has a
     * non-empty name, that name is used. A null key and every other case end as Anonymous.
     */
    public static String getUserType(){

        String loggedInState="";

        if(SdkConfigManager.getInstance().getStreamKey()!=null)
        {
            if (SdkConfigManager.getInstance().getStreamKey().equalsIgnoreCase("A"))
                loggedInState = "Anonymous";
            else if (SdkConfigManager.getInstance().getStreamKey().equalsIgnoreCase("R"))
                loggedInState = "Registered";
            else {

                UserProfileModel profileModel = SdkConfigManager.getSharedInstance().getUserProfile();

                if (profileModel != null) {
                    if (profileModel.getResultObj() != null) {
                        if (profileModel.getResultObj().getContactMessage() != null && profileModel.getResultObj().getContactMessage().size() > 0) {
                            UserContactMessageModel model = profileModel.getResultObj().getContactMessage().get(0);
                            if (model != null && model.getSubscription() != null
                                    && model.getSubscription().getAccountServiceMessage() != null
                                    && SdkConfigManager.getInstance().getStreamKey().contains("SR")) {

                                if(model.getSubscription().getAccountServiceMessage().get(0)!=null)
                                {
                                    if(!TextUtils.isEmpty(model.getSubscription().getAccountServiceMessage().get(0).getServiceName())){
                                        loggedInState = valueOrNA(model.getSubscription().getAccountServiceMessage().get(0).getServiceName());
                                    }

                                }
                            }
                        }
                    }

                }
            }
        }

        if(TextUtils.isEmpty(loggedInState)){
            loggedInState = "Anonymous";
        }


        return loggedInState;
    }

    /**
     * Returns data unless it is null or empty, in which case it returns "NA".
     */
    public static String valueOrNA(String data){
        if(!TextUtils.isEmpty(data))
            return data;
        else return "NA";
    }
    /**
     * Returns the stream key only when both the video title and the session key in config are
     * non-empty; otherwise an empty string.
     */
    public static String getAccountType(){

        if(!TextUtils.isEmpty(SdkConfigManager.getInstance().getVideoTitle()) && !TextUtils.isEmpty(SdkConfigManager.getInstance().getSessionKey())){
            return SdkConfigManager.getInstance().getStreamKey();
        }else
       return "";
    }

    /**
     * Multiplies by 9/16 and truncates: 1280 gives 720 and 700 gives 393.
     */
    public static int get16by9Height(int width){
        return (int) (0.5625f * width);
    }

    /**
     * Returns an empty string for a null context.
     */
    public static String getAndroidId(Context context){
        String android_id = "";
        if (context != null){
            android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return android_id;
    }

    /**
     * Replaces the static value that getSessionValue returns; every caller shares it.
     */
    public static void setSessionValue(String sessionValue) {
        PlayerUtility.sessionValue = sessionValue;
    }

    /**
     * Creates a new options object on each call, with Glide's AUTOMATIC disk cache strategy.
     */
    public static com.bumptech.glide.request.RequestOptions getImageRequestOptions() {
        return new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static String sessionValue = "";

    public static final String NETWORK_WIFI = "Wifi";
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_4G = "4G";

    public static final String SWITCH_PROFILE_KEY = "SWITCH_PROFILE";

    /**
     * Reads CURRENT_VIDEO_COUNT from the VIDEO_COUNT file; a missing value or a failure gives 0.
     */
    public static int getVideoCount(Context context){
        int videoCount = 0;
        try {
            SharedPreferences video_count_pref = context.getSharedPreferences("VIDEO_COUNT",Context.MODE_PRIVATE);
            videoCount = video_count_pref.getInt("CURRENT_VIDEO_COUNT",0);

        }catch (Exception e){

        }
        return videoCount;
    }

    /**
     * Reads TOTAL_VIDEO_COUNT from the same file and gives 15 both when the value is absent and
     * when the read fails.
     */
    public static int getTotalVideoCount(Context context){
        int total_videoCount = 15;
        try {
            SharedPreferences video_count_pref = context.getSharedPreferences("VIDEO_COUNT",Context.MODE_PRIVATE);
            total_videoCount = video_count_pref.getInt("TOTAL_VIDEO_COUNT",15);

        }catch (Exception e){

        }
        return total_videoCount;
    }

    /**
     * An exception while checking counts as Online.
     */
    public static String getConnectivityStatus(Context context) {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                return "Online";
            }
            return "Offline";
        } catch (Exception e) {
            return "Online";
        }
    }

    public static void logException(Exception ex) {
    }

    public static void logThrowable(Context context, Throwable throwable) {
    }

    /**
     * Only time 1 is logged, through Log.wtf under the SKIP_CREDIT tag.
     */
    public static void logSkipCreditError(int time, String eventProgressString) {

        if(time==1 ) {
            Log.wtf("SKIP_CREDIT",eventProgressString);
        }
    }

    public static void recordEvent(Context context, String s) {

    }

    /**
     * Returns the default display's width in px from Display.getSize; a null context or a failure
     * gives 0.
     */
    public static int getScreenWidth(Context context) {
        if(context==null){
            return 0;
        }
        try {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            return width;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Unlike getScreenWidth, a null context or a failure throws to the caller.
     */
    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        return height;
    }

    /**
     * Returns [widthPixels, heightPixels] from the default display's metrics.
     */
    public static int[] getDisplaySize(Context context) {
        int[] size = new int[2];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        size[0] = displayMetrics.widthPixels;
        size[1] = displayMetrics.heightPixels;
        return size;
    }

    /**
     * @return Mapped current language to 3-char long string e.g. EN -> ENG
     */
    public static String getLanguageCode3(String lang) {
        // The input is lowercased before matching, so "EN" and "English" reach the lowercase
        // labels. Unlisted values keep the first three characters of the original input, e.g.
        // "French" gives "Fre". A null input or one shorter than three characters throws and
        // becomes "UNK".
        String mappedLang = "";
        try {

            switch (lang.toLowerCase()) {

                case "english":
                case "English":
                case "en":
                case "EN":
                    mappedLang = "ENG";
                    break;
                case "hindi":
                case "Hindi":
                case "hi":
                case "HI":
                    mappedLang = "HIN";
                    break;
                case "Marathi":
                case "marathi":
                case "mr":
                    mappedLang = "MAR";
                    break;
                case "Tamil":
                case "tamil":
                case "ta":
                    mappedLang = "TAM";
                    break;
                case "Telugu":
                case "telugu":
                case "te":
                    mappedLang = "TEL";
                    break;
                case "Kannada":
                case "kannada":
                case "kn":
                    mappedLang = "KAN";
                    break;
                case "Bengali":
                case "bengali":
                case "bn":
                    mappedLang = "BEN";
                    break;
                case "Malayalam":
                case "malayalam":
                case "ml":
                    mappedLang = "MAL";
                    break;
                case "none":
                case "None":
                    mappedLang = "NON";
                    break;
                case "auto":
                case "Auto":
                    mappedLang = "AUT";
                    break;
                case "unknown":
                case "Unknown":
                case "NA":
                    mappedLang = "UNK";
                    break;
                default:
                    mappedLang = lang.substring(0, 3);
                    break;
            }
        }catch (Exception ex){
            mappedLang = "UNK";
        }
        return mappedLang;
    }



    /**
     * Takes the smaller screen side in dp: from 500 up to but not including 720 gives "7", and
     * anything else gives "10". Example: 1080x2400 px at density 2.625 is about 411 dp wide, so
     * the result is "10".
     */
    public static String getDeviceCategory(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        float widthPixels = displayMetrics.widthPixels;
        float heightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;

        float smallerDimension = Math.min(widthPixels / density, heightPixels / density);

        String deviceType = "";
        if (smallerDimension >= 500 && smallerDimension < 720) {
            deviceType = "7";
        } else {
            deviceType = "10";
        }

        return deviceType;
    }


    /**
     * Requests lasting focus on the music stream for the listener. A null context or a missing
     * AudioManager returns AUDIOFOCUS_REQUEST_FAILED.
     */
    public static int requestAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        int result = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        if (context != null) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                result = am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }

        return result;
    }

    /**
     * Returns the first supported feature from config, or "NA" when the list is null or empty or
     * the lookup throws.
     */
    public static String getFirstPackageId(){
        try {
            List<String> mFeaturesList = SdkConfigManager.getSharedInstance().getSupportedFeatures();

            if (mFeaturesList != null && !mFeaturesList.isEmpty()) {
                return mFeaturesList.get(0);
            }
        }catch (Exception e){
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception "), ", "), LOG_TAG);
        }

        return "NA";
    }

    /**
     * Builds the cust_params value. Each key, together with its '=' and the '&' before it, goes
     * through Uri.encode, so "age=" becomes "age%3D", while most values are appended as they are.
     * The fields cover age range, gender, repeat-user flag, language, platform, subscription, SKU,
     * account type, content id and profile type.
     */
    public static String buildCustomParams(Context c_mContext, UserProfileModel mModel,String adTagUrl,String mContentId) {

        PrefsStore mStore = PrefsStore.getInstance(c_mContext);
        int age = 0;
        StringBuilder sb = new StringBuilder(Uri.encode("age="));

        if ((mModel != null)
                && (mModel.getResultObj() != null)
                && (mModel.getResultObj().getContactMessage() != null)
                && (mModel.getResultObj().getContactMessage().size() > 0)
                && (mModel.getResultObj().getContactMessage().get(0).getDateOfBirth() != null)
                && (!TextUtils.isEmpty(mModel.getResultObj().getContactMessage().get(0).getDateOfBirth()))) {
            String strDob = mModel.getResultObj().getContactMessage().get(0).getDateOfBirth();
            // The date of birth is parsed as epoch-millisecond text. A non-numeric value throws
            // NumberFormatException, which is not caught in this method.
            age = AppUtils.getAgeInYears(Long.parseLong(strDob));
        }

        // Ages up to 74, including 0 when no date of birth is known, send the profile's min-max
        // range, e.g. "25-34", or the stored LOCAL_AGE_RANGE_VALUE. Older ages send "null".
        if (age <= 74) {
            if ((mModel != null)
                    && (mModel.getResultObj() != null)
                    && (mModel.getResultObj().getContactMessage() != null)
                    && (mModel.getResultObj().getContactMessage().size() > 0)
                    && (mModel.getResultObj().getContactMessage().get(0).getMinAge() != null)
                    && (mModel.getResultObj().getContactMessage().get(0).getMaxAge() != null)) {
                sb.append(mModel.getResultObj().getContactMessage().get(0).getMinAge().toString()
                        + "-" + mModel.getResultObj().getContactMessage().get(0).getMaxAge());
            } else {
                sb.append(PrefsStore.getInstance(c_mContext).getStringIfPresent("LOCAL_AGE_RANGE_VALUE", "null"));
            }
        } else {
            sb.append("null");
        }

        // Gender comes trimmed from the first contact when present, otherwise from the stored
        // LOCAL_GENDER_VALUE or "null", and AdsUtils then maps it to a code.
        String gen = (mModel == null) || (mModel.getResultObj() == null) || (mModel.getResultObj().getContactMessage() == null)
                || (mModel.getResultObj().getContactMessage().size() == 0)
                || (mModel.getResultObj().getContactMessage().get(0).getGender() == null) ? PrefsStore.getInstance(c_mContext).getStringIfPresent("LOCAL_GENDER_VALUE", "null") : mModel.getResultObj().getContactMessage().get(0).getGender().trim();

        gen=AdsUtils.getGenderCode(gen);

        // getInstance is called before the static DeviceType.flag is read; flag true sends pt
        // andt, and false sends andp.
        DeviceType.getInstance();
        sb.append(Uri.encode("&gen="))
                .append(gen)
                .append(Uri.encode("&userType="))
                .append(mStore.getBoolean("REPEAT_USER", false)?"r":"n")
                .append(Uri.encode("&lng="))
                .append(mStore.getStringWithDefault("USER_SELECTED_LANGUAGE", "English"))
                .append(Uri.encode("&pt=" + (DeviceType.flag ? "andt" : "andp")))
                .append(Uri.encode("&spty="));

        // If any link in the subscription chain is missing, the value falls back to Guest when the
        // session key is "0" and to Reg otherwise.
        try{
            sb.append(mModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage().get(0).getServiceID());
        }catch (Exception e){
            if(!SdkConfigManager.getSharedInstance().getSessionKey().isEmpty() && SdkConfigManager.getSharedInstance().getSessionKey().equals("0")){
                sb.append("Guest");
            }else{
                sb.append("Reg");
            }
        }

        sb.append(Uri.encode("&skuFamily="))
                .append(getSkuType());

        // A second userType pair carries getAccountType; the first carried the repeat-user flag.
        sb.append(Uri.encode("&userType="))
                .append(getAccountType());

        sb.append(Uri.encode("&ust="))
                .append(mStore.getBoolean("REPEAT_USER", false)?"r":"n");

        sb.append(Uri.encode("&app_ver=2.2"));

        if (mContentId != null) {
            sb.append(Uri.encode("&spnbvodid="+mContentId));
        }

        // Each optional pair is encoded as a whole, value included.
        if(SdkConfigManager.getInstance().getSsoToken() != null){
            sb.append(Uri.encode("&spnbparentid=" + SdkConfigManager.getInstance().getSsoToken()));
        }
        // Always appended; a null subtitle language becomes the text "null".
        sb.append(Uri.encode("&spnbpageid=" + SdkConfigManager.getInstance().getSubtitleLanguage()));

        // Only portrait is named; every other orientation is sent as landscape.
        String ver_vid=c_mContext.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT?"portrait":"landscape";
        sb.append(Uri.encode("&ver_vid="+ver_vid));

        if (!TextUtils.isEmpty(AppUtils.getPpId(c_mContext))) {
            sb.append(Uri.encode("&ppId="+AppUtils.getPpId(c_mContext)));
        }

        // Stream key SRK sends profile_type kids, SR sends adult, and R follows the audience type.
        // A null audience type throws before any of these and leaves profile_type out.
        try {
            boolean isKidProfile = SdkConfigManager.getInstance().getAudienceType().equalsIgnoreCase("Kid");

            if(SdkConfigManager.getSharedInstance()!=null &&
                    SdkConfigManager.getSharedInstance().getVideoTitle()!=null &&
                    SdkConfigManager.getSharedInstance().getStreamKey()!=null){

                String streamKey = SdkConfigManager.getSharedInstance().getStreamKey();
                if(streamKey!=null && streamKey.equalsIgnoreCase("SRK")){
                    sb.append(Uri.encode("&profile_type="));
                    sb.append("kids");
                }else if (streamKey!=null && streamKey.equalsIgnoreCase("SR")){
                    sb.append(Uri.encode("&profile_type="));
                    sb.append("adult");
                }else if (streamKey!=null && streamKey.equalsIgnoreCase("R")){

                    if(isKidProfile){
                        sb.append(Uri.encode("&profile_type="));
                        sb.append("kids");
                    }else{
                        sb.append(Uri.encode("&profile_type="));
                        sb.append("adult");
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Builds the pre-roll tag from the ad-cluster tag when the user's cluster matches the item,
     * otherwise from the configured IMA tag or a built-in default. It fills [referrer_url] and
     * [description_url], then appends content ids, cust_params, ppid, gId and appV. Missing config
     * or any exception gives an empty string.
     */
    public static String buildPrerollAdTag(Metadata metadata, Context c_mContext, UserProfileModel mModel) {

        String mContentId = "";
        String mContentType = "";
        String mDetailsContentId = "";
        String mTitle = "";




        // With a null item, the ids and title stay empty and the content type falls back to VOD
        // below.
        if(metadata!=null){
            mContentId = metadata.getContentId();
            mContentType = metadata.getContentType();
            mDetailsContentId = metadata.getContentId();
            mTitle = metadata.getTitle();
        }


        String adTag = "";

        if (SdkConfigManager.getSharedInstance() != null) {
            if (SdkConfigManager.getInstance().getAdsConfig() != null && SdkConfigManager.getInstance().getAdsConfig().getImaAdConfig() != null) {
                try {

                    if (mContentType == null || mContentType.isEmpty()) {
                        mContentType = "VOD";
                    }

                    ImaAdConfigDTO imaAdConfig = SdkConfigManager.getInstance().getAdsConfig().getImaAdConfig();

                    String adclusterId = getMatchingAdCluster(mModel, metadata);
                    if (!TextUtils.isEmpty(adclusterId)) {

                        // The matched cluster value is looked up as one of the ad_cluster_N keys.
                        adTag = getAdClusterById(adclusterId);
                    }else{
                        adTag = imaAdConfig.getAdTagUrl();
                        if(adTag==null || adTag.length()==0){
                            adTag = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/NETWORK_CODE/StreamApp/StreamApp_Pre-Roll_Android&impl=s&gdfp_req=1&ad_rule=1&env=vp&output=vmap&unviewed_position_start=1&url=[referrer_url]&description_url=[description_url]&correlator=1234";
                        }
                    }

                    // Description url parameter & URL
                    String mUrl = "http://www.streaming.example";
                    // Example: type MOVIE, id 123 and title "Big Day" give
                    // /details/movie/123/Big-Day under the site root, and the whole URL is then
                    // encoded. A null title throws into the catch.
                    String category = mContentType.toLowerCase();
                    String mTitleParam = mTitle.replace(" ", "-");
                    StringBuilder stringBuilder = new StringBuilder(mUrl);
                    stringBuilder.append("/");
                    stringBuilder.append("details");
                    stringBuilder.append("/");
                    stringBuilder.append(category);
                    stringBuilder.append("/");
                    stringBuilder.append(mDetailsContentId);
                    stringBuilder.append("/");
                    stringBuilder.append(mTitleParam);

                    String mEncodedUrl = "";
                    try {
                        mEncodedUrl = URLEncoder.encode(stringBuilder.toString(), "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        mEncodedUrl = stringBuilder.toString();
                        ex.printStackTrace();
                    }

                    // Without a context, [referrer_url] stays in place and cust_params is skipped
                    // below.
                    if (c_mContext != null) {
                        adTag = adTag.replace("[referrer_url]", c_mContext.getPackageName());
                    }

                    adTag = adTag.replace("[description_url]", mEncodedUrl);

                    StringBuilder adTagBuilder = new StringBuilder(adTag);


                    // vid and vodid carry the same id, and both are left out when it is empty.
                    if (!TextUtils.isEmpty(mContentId)) {
                        adTagBuilder.append("&vid=");
                        adTagBuilder.append(mContentId);
                        adTagBuilder.append("&vodid=");
                        adTagBuilder.append(mContentId);
                    }


                    if (c_mContext != null) {

                        adTagBuilder.append("&cust_params=");
                        adTagBuilder.append(PlayerUtility.buildCustomParams(c_mContext, mModel,adTag,mContentId));

                    }

                    String deviceId = SdkConfigManager.getInstance().getDeviceId(c_mContext);

                    if (deviceId != null) {
                        adTagBuilder.append("&ppid=");
                        adTagBuilder.append(deviceId);
                    }

                    // gId is appended even when it is null, as the text "null".
                    String gId = SdkConfigManager.getInstance().getSessionId();

                    adTagBuilder.append("&gId=");
                    adTagBuilder.append(gId);

                    adTagBuilder.append("&appV=");
                    adTagBuilder.append("2.2");

                    adTag = adTagBuilder.toString();

                    LogUtils.logDebug("AD TAG::", adTag);
                    Log.i("PlayerUtility", "ad_tag preroll: " + adTag);
                    Log.d("PlayerUtility", "getAdTag: adTag: " + adTag);
                    return adTag;

                } catch (Exception e) {
                    LogUtils.logDebug("AD TAG EXCEPTION::", e.getMessage());
                }

            }
        }

        return "";
    }

    /**
     * Builds the tag the same way as buildPrerollAdTag, but from the mid-roll/post-roll IMA config
     * and without ad-cluster matching. A context is required here: a null one throws at
     * getPackageName, and the catch returns an empty string.
     */
    public static String buildMidrollAdTag(String vid, String contentType, String detailsContentId, String title, Context c_mContext, UserProfileModel mModel) {
        String adTag = "";
        if (SdkConfigManager.getSharedInstance() != null) {

            if (SdkConfigManager.getInstance().getAdsConfig() != null && SdkConfigManager.getInstance().getAdsConfig().getMidrollPostrollImaAdConfig() != null) {
                try {

                    if (contentType == null || contentType.isEmpty()) {
                        contentType = "VOD";
                    }

                    adTag = SdkConfigManager.getInstance().getAdsConfig().getMidrollPostrollImaAdConfig().getAdTagUrl();

                    if(adTag==null || adTag.length()==0){
                        adTag = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/NETWORK_CODE/StreamApp/StreamApp_Pre-Roll_Android&impl=s&gdfp_req=1&ad_rule=1&env=vp&output=vmap&unviewed_position_start=1&url=[referrer_url]&description_url=[description_url]&correlator=1234";
                    }

                    // Description url parameter & URL
                    String mUrl = "http://www.streaming.example";
                    String category = contentType.toLowerCase();
                    String mTitleParam = title.replace(" ", "-");
                    StringBuilder stringBuilder = new StringBuilder(mUrl);
                    stringBuilder.append("/");
                    stringBuilder.append("details");
                    stringBuilder.append("/");
                    stringBuilder.append(category);
                    stringBuilder.append("/");
                    stringBuilder.append(detailsContentId);
                    stringBuilder.append("/");
                    stringBuilder.append(mTitleParam);


                    String mEncodedUrl = "";
                    try {
                        mEncodedUrl = URLEncoder.encode(stringBuilder.toString(), "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        mEncodedUrl = stringBuilder.toString();
                        ex.printStackTrace();
                    }

                    // Both placeholders are replaced in one chain; a tag without them passes
                    // through unchanged.
                    adTag = adTag.replace("[referrer_url]", c_mContext.getPackageName()).replace("[description_url]", mEncodedUrl);

                    StringBuilder adTagBuilder = new StringBuilder(adTag);

                    if (!TextUtils.isEmpty(vid)) {
                        adTagBuilder.append("&vid=");
                        adTagBuilder.append(vid);
                        adTagBuilder.append("&vodid=");
                        adTagBuilder.append(vid);
                    }

                    adTagBuilder.append("&cust_params=");
                    adTagBuilder.append(PlayerUtility.buildCustomParams(c_mContext, mModel,adTag,vid));


                    String deviceId = SdkConfigManager.getInstance().getDeviceId(c_mContext);

                    if (deviceId != null) {
                        adTagBuilder.append("&ppid=");
                        adTagBuilder.append(deviceId);
                    }

                    String gId = SdkConfigManager.getInstance().getSessionId();

                    adTagBuilder.append("&gId=");
                    adTagBuilder.append(gId);

                    adTagBuilder.append("&appV=");
                    adTagBuilder.append("2.2");

                    adTag = adTagBuilder.toString();

                    LogUtils.logDebug("MIDROLL AD TAG::", adTag);
                    Log.i("PlayerUtility", "ad_tag midroll: " + adTag);
                    Log.d("PlayerUtility", "getAdTagForMidroll: adTag: " + adTag);
                    return adTag;

                } catch (Exception e) {
                    LogUtils.logDebug("AD TAG EXCEPTION::", e.getMessage());
                }
            }
        }
        return "";
    }




    /**
     * Returns the language's name in that language, lowercased, e.g. "fr" gives "français" and
     * "en" gives "english". A null code gives an empty string through the catch.
     */
    public static String getLanguageDisplayName(String subtitleLanguage) {
        try {

            Locale locObj = new Locale(subtitleLanguage);

            String displayName = locObj.getDisplayLanguage(locObj).toLowerCase();
            return displayName;
        }catch (Exception e){
            return "";
        }
    }
}
