/*
 * Exposes one React Native bridge method that gives JavaScript the cached provider names from
 * DeboardedPartnerCache as a string array. The method settles the caller's Promise either way: it
 * resolves with the array or rejects with the exception.
 */
package com.torlalin.binge.reactNative.module

import app.util.DeboardedPartnerCache
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class UtilityModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext){
    private val TAG = "UtilityModule"

    /**
     * JavaScript looks this module up under the TAG string.
     */
    override fun getName(): String = TAG

    @ReactMethod
    fun getProviderList(promise: Promise) {
        try {
            val list = Arguments.createArray()
            val providerList = DeboardedPartnerCache.getCachedListView()
            for (eve in providerList) {
                list.pushString(eve)
            }
            promise.resolve(list)
        } catch (e: Exception) {
            // Any failure while reading the cache or filling the array rejects with code "ERROR".
            promise.reject("ERROR", e)
        }
    }
}
