/*
 * Gathers device facts for registration: build fields, locale, screen size and density bucket, the
 * Android ID, a per-install UUID kept in preferences, and the advertising ID. Most getters read
 * the platform on each call. The advertising ID is resolved by loadAdvertisingId, either on a
 * background thread through the Play services client or synchronously from secure settings. It is
 * stored in advertisingId and leaves this class only through the weakly held AdIdListener.
 */
package analytics.device;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import utils.PrefStore;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.UUID;

final class DeviceInfo {

    private Context context;

    /**
     * Overwritten only when a lookup succeeds; until then it keeps the value set in the
     * constructor.
     */
    private String advertisingId;

    /**
     * Weak, so this object doesn't keep the listener alive; notifyListener skips a cleared
     * reference.
     */
    private WeakReference listenerRef;

    DeviceInfo(Context context, AdIdListener adIdListener) {
        this.context = context;

        advertisingId = "00000000-0000-0000-0000-000000000000";

        listenerRef = new WeakReference(adIdListener);
    }


    /**
     * Naming the class literal makes the runtime resolve it; when the advertising library isn't on
     * the classpath that raises NoClassDefFoundError, which is caught and leaves false.
     */
    private boolean hasAdvertisingClient() {
        boolean clientFound = false;

        try {
            System.out.println("Class " + AdvertisingIdClient.class + " found successfully!");
            clientFound = true;

        } catch (Exception | NoClassDefFoundError e) {
        }
        return clientFound;
    }


    final String getBrand() {
        return Build.BRAND;
    }


    final String getLocale() {
        return Locale.getDefault().toString();
    }


    final String getManufacturer() {
        return Build.MANUFACTURER;
    }


    final String getModel() {
        return Build.MODEL;
    }

    final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    final String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * Only exact dpi values map to a bucket; a device reporting, say, 420 or 560 dpi returns
     * "other".
     */
    final String getDensityBucket() {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        switch (densityDpi) {
            case 120:
                return "ldpi";

            case 160:
                return "mdpi";

            case 213:
                return "tvdpi";

            case 240:
                return "hdpi";

            case 320:
                return "xhdpi";

            case 480:
                return "xxhdpi";

            case 640:
                return "xxxhdpi";

            default:
                return "other";
        }
    }

    /**
     * Width and height of the default display joined by "x", for example "1080x2340"; each side is
     * 0 when no window manager or display is available, giving "0x0".
     */
    final String getScreenSize() {
        return getScreenWidth() + "x" + getScreenHeight();
    }

    /**
     * Generates a random UUID on first call and stores it under "UNIQUE_ID", so later calls and
     * later launches return the same value while the preference is kept.
     */
    final String getUniqueId() {
        String uniqueID = PrefStore.getString(context, "UNIQUE_ID", null);

        if (uniqueID == null) {

            uniqueID = UUID.randomUUID().toString();

            PrefStore.putString(context, "UNIQUE_ID", uniqueID);
        }

        return uniqueID;
    }


    /**
     * Three outcomes: with the client present the lookup runs on a new thread and reports later;
     * without it a ClassNotFoundException is thrown, unless the manufacturer matches the one named
     * below, in which case the ID comes from secure settings on the caller's thread.
     */
    final void loadAdvertisingId() throws ClassNotFoundException {

        if (hasAdvertisingClient()) {
            new Thread(new Runnable() { // from class: analytics.device.DeviceInfo.1
                @Override // java.lang.Runnable
                public void run() {
                    fetchAdvertisingId(context);
                }
            }).start();
        } else if (!Build.MANUFACTURER.equals("Amazon")) {

            throw new ClassNotFoundException("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        } else {
            ContentResolver cr = context.getContentResolver();
            // A missing setting reads as 2, which isn't 0, so the ID is read and the listener told
            // only when the setting is present and equal to 0.
            if (Settings.Secure.getInt(cr, "limit_ad_tracking", 2) == 0) {

                advertisingId = Settings.Secure.getString(cr, "advertising_id");

                notifyListener();
            }
        }
    }


    /**
     * Runs on the background thread; a null result or any of the caught exceptions returns early,
     * leaving advertisingId unchanged and the listener not called.
     */
    private void fetchAdvertisingId(Context context) {
        AdvertisingIdClient.Info advInfo;
        try {
            advInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (advInfo == null) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (GooglePlayServicesNotAvailableException e2) {
            e2.printStackTrace();
            return;
        } catch (GooglePlayServicesRepairableException e3) {
            e3.printStackTrace();
            return;
        } catch (IllegalStateException e4) {
            e4.printStackTrace();
            return;
        }
        advertisingId = advInfo.getId();

        notifyListener();
    }


    private int getScreenWidth() {
        Display display;
        WindowManager wm = (WindowManager) context.getSystemService("window");
        if (wm != null) {
            display = wm.getDefaultDisplay();
        } else {
            display = null;
        }
        if (display != null) {
            Point point = new Point();
            display.getSize(point);
            return point.x;
        }
        return 0;
    }


    private int getScreenHeight() {
        Display display;
        WindowManager wm = (WindowManager) context.getSystemService("window");
        if (wm != null) {
            display = wm.getDefaultDisplay();
        } else {
            display = null;
        }
        if (display != null) {
            Point point = new Point();
            display.getSize(point);
            return point.y;
        }
        return 0;
    }


    private void notifyListener() {
        Object listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {

            ((AdIdListener) listener).onAdIdResolved(advertisingId);
        }
    }


    interface AdIdListener {
        void onAdIdResolved(String adId);
    }
}
