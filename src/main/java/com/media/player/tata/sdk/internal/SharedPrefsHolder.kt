/*
 * Holds the SDK's shared preferences, opened from MxSDK.app() in private mode (0) when the
 * companion is first loaded.
 */
package com.media.player.tata.sdk.internal

import android.content.SharedPreferences
import com.m.x.player.tata.sdk.MxSDK

class SharedPrefsHolder {
    companion object {
        @JvmStatic
        val preferences: SharedPreferences =
            MxSDK.app().getSharedPreferences("MxTaTa", 0)
    }
}
