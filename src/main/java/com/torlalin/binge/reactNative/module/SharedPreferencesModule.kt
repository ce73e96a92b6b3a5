/*
 * Exposes stored session and subscription values to JavaScript. The SessionStore is injected from
 * the app component in init. Each getter reads one value and settles the supplied Promise,
 * resolving with the value or rejecting with code "Error" and the exception. setCodePushVersion is
 * the only writer, and it only logs failures. getConstants prefixes the login and access tokens
 * with "bearer " when the constants are collected, while getLoginAccessToken and getAccessToken
 * return the raw values on demand.
 */
package com.torlalin.binge.reactNative.module

import app.account.SessionStore
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.torlalin.binge.ui.base.MyApp
import javax.inject.Inject

@Suppress("unused")
class SharedPreferencesModule(context: ReactApplicationContext?) :
    ReactContextBaseJavaModule(context) {

    /**
     * Filled in init, and every bridged method reads it.
     */
    @Inject
    lateinit var prefsRepo: SessionStore

    /**
     * The constructor requires a non-null context whose application is MyApp, and injection must
     * finish before any bridged call.
     */
    init {
        (context?.applicationContext as MyApp).createAppComponent().injectSharedPreferences(this)
    }

    override fun getName(): String {
        return "SharedPreferencesModule"
    }

    @ReactMethod
    fun setCodePushVersion(codePushVersion: String) {
        try {
            // This method has no promise, so a store failure is only logged and JavaScript is not
            // told.
            Log.d("setCodePushVersion", "setCodePushVersionsetCodePushVersion $codePushVersion")
            prefsRepo.setCodePushVersion(codePushVersion)
        } catch (e: Exception) {
            Log.d("setCodePushVersion", "setCodePushVersionsetCodePushVersion $codePushVersion, Exception ${e.message}")
        }
    }

    override fun getConstants(): Map<String, Any> {
        val constants: MutableMap<String, Any> = HashMap()
        // These values are read once, when React Native collects the module constants; a later
        // token change reaches JavaScript only through the promise getters below.
        constants["AUTHORIZATION"] = "bearer " + prefsRepo.getLoginAccessToken()
        constants["ACCESS_TOKEN"] = "bearer " + prefsRepo.getAccessToken()
        return constants
    }

    @ReactMethod
    fun getDeviceToken(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getDeviceToken())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getLoginDeviceToken(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getLoginDeviceToken())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getLoginAccessToken(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getLoginAccessToken())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getAnonymousId(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getAnonymousId())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getFreemiumUser(promise: Promise) {
        try {
            // Resolves a Boolean that is true only when the status equals "Non DTH User" ignoring
            // case, so "non dth user" gives true; getDthStatusFreemium returns the raw string
            // instead.
            promise.resolve(prefsRepo.getDthStatus().equals("Non DTH User", ignoreCase = true))
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getDthStatusFreemium(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getDthStatus())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getConnectionTimeout(promise: Promise) {
        try {
            // Resolved as an Int via toInt(); any exception thrown on the way rejects the promise.
            promise.resolve(prefsRepo.getConnectionTimeout().toInt())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getLoginStatus(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getLoginStatus())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getCodePushVersion(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getCodePushVersion())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getBaId(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getBaId())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getAccessToken(promise: Promise) {
        try {
            Log.d("getAccessToken", "getAccessToken")
            promise.resolve(prefsRepo.getAccessToken())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getProfileId(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getProfileId())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getRateLimit(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getRateLimit())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getOriginalSubscriberId(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getOriginalSubscriberId())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getSubscribedPack(promise: Promise) {
        try {
            val pack  = prefsRepo.getSubscribedPack()
            // Each step is null-safe, so a missing pack, missing CTA details or missing
            // cancellation options leave every field null.
            val cancellation = pack?.planCTADetails?.cancellationOptions
            // The map always carries the same six keys; a missing field is stored as a null value
            // rather than left out.
            val map = Arguments.createMap()
            map.putString("bingeCancelHeaderMessage", cancellation?.cancellationHeader)
            map.putString("bingeCancelFooterMessage", cancellation?.cancellationMessage)
            map.putString("bingeCancelExpiryVerbiage", cancellation?.cancelExpiryVerbiage)
            map.putString("cancellationIcon", cancellation?.cancellationIcon)
            map.putString("revokeCTA", cancellation?.revokeCTA)
            map.putString("cancelCTA", cancellation?.cancelCTA)
            Log.d("getSubscribedPack","map $map")

            promise.resolve(map)
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getSubscriptionType(promise: Promise) {
        try {
            promise.resolve(prefsRepo.getSubscriptionType())
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }
}
