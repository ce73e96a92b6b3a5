/*
 * Starts a watch activity in another app. The caller sets the content id, the launch type and
 * optional metadata, then calls launch. launch validates the fields, packs them into JSON,
 * encrypts that with a per-instance salt and sends the result in an explicit intent together with
 * the salt. If no activity resolves the intent, it opens the target package's store page instead.
 * If one resolves but the installed version code is at or below the threshold, it throws
 * HotstarVersionException.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class HotstarIntentLauncher {
    private static final Integer MIN_VERSION_CODE = LauncherConstants.MIN_VERSION;
    private final String TAG = "HotstarLauncher";
    private String contentId;
    private Context context;
    private int subscriptionType;
    private String packageName;
    /**
     * Base64 of 128 random bytes, which is 172 characters. It is created once in the constructor
     * and reused for every launch of this instance. It keys the payload and is also sent as the
     * SALT extra.
     */
    private String salt;
    private String programId;
    private String userId;
    private String userEmail;
    private String launchType;
    private String episodeNo;
    /**
     * Raw map. buildPayload reads its keys as Strings, so a non-String key throws
     * ClassCastException inside the loop, and the catch turns that into a null payload.
     */
    private HashMap metadata;
    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setLaunchType(String launchType) {
        this.launchType = launchType;
    }

    public void setMetadata(HashMap metadata) {
        this.metadata = metadata;
    }

    /**
     * Fields that are still null are left out of the JSON, because put with a null value removes
     * the key. subscriptionType is sent as text, so 0 becomes "0". Any exception yields null, and
     * launch still places that null in the extra.
     */
    private final String buildPayload() {
        try {
            JSONObject payload = new JSONObject();
            payload.put("programId", this.programId);
            payload.put("contentId", this.contentId);
            payload.put("userEmail", this.userEmail);
            payload.put("userId", this.userId);
            payload.put("subscriptionType", String.valueOf(this.subscriptionType));
            payload.put("launchType", this.launchType);
            payload.put("packageName", this.packageName);
            payload.put("episodeNo", this.episodeNo);
            // A null or empty map adds no metadata key at all.
            if (this.metadata != null && this.metadata.size() > 0) {
                JSONObject metadataJson = new JSONObject();
                for (String key : (Set<String>) this.metadata.keySet()) {
                    metadataJson.put(key, this.metadata.get(key));
                }
                payload.put("metadata", metadataJson);
            }
            String encrypted = Crypto.encrypt(this.salt, payload.toString());
            return encrypted;
        } catch (Exception e) {
            Log.d("HotstarLauncher", e.getLocalizedMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The comparison is case-sensitive: only LIVE, LIVE_DELAYED and VOD pass, so "vod" fails, and
     * so does a null or empty value.
     */
    private boolean hasValidLaunchType() {
        if (TextUtils.isEmpty(launchType)) {
            return false;
        } else {
            return launchType.equals("LIVE")
                    || launchType.equals("LIVE_DELAYED")
                    || launchType.equals("VOD");
        }
    }

    public final void launch() {
        if (context == null) {
            Log.d(TAG, context.getString(ResourceIds.context_error_message));
            throw new IllegalArgumentException(context.getString(ResourceIds.context_error_message));
        }
        // Either id is enough on its own; this fails only when both are empty.
        if (TextUtils.isEmpty(programId) && TextUtils.isEmpty(contentId)) {
            Log.d(TAG, context.getString(ResourceIds.programid_contentid_error_message));
            throw new IllegalArgumentException(context.getString(ResourceIds.programid_contentid_error_message));
        }

        if (!hasValidLaunchType()) {
            Log.d(TAG, context.getString(ResourceIds.launchtype_error_message));
            throw new IllegalArgumentException(context.getString(ResourceIds.launchtype_error_message));
        }
        if (TextUtils.isEmpty(packageName)) {
            Log.d(TAG, context.getString(ResourceIds.error_package_name));
            throw new IllegalArgumentException(context.getString(ResourceIds.error_package_name));
        }

        // Setting the package makes the intent explicit, so resolveActivity matches only if that
        // one app is installed and handles this action.
        Intent hotstarIntent = new Intent();
        hotstarIntent.setAction("in.startv.hotstar.action.WATCH");
        hotstarIntent.setPackage("in.startv.hotstar");
        hotstarIntent.putExtra("HOTSTAR_LAUNCH_INFO", buildPayload());
        hotstarIntent.putExtra("SALT", salt);
        // NEW_TASK allows a non-activity context to start the activity, and CLEAR_TASK clears the
        // target's existing task before the activity starts.
        hotstarIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (hotstarIntent.resolveActivity(context.getPackageManager()) != null) {
            // Specific action-app combination is available
            // Check Min version info
            if (AppVersionChecker.isOutdated(context, MIN_VERSION_CODE)) {
                Log.d(TAG, "Hotstar version should be " + MIN_VERSION_CODE + " or above");
                // The check runs after the intent resolved and before startActivity, so nothing is
                // started when the version is too low.
                throw new HotstarVersionException("Hotstar version should be " + MIN_VERSION_CODE + " or above");
            }
            context.startActivity(hotstarIntent);
        } else {
            // Reached when the target app is absent or does not handle the action; openPlayStore
            // then runs its own launch-type check.
            openPlayStore();
        }
    }

    /**
     * Salt and caller package are fixed here. A null context throws NullPointerException from
     * getPackageName, which this catch does not handle.
     */
    public HotstarIntentLauncher(Context context) {
        super();
        this.context = context;
        try {
            // nothing below declares the checked exception; this keeps the handler compilable
            if (false) {
                throw new GeneralSecurityException();
            }
            salt = Crypto.toBase64(RandomBytes.generateSalt());
            packageName = context.getPackageName();
        } catch (GeneralSecurityException e) {
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * Requires only a non-empty launch type, not a valid one. The referrer carries the caller's
     * package, so com.example.app gives "&referrer=utm_source=com.example.app". If no activity can
     * show the page, it throws ActivityNotFoundException instead of starting anything.
     */
    public final void openPlayStore() {
        if (TextUtils.isEmpty(launchType)) {
            Log.d(TAG, context.getString(ResourceIds.launchtype_error_message));
            throw new IllegalArgumentException(context.getString(ResourceIds.launchtype_error_message));
        } else if (context == null) {
            Log.d(TAG, context.getString(ResourceIds.context_error_message));
            throw new IllegalArgumentException(context.getString(ResourceIds.context_error_message));
        }

        String next = "https://play.google.com/store/apps/details?id=" + "in.startv.hotstar" + "&referrer=" + "utm_source=" + context.getPackageName();
        Intent intent = (new Intent("android.intent.action.VIEW", Uri.parse(next)));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Log.d(TAG, context.getString(ResourceIds.activitynotfound_error_message));
            throw new ActivityNotFoundException();
        } else {
            context.startActivity(intent);
        }
    }
}
