/*
 * Reads the installed version code of a fixed target package and reports it outdated when the code
 * is at or below a given threshold.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

abstract class AppVersionChecker {

    public static boolean isOutdated(Context context, Integer aapVersion) {

        int versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("in.startv.hotstar", 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package is missing, versionCode stays 0 and the result is true. An installed 534
        // against a threshold of 534 also yields true. aapVersion must be non-null for the
        // unboxing.
        return versionCode <= aapVersion.intValue();
    }
}
