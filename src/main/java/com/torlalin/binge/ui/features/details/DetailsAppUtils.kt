/*
 * Extension helpers on AppUtils for the details screen. They gate playback on subscription state
 * and check the network for trailer autoplay. They load partner logos and keep the screen awake.
 * They work out time left before an expiry and build the login, plan-selection and pack intents.
 * Each works only from its arguments, the clock or the system services it queries.
 */
package com.torlalin.binge.ui.features.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.ConnectivityManager
import android.view.WindowManager
import android.widget.ImageView
import app.util.AppUtils
import app.util.TimeUnitType
import com.bumptech.glide.Glide
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.ui.features.home.LandingActivity
import utils.buildSubscriptionIntent
import utils.createPlanSelectionIntent

/** Locked: premium content, no active subscription, and not free at the partner. */
fun AppUtils.isEligibleForPlay(isPremium: Boolean, isUnsubscribed: Boolean, provider: String?, partnerSubscriptionType: String?) =
    isPremium && isUnsubscribed && partnerSubscriptionType?.startsWith("FREE", true) != true

/**
 * Glide.with(view) ties the request to the view's lifecycle; the placeholder shows until the logo
 * arrives.
 */
fun AppUtils.setPartnerLogo(view: ImageView, provider: String, logoUrl: String?, placeholder: Int, deviceId: String?) {
    Glide.with(view).load(logoUrl).placeholder(placeholder).into(view)
}

/**
 * Only an Activity context has a window, so a null or non-Activity context does nothing; nothing
 * here clears the flag.
 */
fun AppUtils.setScreenOn(context: Context?) {
    (context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/** Trailers play by themselves only on an unmetered network. */
fun AppUtils.isAutoPlayAllowed(context: Context) = isNetworkAvailable(context) &&
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.isActiveNetworkMetered == false

/** Watched to at least 95% of its duration. */
fun AppUtils.isWatchedCompletely(duration: Int, seconds: Int) = duration > 0 && seconds * 100L >= duration * 95L

/**
 * Long division truncates toward zero, and an expiry already past gives zero or a negative count.
 */
fun AppUtils.getHoursLeft(expiry: Long) = (expiry - System.currentTimeMillis()) / TimeUnitType.HOUR.millis

fun AppUtils.getMinutesLeft(expiry: Long) = (expiry - System.currentTimeMillis()) / TimeUnitType.MINUTE.millis

/** The time left until [expiry] in the units from [from] down to [to], e.g. "2d 3h 10m". */
fun AppUtils.formatRemainingTime(expiry: Long, from: TimeUnitType, to: TimeUnitType): String {
    // Clamped so an expiry already past formats as zeros rather than negative numbers.
    var left = (expiry - System.currentTimeMillis()).coerceAtLeast(0L)
    // Units are chosen by ordinal from from to to, inclusive. If from comes after to, the range is
    // empty and the result is "". Each unit takes its quotient and passes the remainder on, so
    // time below the last unit is dropped, not rounded.
    return TimeUnitType.values().filter { it.ordinal in from.ordinal..to.ordinal }
        .joinToString(" ") { unit -> "${left / unit.millis}${unit.label}".also { left %= unit.millis } }
}

/**
 * Opens LandingActivity with the login deeplink action and the source, playback flag and partner
 * id as extras.
 */
fun AppUtils.getLoginIntent(activity: Activity?, source: String, isFromPlayback: Boolean, partnerId: String) =
    Intent(activity, LandingActivity::class.java).putExtra("action", "DEEPLINK_ACTION_LOGIN").putExtra("source", source)
        .putExtra("isFromPlayback", isFromPlayback).putExtra("partnerId", partnerId)

fun AppUtils.getAvailableSize(context: Context): Point = getScreenSize(context)

/**
 * Trims surrounding whitespace; null becomes an empty string, so the result is never null.
 */
fun AppUtils.normalizeId(id: String?) = id?.trim().orEmpty()

/**
 * Throws if context is null because of the !!; the partner id is added as the partnerId extra.
 */
fun AppUtils.createSubscriptionIntent(context: Context?, entryPoint: String, ctaclicked: Boolean, providerId: String) =
    createPlanSelectionIntent(context!!, entryPoint, false).putExtra("partnerId", providerId)

/**
 * Builds the same intent as createSubscriptionIntent.
 */
fun AppUtils.getSubscriptionIntent(context: Context?, source: String, showPacks: Boolean, partnerId: String) =
    createPlanSelectionIntent(context!!, source, false).putExtra("partnerId", partnerId)

/**
 * Throws if context is null; the other values are forwarded to buildSubscriptionIntent.
 */
fun AppUtils.createPackIntent(
    context: Context?, productId: String?, planId: String?, amount: Any?, isMigratedPack: Boolean?,
    migratedVerbiage: String?, metaDetails: MetaDetails?, entryPoint: String
) = buildSubscriptionIntent(context!!, productId, planId, amount, isMigratedPack, migratedVerbiage, null, entryPoint)
