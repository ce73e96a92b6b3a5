/*
 * Holds the app key, service ID, aff ID and source ID passed in, plus the app's version name and
 * code, read once from the package manager at construction; the getters only return these stored
 * values.
 */
package analytics.device;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.ErrorLogger;

final class AppInfo {
    private String appKey;
    private String serviceId;

    private String affId;
    private String sourceId;

    private String versionName;
    private int versionCode;


    AppInfo(Context context, String appKey, String serviceId, String affId, String sourceId) {
        this.appKey = appKey;
        this.serviceId = serviceId;

        this.affId = affId;
        this.sourceId = sourceId;


        String pkg = context.getPackageName();

        // If the package can't be found, the version falls back to "0.0" and code 0 and the error
        // is logged, so the getters return those values rather than failing.
        try {
            versionName = context.getPackageManager().getPackageInfo(pkg, 0).versionName;

            versionCode = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {

            versionName = "0.0";

            versionCode = 0;

            ErrorLogger.getInstance().log(e);
        }
    }


    String getAffId() {
        return affId;
    }

    String getSourceId() {
        return sourceId;
    }


    String getAppKey() {
        return appKey;
    }


    String getServiceId() {
        return serviceId;
    }

    int getVersionCode() {
        return versionCode;
    }


    String getVersionName() {
        return versionName;
    }
}
