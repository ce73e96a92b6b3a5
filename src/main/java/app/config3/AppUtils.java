/*
 * Static helpers for user and subscription state, network checks and speed tests, error
 * classification, ids and paths. updateUserState reads the profile response and writes the profile
 * id, session token, session key and supported features into the SdkConfigManager singletons,
 * using getActiveServiceIds for the features. The static androidId is a cache that getAndroidId
 * fills and createUniqueId reads. The PPID is kept in PrefsStore under "PPID" by savePpId and read
 * back by getStoredPpId and getPpId. measureDownloadSpeed blocks on network I/O and publishes its
 * result to AppConstants.networkSpeedModel2.
 */
package app.config3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zennezo.SonyLIVSDKManager;
import com.zennezo.model.UserAccountServiceMessageModel;
import com.zennezo.model.UserContactMessageModel;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.collection.EmfAttributes;
import com.zennezo.model.network.NetworkSpeedModel;

import app.config2.SdkConfigManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public abstract class AppUtils {
    /**
     * Empty until getAndroidId runs with a non-null context; createUniqueId reads it as it stands.
     */
    public static String androidId = "";

    public static void savePpId(Context cntx, String ppId){
        PrefsStore.getInstance(cntx).storeString("PPID", ppId);
    }
    /**
     * The session key becomes "2" when logged in with at least one account service, "1" when
     * logged in without one, and "0" when not logged in; only the "2" case sets supported
     * features.
     */
    public static void updateUserState(UserProfileModel userState) {
        boolean activeSubscription = false;
        List<UserAccountServiceMessageModel> accountServiceList = null;
        boolean isLogin = SdkConfigManager.getSharedInstance().getVideoTitle() != null;

            // The profile id is written first, then the service list is read, then the token is
            // written, so an exception part way, for instance from an empty contact list, leaves
            // earlier fields written and activeSubscription false.
            try {
                if (userState != null && userState.getResultObj() != null) {
                    SdkConfigManager.getInstance().setProfileId(userState.getResultObj().getCpCustomerID());
                    accountServiceList = ((UserContactMessageModel) userState.getResultObj().getContactMessage().get(0)).getSubscription().getAccountServiceMessage();
                    SdkConfigManager.getSharedInstance().setSessionToken(((UserContactMessageModel) userState.getResultObj().getContactMessage().get(0)).getUserStateParam());
                    // Counts every service, expired ones included, so a user whose services are
                    // all expired still gets key "2", with an empty feature list.
                    activeSubscription = accountServiceList != null && accountServiceList.size() > 0;

                }
            } catch (Exception ex) {
                    ex.printStackTrace();
            }

        if (isLogin) {
            if (activeSubscription) {
                SdkConfigManager.getSharedInstance().setSessionKey("2");
                SdkConfigManager.getSharedInstance().setSupportedFeatures(getActiveServiceIds(accountServiceList));

            } else {
                SdkConfigManager.getSharedInstance().setSessionKey("1");
            }
        } else {
            SdkConfigManager.getSharedInstance().setSessionKey("0");
        }
    }

    /**
     * Keeps the service id of each entry not marked expired, in list order; a null or empty input
     * yields an empty list.
     */
    public static List getActiveServiceIds(List<UserAccountServiceMessageModel> accountServiceList) {
        List serviceIds = new ArrayList();
        if (accountServiceList != null && accountServiceList.size() > 0) {
            for (UserAccountServiceMessageModel accountService : accountServiceList) {
                if (!accountService.getIsExpired()) {
                    serviceIds.add(accountService.getServiceID());
                }
            }
        }
        return serviceIds;
    }

    /**
     * Runs the download test synchronously on the calling thread.
     */
    public static void runSpeedTest(String currentURL) {
        measureDownloadSpeed(currentURL);
    }

    /**
     * Downloads the URL into a scratch file, times it and records 80% of the measured kilobytes
     * per second. Example: 512 KB in 2.0 s gives 256 KB/s, stored as 204.8. Every failure, a zero
     * result included, is caught at the end and leaves the previous
     * AppConstants.networkSpeedModel2 in place.
     */
    public static void measureDownloadSpeed(String path) {
        try {
            URL url = new URL(path);
            // The cast needs an HTTPS connection; for a plain HTTP URL it throws
            // ClassCastException, and nothing is recorded.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            File dirs = new File(SonyLIVSDKManager.getInstance().getContext().getApplicationContext().getFilesDir().getAbsolutePath());

            if (!dirs.exists()) dirs.mkdir();

            File file = new File(dirs, "networkCheck.png");
            if (!file.exists()) file.createNewFile();

            // Timing starts before the input stream is opened, so connection setup counts against
            // the measured speed.
            long startTime = System.currentTimeMillis();

            InputStream is = null;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                is = urlConnection.getInputStream();

                byte[] buffer = new byte[16384];
                int len = 0;

                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            } catch (FileNotFoundException fne) {
                fne.printStackTrace();
            } finally {
                if (fos != null) fos.close();
                if (is != null) is.close();
            }

            long endTime = System.currentTimeMillis();

            // Millisecond clock: a download that ends within the same millisecond gives 0 seconds,
            // so the speed is 0 and the run counts as failed.
            double timeTakenSecs = (endTime - startTime) / 1000.0;  // time taken in seconds
            double kilobytes = file.length() > 0 ? file.length() / 1024.0 : 0;
            double networkSpeed = kilobytes > 0 && timeTakenSecs > 0 ? kilobytes / timeTakenSecs : 0;

            //deleting the file after download
            file.delete();
            // A zero speed is turned into an exception so that it goes through the same catch as
            // the other failures.
            if (networkSpeed > 0) {

                NetworkSpeedModel downloadInfo = new NetworkSpeedModel();
                downloadInfo.networkSpeed = networkSpeed * .80;
                downloadInfo.timestamp = System.currentTimeMillis();

                AppConstants.networkSpeedModel2 = downloadInfo;

            } else {
                throw new Exception("Payload Download Failure");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * True only when location data exists, its country name is non-empty and its country code
     * equals "IN", ignoring case.
     */
    public static boolean isIndianCountry() {
        if (SdkConfigManager.getSharedInstance().getUserUld() != null && !TextUtils.isEmpty(SdkConfigManager.getSharedInstance().getUserUld().getResultObj().getCountry()) && "IN".equalsIgnoreCase(SdkConfigManager.getSharedInstance().getUserUld().getResultObj().getCountryCode())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the active network offers Wi-Fi, cellular, Ethernet or VPN transport; false with
     * no ConnectivityManager, no active network or no capabilities. Unlike
     * AdsUtils.isNetworkConnected, it checks transports, not connection state.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (connectivityManager == null)
                return false;

            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (nc == null)
                return false;

            boolean result = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            return result;

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Exact, case-sensitive match: "Rental" gives 2, "SVOD" gives 1, and anything else, null
     * included, gives 0.
     */
    public static int getPlanType(EmfAttributes emfAttributes) {
        if (emfAttributes != null) {
            String emfAttrName = emfAttributes.getValue();
            if (emfAttrName != null) {
                if (emfAttrName.equals("Rental")) {
                    return 2;
                } else if (emfAttrName.equals("SVOD")) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Only text containing "Exception" or "error" (case-sensitive) is mapped to an ErrorCodes
     * constant; anything else, null and empty included, comes back unchanged. Checks run in order
     * and the first match wins, so a message naming both SocketTimeoutException and
     * ParserException gives NW0.
     */
    public static String classifyError(String rawError) {
        try {
            // A message containing only a capitalised "Error" fails this test and is returned raw.
            if (!TextUtils.isEmpty(rawError) && (rawError.contains("Exception") || rawError.contains("error"))) {
                if (rawError.contains("SocketTimeoutException"))
                    return ErrorCodes.networkErrorCode;
                else if (rawError.contains("DecoderInitializationException") || rawError.contains("InitializationException"))
                    return ErrorCodes.decoderInitErrorCode;
                else if (rawError.contains("MediaCodecVideoDecoderException") || rawError.contains("MediaCodecDecoderException") || rawError.contains("CodecException"))
                    return ErrorCodes.codecErrorCode;
                else if (rawError.contains("ParserException"))
                    return ErrorCodes.parserErrorCode;
                else if (rawError.contains("MediaDrmStateException"))
                    return ErrorCodes.drmStateErrorCode;
                else if (rawError.contains("MediaDrmResetException") || rawError.contains("ExoTimeoutException") || rawError.contains("Read error") || rawError.contains("DrmSessionException"))
                    return ErrorCodes.playbackErrorCode;
                else
                    return ErrorCodes.unknownErrorCode;
            } else
                return rawError;

        } catch (Exception ex) {
            return rawError;
        }
    }

    /**
     * The same millisecond and the same cached androidId give the same id; before getAndroidId has
     * run, the id starts with "_".
     */
    public static String createUniqueId() {
        return androidId + "_" + System.currentTimeMillis();
    }

    /**
     * Divides by 31556952000 ms, an average Gregorian year, and truncates, so 10.9 such years
     * gives 10. A date in the future gives zero or a negative age.
     */
    public static int getAgeInYears(long dateOfBirth) {
        try {
            long currentTime = System.currentTimeMillis();
            // milliseconds in an average Gregorian year
            long age = ((currentTime - dateOfBirth) / 31556952000L);
            return (int) age;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Episodic shows, seasons and episode ranges get the bundle path, for example
     * "/CONTENT/DETAIL/BUNDLE/42"; every other sub type, and null, gives "/DETAIL/42".
     */
    public static String buildDetailPath(String videoObjectSubType, String contentId) {
        String detailPath = "/DETAIL/" + contentId;
        if (videoObjectSubType != null) {
            switch (videoObjectSubType) {
                case "EPISODIC_SHOW":
                case "SEASON":
                case "EPISODE_RANGE":
                    return "/CONTENT/DETAIL/BUNDLE/" + contentId;
                default:
                    return detailPath;
            }
        }
        return detailPath;
    }

    /**
     * Refreshes the static cache on each call with a non-null context; a null context returns
     * whatever was cached last, possibly "".
     */
    public static String getAndroidId(Context context) {
        if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    /**
     * null gives "". From API 26 the output has no line breaks; below that,
     * android.util.Base64.DEFAULT wraps long output and ends with a newline, so "ab" gives "YWI="
     * or "YWI=\n" depending on the device.
     */
    public static String encodeBase64(String input) {
        String value = "";

        if (input != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                value = java.util.Base64.getEncoder().encodeToString(input.getBytes());
            } else {
                value = android.util.Base64.encodeToString(input.getBytes(), android.util.Base64.DEFAULT);
            }
        }

        return value;
    }
    /**
     * Returns null for a null context, unlike getPpId; both return null when no PPID has been
     * saved.
     */
    public static String getStoredPpId(Context cntx) {
        if (cntx == null) return null;
        return PrefsStore.getInstance(cntx).getStringIfPresent("PPID", null);
    }

    public static String getPpId(Context context) {
        return PrefsStore.getInstance(context).getStringIfPresent("PPID", null);
    }

}
