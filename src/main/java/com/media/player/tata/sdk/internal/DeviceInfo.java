/*
 * Lazily computes device descriptors (brand, model, processor count, total memory) and caches them
 * as strings in static fields. An empty cached value means not yet computed, so each getter fills
 * its field on the first call and returns the cache after that.
 */
package com.media.player.tata.sdk.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.m.x.player.tata.sdk.MxSDK;

import java.net.URLEncoder;

public class DeviceInfo {
    private static String model = "";
    private static String brand = "";
    private static String processorCount = "";
    private static String totalMemory = "";

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            String b = Build.BRAND;
            if (TextUtils.isEmpty(b)) {
                brand = "unknown";
            } else {
                // The brand is URL-encoded, so a brand with a space such as "Some Brand" becomes
                // "Some+Brand"; an empty Build value yields "unknown" instead.
                brand = URLEncoder.encode(b);
            }
        }
        return brand;
    }

    public static String getProcessorCount() {
        if (TextUtils.isEmpty(processorCount)) {
            // Clamped to at least 1, so the cached string is never "0".
            processorCount = String.valueOf(Math.max(Runtime.getRuntime().availableProcessors(), 1));
        }
        return processorCount;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            String m = Build.MODEL;
            if (TextUtils.isEmpty(m)) {
                model = "unknown";
            } else {
                model = URLEncoder.encode(m);
            }
        }
        return model;
    }

    public static String getTotalMemory() {
        if (TextUtils.isEmpty(totalMemory)) {
            // Requires MxSDK.app() to return a context. totalMem is the device's total RAM in
            // bytes as reported by ActivityManager.
            ActivityManager activityManager = (ActivityManager) MxSDK.app().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(outInfo);
            totalMemory = String.valueOf(outInfo.totalMem);
        }
        return totalMemory;
    }
}
