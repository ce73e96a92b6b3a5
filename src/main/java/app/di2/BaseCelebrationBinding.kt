/*
 * Builds the Retrofit client for ApplicationApis and rewrites the headers of each request that
 * goes through it, based on "header_type" marker values the request carries. The header
 * interceptor reads those markers from the original request. It adds the matching header sets to a
 * builder copied from that request, then adds common app, device and subscriber headers. It then
 * applies any header mode chosen during the loop, strips the marker and proceeds. Login state,
 * tokens and ids are read from SessionStore on each call, and pack data from PartnerPackLoader is
 * reloaded into pelteRel at the start of each request. createRetrofit places this interceptor
 * among the other interceptors and adds a 10 MiB disk cache and a Gson converter; createApiService
 * wraps the resulting API in a BingeRepository.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.os.Build
import app.account.SessionStore
import app.account.UserLocalStore
import app.repository.BingeRepository
import app.util.AppConfig
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.PartnerPackLoader
import app.util.SubscriptionStatus
import com.google.gson.GsonBuilder
import com.torlalin.binge.data.networking.ApplicationApis
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.TransactionHistoryResponse
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the OkHttp client and the Retrofit instance for [ApplicationApis], with the app's
 * header interceptors.
 */
class BaseCelebrationBinding(private val baseUrl: String) {

    /**
     * Post-loop action picked by the HEADER_TYPE_NONE and HEADER_TYPE_PLATFORM_ANDROID markers.
     * NONE leaves the built request as is, USE_ANDROID_AS_PLATFORM replaces every platform value
     * with "Android", and REMOVE_ALL_HEADER throws away everything the interceptor added.
     */
    enum class HeaderMode {
        NONE,
        USE_ANDROID_AS_PLATFORM,
        REMOVE_ALL_HEADER,
    }

    /**
     * Not read by the interceptor, which keeps its own mode of the same name for each request. That
     * mode is set while the header types are read, applied after the loop, and starts at NONE.
     */
    private var headerMode: HeaderMode = HeaderMode.NONE
    /**
     * Pack data reloaded from PartnerPackLoader at the start of each intercepted request. It is
     * read by the header_type_ipad and header_vrta_rail branches to build bingeProduct, ticktick
     * and partners. It may be null, and those branches fall back to "FREE", "false" and no
     * partners header.
     */
    private var pelteRel: PelteRel? = null
    /**
     * Adds the shared device and identity headers and returns the same builder so callers can keep
     * chaining. A logged-in session sends profile id, bearer auth token, dthStatus and
     * subscriptionType; the !! calls throw if profile id or auth token is null while logged in. A
     * guest sends the access token as bearer plus the guest device token instead. anonymousId is
     * added whenever one is stored, in both states.
     */
    private fun addDefaultHeaders(
        request: Request.Builder,
        sessionStore: SessionStore,
        appContext: Context,
    ): Request.Builder {
        // OkHttp addHeader appends rather than replaces, so a branch that adds the same name again
        // (rule, platform, deviceToken) sends both values.
        request.addHeader(KEY_RULE, VALUE_RULE)
        request.addHeader(KEY_LOCALE, DeviceInfo.getCountryCode())
        request.addHeader(KEY_DEVICE_ID, DeviceInfo.getAndroidId(appContext))
        request.addHeader(KEY_DEVICE_TYPE, DEVICE_TYPE_ANDROID)
        request.addHeader(KEY_DEVICE_NAME, DeviceInfo.getDeviceName() ?: Build.MODEL)
        sessionStore.getAnonymousId()?.let { request.addHeader("anonymousId", it) }
        if (sessionStore.isLoggedIn()) {
            request.addHeader(KEY_PROFILE_ID, sessionStore.getProfileId()!!)
            request.addHeader(KEY_AUTHORIZATION, "$KEY_BEARER${sessionStore.getAuthToken()!!}")
            request.addHeader(KEY_DTH_STATUS, sessionStore.getDthStatus())
            request.addHeader(KEY_SUBSCRIPTION_TYPE, sessionStore.getSubscriptionType())
        } else {
            request.addHeader(KEY_AUTHORIZATION, "$KEY_BEARER${sessionStore.getAccessToken()}")
            request.addHeader(KEY_DEVICE_TOKEN, sessionStore.getGuestDeviceToken())
        }
        return request
    }


    /**
     * Returns the interceptor that turns header_type markers into real headers. It captures
     * sessionStore and appContext and reads them fresh on every request, so a login or logout
     * takes effect on the next call without rebuilding the client. dataStorePrefsRepo is accepted
     * but not read in the body.
     */
    private fun createHeaderInterceptor(
        sessionStore: SessionStore,
        appContext: Context,
        dataStorePrefsRepo: UserLocalStore,
    ): Interceptor =
        object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // Markers come from the untouched original request. A request with no header_type
                // is handled as if it had "header_default", so it still gets the default headers;
                // for example, an unannotated GET gets the logged-in or guest set from
                // addDefaultHeaders.
                val headersList = chain.request().headers(KEY_HEADER_TYPE).ifEmpty {
                    listOf(HEADER_TYPE_DEFAULT)
                }
                // The builder starts from the original request, so headers it already had stay,
                // and everything below is added on top of them.
                var request = chain.request().newBuilder()
                // Local mode for this request only; if several mode markers appear, the last one
                // in the list wins, e.g. [HEADER_TYPE_NONE, HEADER_TYPE_PLATFORM_ANDROID] ends as
                // USE_ANDROID_AS_PLATFORM.
                var headerMode = HeaderMode.NONE
                pelteRel = PartnerPackLoader.instance.getPelteRel()

                // Each "header_type" value on the request selects a set of headers to add.
                for (headerType in headersList) {
                    // Matching is exact and case-sensitive on the marker string. A value with no
                    // branch adds nothing, but the request still gets the common headers after the
                    // loop and its marker is still removed.
                    when (headerType) {
                        HEADER_TYPE_NO_CACHE -> {
                            // FORCE_NETWORK makes the OkHttp cache skip any stored response and go
                            // to the server; it only adds a cache directive, so it can be combined
                            // with other markers on the same request.
                            request.cacheControl(CacheControl.FORCE_NETWORK)
                        }
                        HEADER_TYPE_DEFAULT -> addDefaultHeaders(
                            request,
                            sessionStore,
                            appContext,
                        )
                        // Default headers plus the BINGE_ANYWHERE platform. For a guest,
                        // deviceToken can be sent twice: once with the guest token from
                        // addDefaultHeaders and once with getDeviceToken when that is non-null.
                        HEADER_TYPE_BINGE_ANYWHERE -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                            sessionStore.getDeviceToken()?.let {
                                request.addHeader(KEY_DEVICE_TOKEN, it)
                            }
                        }
                        HEADER_TYPE_REMOVE_DEVICE_AND_ACCOUNT -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                            sessionStore.getDeviceToken()?.let {
                                request.addHeader(KEY_DEVICE_TOKEN, it)
                            }
                            // beforeLogin is the inverse of the login state: a guest sends "true",
                            // a logged-in user sends "false".
                            request.addHeader(
                                KEY_BEFORE_LOGIN,
                                if (sessionStore.isLoggedIn()) {
                                    "false"
                                } else {
                                    "true"
                                },
                            )
                            // Drops the dthStatus that addDefaultHeaders added for a logged-in
                            // user, and any dthStatus the original request already carried; guests
                            // never had one here.
                            request.removeHeader(KEY_DTH_STATUS)
                            // subscriberId is added here only when the stored one is blank, while
                            // the common step after the loop adds it only when non-blank. The two
                            // never both fire; if the guest id is also null, no subscriberId is
                            // sent.
                            if (sessionStore.getSubscriberId().isBlank()) {
                                sessionStore.getGuestSubscriberId()?.let {
                                    request.addHeader("subscriberId", it)
                                }
                            }
                        }
                        HEADER_TYPE_BINGE_ANYWHERE_DEVICE_MANAGEMENT -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                            sessionStore.getDeviceToken()?.let {
                                request.addHeader(KEY_DEVICE_TOKEN, it)
                            }
                            request.addHeader(
                                KEY_BEFORE_LOGIN,
                                if (sessionStore.isLoggedIn()) {
                                    "false"
                                } else {
                                    "true"
                                },
                            )
                            // Only when the stored dthStatus is blank. A logged-in user then
                            // already has an empty dthStatus from the defaults and gets a second
                            // value from getDthStatusOrNull, or "" when that is null.
                            if (sessionStore.getDthStatus().isBlank()) {
                                request.addHeader(
                                    KEY_DTH_STATUS,
                                    sessionStore.getDthStatusOrNull().orEmpty(),
                                )
                            }

                            if (sessionStore.getSubscriberId().isBlank()) {
                                sessionStore.getGuestSubscriberId()?.let {
                                    request.addHeader("subscriberId", it)
                                }
                            }
                        }
                        HEADER_TYPE_FREEMIUM_ACCOUNT_DETAILS -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_PLATFORM)
                            sessionStore.getDeviceToken()?.let {
                                request.addHeader(KEY_DEVICE_TOKEN, it)
                            }
                            // freemiumUser is "true" only when dthStatus equals "Non DTH User"
                            // ignoring case, e.g. "non dth user" gives "true" and "" gives
                            // "false".
                            request.addHeader(
                                KEY_FREEMIUM_USER,
                                "Non DTH User".equals(
                                    sessionStore.getDthStatus(),
                                    true,
                                ).toString(),
                            )
                            request.addHeader(
                                "x-authenticated-userid",
                                sessionStore.getSubscriberId(),
                            )
                        }
                        HEADER_TYPE_BINGE_ANYWHERE_CREATE -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_PLATFORM)
                            sessionStore.getDeviceToken()?.let {
                                request.addHeader(KEY_DEVICE_TOKEN, it)
                            }
                        }
                        // Skips the default headers; authorization uses the auth token without !!,
                        // so a missing token does not throw here.
                        HEADER_TYPE_BINGE_MOBILE -> {
                            request.addHeader(
                                KEY_AUTHORIZATION,
                                "$KEY_BEARER${sessionStore.getAuthToken()}",
                            )
                            request.addHeader(
                                KEY_PLATFORM,
                                app.util.AppConfig.getPlatform(),
                            )
                        }
                        // Repeats the device fields from addDefaultHeaders but always authorizes
                        // with the auth token, whatever the login state, and sends no profile id
                        // or anonymousId. The !! throws if no auth token is stored.
                        HEADER_TYPE_SWITCH_ACCOUNT -> {
                            request.addHeader(KEY_PLATFORM, VALUE_PLATFORM)
                            request.addHeader(KEY_RULE, VALUE_RULE)
                            request.addHeader(KEY_LOCALE, DeviceInfo.getCountryCode())
                            request.addHeader(KEY_DEVICE_ID, DeviceInfo.getAndroidId(appContext))
                            request.addHeader(KEY_DEVICE_TYPE, DEVICE_TYPE_ANDROID)
                            request.addHeader(KEY_DEVICE_NAME, DeviceInfo.getDeviceName() ?: Build.MODEL)
                            request.addHeader(
                                KEY_AUTHORIZATION,
                                "$KEY_BEARER${sessionStore.getAuthToken()!!}",
                            )
                        }
                        HEADER_TYPE_ALIAS -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_PLATFORM)
                            sessionStore.getDeviceToken()?.let {
                                request.addHeader(KEY_DEVICE_TOKEN, it)
                            }
                        }
                        // Builds its own identity headers instead of calling addDefaultHeaders.
                        // Logged-in users get profile, dthStatus, bearer token and pack headers,
                        // and baId is added only for "Non DTH User" (case-insensitive). Guests get
                        // dthStatus "Guest" and any stored anonymous and guest profile ids.
                        HEADER_TYPE_BINGE_TABLET -> {
                            if (sessionStore.isLoggedIn()) {
                                request.addHeader(KEY_PROFILE_ID, sessionStore.getProfileId()!!)
                                request.addHeader(KEY_DTH_STATUS, sessionStore.getDthStatus())
                                if ("Non DTH User".equals(sessionStore.getDthStatus(), true)) {
                                    request.addHeader("baId", sessionStore.getBaId())
                                }
                                request.addHeader(
                                    KEY_AUTHORIZATION,
                                    "$KEY_BEARER${sessionStore.getAuthToken()!!}",
                                )
                                // Sends the subscribed product only when the pack status matches
                                // ACTIVE, ignoring case. Otherwise it sends "FREE", including when
                                // pelteRel is null, because equals(null) is false. An ACTIVE
                                // status with no product name sends an empty value.
                                request.addHeader(
                                    "bingeProduct",
                                    if (SubscriptionStatus.ACTIVE.status.equals(
                                            pelteRel?.subscriptionStatus,
                                            true,
                                        )
                                    ) {
                                        pelteRel?.subscribedBingeProduct ?: ""
                                    } else {
                                        "FREE"
                                    },
                                )
                                // ticktick is "true" only when pelteRel exists and flexiPlan is
                                // exactly true; a null pelteRel or a null flag gives "false".
                                request.addHeader(
                                    "ticktick",
                                    (pelteRel?.flexiPlan == true).toString(),
                                )
                                if (pelteRel?.flexiPlan == true) {
                                    // Joins partner names with commas and skips null names, e.g.
                                    // names [A, null, B] give "A,B". A null component list gives
                                    // an empty header value.
                                    request.addHeader(
                                        "partners",
                                        pelteRel?.getSelectedComponentAppList
                                            ?.mapNotNull {
                                                it.partnerName
                                            }?.toMutableList()
                                            .orEmpty()
                                            .joinToString(
                                                separator = ",",
                                            ),
                                    )
                                }
                            } else {
                                request.addHeader("dthStatus", "Guest")
                                sessionStore.getAnonymousId()?.let {
                                    request.addHeader("anonymousId", it)
                                }
                                sessionStore.getGuestProfileId()?.let {
                                    request.addHeader(KEY_PROFILE_ID, it)
                                }
                            }
                            // deviceType and platform depend on screen class: a tablet sends
                            // "iPad" and "Binge_anywhere", and a phone sends "Android" and
                            // "binge_anywhere_android".
                            if (AppUtils.isTablet(appContext)) {
                                request.addHeader(KEY_DEVICE_TYPE, DEVICE_TYPE_IPAD)
                                request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANY_TABLET)
                            } else {
                                request.addHeader(KEY_DEVICE_TYPE, DEVICE_TYPE_ANDROID)
                                request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANY_MOBILE)
                            }
                        }
                        // Sends guest-style credentials (access token as bearer, guest device
                        // token) even when the user is logged in, and always bypasses the cache.
                        HEADER_TYPE_BA_LOGIN -> {
                            sessionStore.getAnonymousId()?.let {
                                request.addHeader("anonymousId", it)
                            }
                            request.addHeader(KEY_PLATFORM, VALUE_PLATFORM)
                            request.addHeader(KEY_LOCALE, DeviceInfo.getCountryCode())
                            request.addHeader(KEY_DEVICE_ID, DeviceInfo.getAndroidId(appContext))
                            request.addHeader(KEY_DEVICE_TYPE, DEVICE_TYPE_ANDROID)
                            request.addHeader(KEY_DEVICE_NAME, DeviceInfo.getDeviceName() ?: Build.MODEL)
                            request.addHeader(
                                KEY_AUTHORIZATION,
                                "$KEY_BEARER${sessionStore.getAccessToken()}",
                            )
                            request.addHeader(
                                KEY_DEVICE_TOKEN,
                                sessionStore.getGuestDeviceToken(),
                            )
                            request.cacheControl(CacheControl.FORCE_NETWORK)
                        }
                        // Adds only dthStatus and platform, with no auth header from this branch.
                        HEADER_TYPE_PARENTAL_CONTROL -> {
                            request.addHeader(KEY_DTH_STATUS, sessionStore.getDthStatus())
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                        }
                        // Same identity and pack headers as the header_type_ipad branch, but
                        // always sends the mobile platform and adds no deviceType, whether or not
                        // the device is a tablet.
                        HEADER_VRTA_RAIL -> {
                            if (sessionStore.isLoggedIn()) {
                                request.addHeader(KEY_PROFILE_ID, sessionStore.getProfileId()!!)
                                request.addHeader(KEY_DTH_STATUS, sessionStore.getDthStatus())
                                if ("Non DTH User".equals(sessionStore.getDthStatus(), true)) {
                                    request.addHeader("baId", sessionStore.getBaId())
                                }
                                request.addHeader(
                                    KEY_AUTHORIZATION,
                                    "$KEY_BEARER${sessionStore.getAuthToken()!!}",
                                )
                                // Sends the subscribed product only when the pack status matches
                                // ACTIVE, ignoring case; otherwise "FREE", which includes a null
                                // pelteRel.
                                request.addHeader(
                                    "bingeProduct",
                                    if (SubscriptionStatus.ACTIVE.status.equals(
                                            pelteRel?.subscriptionStatus,
                                            true,
                                        )
                                    ) {
                                        pelteRel?.subscribedBingeProduct ?: ""
                                    } else {
                                        "FREE"
                                    },
                                )
                                request.addHeader(
                                    "ticktick",
                                    (pelteRel?.flexiPlan == true).toString(),
                                )
                                if (pelteRel?.flexiPlan == true) {
                                    request.addHeader(
                                        "partners",
                                        pelteRel?.getSelectedComponentAppList
                                            ?.mapNotNull {
                                                it.partnerName
                                            }?.toMutableList()
                                            .orEmpty()
                                            .joinToString(
                                                separator = ",",
                                            ),
                                    )
                                }
                            } else {
                                request.addHeader("dthStatus", "Guest")
                                sessionStore.getAnonymousId()?.let {
                                    request.addHeader("anonymousId", it)
                                }
                                sessionStore.getGuestProfileId()?.let {
                                    request.addHeader(KEY_PROFILE_ID, it)
                                }
                            }
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANY_MOBILE)
                        }
                        // Adds the default headers only.
                        HEADER_VR_VALIDATE_OTP -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                        }
                        HEADER_RRM_AUTH -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                        }
                        // Same as header_rrm_auth plus the stored baId.
                        HEADER_SID_AUTH -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                            request.addHeader("baId", sessionStore.getBaId())
                        }

                        // Same headers as header_rrm_auth, plus a forced network fetch.
                        HEADER_RRM_AUTH_NO_CACHE -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                            request.cacheControl(CacheControl.FORCE_NETWORK)
                        }
                        // addDefaultHeaders already adds the rule header, so a logged-in user
                        // sends rule twice with the same value.
                        HEADER_VRTA -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            if (sessionStore.isLoggedIn()) {
                                request.addHeader(KEY_RULE, VALUE_RULE)
                            }
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                        }

                        HEADER_TYPE_BAID -> {
                            request.addHeader("baId", sessionStore.getBaId())
                        }
                        // Platform is added first in both states. A logged-in user then gets the
                        // full default set, while a guest instead gets uniqueId from the anonymous
                        // id and g-auth-token, each only when stored.
                        HEADER_TYPE_CW -> {
                            request.addHeader(KEY_PLATFORM, VALUE_BINGE_ANYWHERE)
                            if (sessionStore.isLoggedIn()) {
                                addDefaultHeaders(request, sessionStore, appContext)
                            } else {
                                sessionStore.getAnonymousId()?.let {
                                    request.addHeader("uniqueId", it)
                                }
                                sessionStore.getGAuthToken()?.let {
                                    request.addHeader("g-auth-token", it)
                                }
                            }
                        }
                        // Unlike the other branches, the auth token goes into authorization
                        // without the "bearer " prefix, and only when non-null.
                        HEADER_TYPE_MIGRATE_OLD_USER -> {
                            request.addHeader(KEY_DEVICE_ID, DeviceInfo.getAndroidId(appContext))
                            sessionStore.getAuthToken()?.let {
                                request.addHeader(KEY_AUTHORIZATION, it)
                            }
                            request.addHeader("baId", sessionStore.getBaId())
                            request.addHeader("mobileNumber", sessionStore.getMobileNumber())
                        }
                        // Sends apiVersion "v3" and the Android platform, with no identity
                        // headers.
                        HEADER_APP_CONFIG -> {
                            request.addHeader("apiVersion", "v3")
                            request.addHeader(KEY_PLATFORM, VALUE_PLATFORM)
                        }
                        // Builds a full x- header set and always bypasses the cache.
                        // x-subscriber-id is skipped when the subscriber id is blank, but
                        // subscriberId is added unconditionally below. A non-blank id therefore
                        // appears once more from the common step after the loop. The !! on the
                        // auth token throws when none is stored.
                        HEADER_TYPE_CONTROL_CHANGES -> {
                            request.addHeader(KEY_PLATFORM, "binge_anywhere_android")
                            request.addHeader("x-app-id", "YOUR_APP_ID")
                            request.addHeader(
                                "x-app-key",
                                "YOUR_APP_KEY",
                            )
                            sessionStore.getSubscriberId().takeIf { it.isNotBlank() }
                                ?.let {
                                    request.addHeader(
                                        "x-subscriber-id",
                                        it,
                                    )
                                }
                            request.addHeader("Authorization", "$KEY_BEARER${sessionStore.getAuthToken()!!}")
                            request.addHeader("x-device-id", DeviceInfo.getAndroidId(appContext))
                            // Upper-casing "Android" with the default locale gives "ANDROID".
                            request.addHeader("x-device-type", "Android".uppercase(Locale.getDefault()))
                            // A null subscriber name is sent as an empty value rather than
                            // omitted.
                            request.addHeader("x-subscriber-name", sessionStore.getSubscriberName() ?: "")
                            request.addHeader("x-device-platform", "MOBILE")
                            request.addHeader("subscriptionType", sessionStore.getSubscriptionType())
                            request.addHeader("subscriberId", sessionStore.getSubscriberId())
                            request.addHeader("baId", sessionStore.getBaId())
                            request.addHeader("rmn", sessionStore.getRmn())
                            request.addHeader("dthStatus", sessionStore.getDthStatus())
                            request.cacheControl(CacheControl.FORCE_NETWORK)
                        }
                        // This and the next two branches differ only in the partner id taken from
                        // AppConfig; each sends the unique id stored for that partner as
                        // partnerUniqueId.
                        HEADER_ZEE5_UNIQUE_ID -> {
                            request.addHeader(
                                "partnerUniqueId",
                                sessionStore.getPartnerUniqueId(AppConfig.zee5PartnerId()),
                            )
                        }
                        HEADER_VOOTSELECT_UNIQUE_ID -> {
                            request.addHeader(
                                "partnerUniqueId",
                                sessionStore.getPartnerUniqueId(AppConfig.vootSelectPartnerId()),
                            )
                        }
                        HEADER_VOOTKIDS_UNIQUE_ID -> {
                            request.addHeader(
                                "partnerUniqueId",
                                sessionStore.getPartnerUniqueId(AppConfig.vootKidsPartnerId()),
                            )
                        }
                        // Adds only the bearer auth token; the !! throws when none is stored.
                        HEADER_TVOD -> {
                            request.addHeader(KEY_AUTHORIZATION, "$KEY_BEARER${sessionStore.getAuthToken()!!}")
                        }
                        // Reuses the partnerUniqueId header name but fills it with the stored DSN
                        // value.
                        HEADER_TYPE_DSN -> {
                            request.addHeader("partnerUniqueId", sessionStore.getDsn())
                        }
                        // Default headers plus baId.
                        HEADER_TYPE_HELPCENTER -> {
                            addDefaultHeaders(request, sessionStore, appContext)
                            request.addHeader("baId", sessionStore.getBaId())
                        }
                        // These two markers add no headers themselves; they only set the mode
                        // applied after the loop.
                        HEADER_TYPE_NONE -> {
                            headerMode = HeaderMode.REMOVE_ALL_HEADER
                        }
                        HEADER_TYPE_PLATFORM_ANDROID -> {
                            headerMode = HeaderMode.USE_ANDROID_AS_PLATFORM
                        }
                        // Device fields only, with no auth, profile or rule header.
                        HEADER_TYPE_BASIC -> {
                            request.addHeader(KEY_LOCALE, DeviceInfo.getCountryCode())
                            request.addHeader(KEY_DEVICE_ID, DeviceInfo.getAndroidId(appContext))
                            request.addHeader(KEY_DEVICE_TYPE, DEVICE_TYPE_ANDROID)
                            request.addHeader(KEY_DEVICE_NAME, DeviceInfo.getDeviceName() ?: Build.MODEL)
                        }
                    }
                }

                // Common headers added for every marker set, after the loop, so they follow the
                // branch headers in the built request.
                request.addHeader("appVersion", AppUtils.getAppVersion())
                // device is "android_tablet" or "android_mobile" by the same tablet check the
                // header_type_ipad branch uses.
                request.addHeader("device", if (AppUtils.isTablet(appContext)) "android_tablet" else "android_mobile")
                // A blank subscriber id is left out here; see the header_type branches that add a
                // guest subscriberId only when it is blank.
                sessionStore.getSubscriberId().takeIf { it.isNotBlank() }?.let {
                    request.addHeader("subscriberId", it)
                }
                request.addHeader("sourceApp", "prod")
                // Any POST, matched ignoring case, bypasses the cache, whether or not a marker
                // asked for it.
                if (chain.request().method.equals("post", true)) {
                    request.cacheControl(CacheControl.FORCE_NETWORK)
                }

                // Runs after the common headers, so the mode decides about them as well.
                when (headerMode) {
                    HeaderMode.USE_ANDROID_AS_PLATFORM -> {
                        // removeHeader drops every platform value, e.g. BINGE_ANYWHERE added by a
                        // branch becomes a single "Android".
                        request.removeHeader(KEY_PLATFORM)
                        request.addHeader(KEY_PLATFORM, VALUE_PLATFORM)
                    }
                    HeaderMode.REMOVE_ALL_HEADER -> {
                        // Starts again from the original request, discarding every branch header,
                        // the common headers and any cache directive, including the POST rule.
                        request = chain.request().newBuilder()
                    }
                    HeaderMode.NONE -> {}
                }
                // The marker is only an instruction for this interceptor; removing it last makes
                // sure it is never sent to the server, even after the REMOVE_ALL_HEADER reset.
                request.removeHeader(KEY_HEADER_TYPE)
                headerMode = HeaderMode.NONE
                return chain.proceed(request.build())
            }
        }

    private fun createDeviceInterceptor(appContext: Context): Interceptor {
        return DeviceHeaderInterceptor(appContext)
    }

    private fun createAppInterceptor(appContext: Context): Interceptor = AppHeaderInterceptor(appContext)

    /** Default empty list of extra interceptors, added in [createRetrofit]. */
    fun createInterceptorList(): ArrayList<Interceptor> = arrayListOf()

    /**
     * Builds the OkHttp client and the Retrofit instance on baseUrl. The interceptor order
     * matters: application interceptors run in the order they are added, so the app interceptor
     * sees the request before the header interceptor rewrites it. The caller's list and the
     * broadcast interceptor see it after.
     */
    fun createRetrofit(
        interceptors: ArrayList<Interceptor>,
        sharedPref: SessionStore,
        application: Application,
        localBroadcastHelper: LocalBroadcastHelper,
        dataStorePrefsRepo: UserLocalStore,
    ): Retrofit {
        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache in the app's cache directory.
        val cache = Cache(application.cacheDir, 10 * 1024 * 1024)
        // One stored value, in seconds, is used for both connect and read timeouts; e.g. 30 gives
        // 30 s for each phase.
        val requestTimeout = sharedPref.getNetworkTimeout()
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(requestTimeout, TimeUnit.SECONDS)
            .readTimeout(requestTimeout, TimeUnit.SECONDS)
            .cache(cache)
            .apply {
                // Registered as a network interceptor, so it runs only for calls that reach the
                // network and not for responses served from the cache.
                addNetworkInterceptor(
                    createDeviceInterceptor(application.applicationContext),
                )
                addInterceptor(createAppInterceptor(application.applicationContext))
                // Runs before the cache layer, so the FORCE_NETWORK directives it sets decide
                // whether the cache is consulted.
                addInterceptor(
                    createHeaderInterceptor(
                        sharedPref,
                        application.applicationContext,
                        dataStorePrefsRepo,
                    ),
                )
                interceptors.forEach { addInterceptor(it) }
                // Added last among the application interceptors, so it sees the request after
                // every header rewrite.
                addInterceptor(LocalBroadcastInterceptor(localBroadcastHelper, application))
            }.build()
        // TransactionHistoryResponse gets its own deserializer; every other type uses Gson's
        // default mapping.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                TransactionHistoryResponse::class.java,
                TransactionHistoryResponse.TransactionHistoryDeserializer(),
            )
            .create()
        // The RxJava 2 adapter lets ApplicationApis methods return RxJava 2 types, and the Gson
        // converter reads and writes bodies.
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Creates the ApplicationApis implementation from the given Retrofit and wraps it in a
     * BingeRepository.
     */
    fun createApiService(retrofit: Retrofit): BingeRepository = BingeRepository(retrofit.create(ApplicationApis::class.java))

    companion object {
        // Name of the marker header that API declarations set; its values are the HEADER_* strings
        // below, and it is removed before sending.
        private const val KEY_HEADER_TYPE = "header_type"
        private const val KEY_RULE = "rule"
        private const val VALUE_RULE = "VRCHIPRAILFILTER"
        private const val KEY_LOCALE = "locale"
        private const val KEY_DEVICE_ID = "deviceId"
        private const val KEY_DEVICE_TYPE = "deviceType"
        private const val KEY_DEVICE_NAME = "deviceName"
        private const val KEY_PROFILE_ID = "profileId"
        private const val KEY_AUTHORIZATION = "authorization"
        // Ends with a space so that concatenation gives "bearer <token>".
        private const val KEY_BEARER = "bearer "
        private const val KEY_DTH_STATUS = "dthStatus"
        private const val KEY_SUBSCRIPTION_TYPE = "subscriptionType"
        private const val KEY_DEVICE_TOKEN = "deviceToken"
        private const val KEY_PLATFORM = "platform"
        private const val KEY_BEFORE_LOGIN = "beforeLogin"
        private const val KEY_FREEMIUM_USER = "freemiumUser"

        // DEVICE_TYPE_ANDROID and VALUE_PLATFORM hold the same text but fill different headers,
        // deviceType and platform.
        private const val DEVICE_TYPE_ANDROID = "Android"
        private const val DEVICE_TYPE_IPAD = "iPad"
        private const val VALUE_PLATFORM = "Android"
        // Three platform spellings are used: BINGE_ANYWHERE for most marker branches, and the
        // tablet and mobile forms for the screen-dependent branches.
        private const val VALUE_BINGE_ANYWHERE = "BINGE_ANYWHERE"
        private const val VALUE_BINGE_ANY_TABLET = "Binge_anywhere"
        private const val VALUE_BINGE_ANY_MOBILE = "binge_anywhere_android"

        // Marker values matched exactly by the interceptor's when; a value not listed here adds no
        // headers of its own.
        private const val HEADER_TYPE_DEFAULT = "header_default"
        private const val HEADER_TYPE_NO_CACHE = "no_cache"
        private const val HEADER_TYPE_BINGE_ANYWHERE = "binge_anywhere"
        private const val HEADER_TYPE_REMOVE_DEVICE_AND_ACCOUNT = "remove_device_switch_account"
        private const val HEADER_TYPE_BINGE_ANYWHERE_DEVICE_MANAGEMENT = "binge_anywhere_device_management"
        private const val HEADER_TYPE_FREEMIUM_ACCOUNT_DETAILS = "freemium_account_details"
        private const val HEADER_TYPE_BINGE_ANYWHERE_CREATE = "binge_anywhere_create"
        private const val HEADER_TYPE_BINGE_MOBILE = "binge_mobile"
        private const val HEADER_TYPE_SWITCH_ACCOUNT = "header_switch_account"
        private const val HEADER_TYPE_ALIAS = "header_alias"
        private const val HEADER_TYPE_BINGE_TABLET = "header_type_ipad"
        private const val HEADER_TYPE_BA_LOGIN = "ba_login"
        private const val HEADER_TYPE_PARENTAL_CONTROL = "parental_control"
        private const val HEADER_VRTA_RAIL = "header_vrta_rail"
        private const val HEADER_VR_VALIDATE_OTP = "header_vr_validateOtp"
        private const val HEADER_RRM_AUTH = "header_rrm_auth"
        private const val HEADER_SID_AUTH = "sid_auth"
        private const val HEADER_RRM_AUTH_NO_CACHE = "header_rrm_auth_no_cache"
        private const val HEADER_VRTA = "header_vrta"
        private const val HEADER_TYPE_BAID = "header_baid"
        private const val HEADER_TYPE_CW = "header_type_cw"
        private const val HEADER_TYPE_MIGRATE_OLD_USER = "migrateOldUser"
        private const val HEADER_APP_CONFIG = "config"
        private const val HEADER_TYPE_CONTROL_CHANGES = "control_changes"
        private const val HEADER_ZEE5_UNIQUE_ID = "header_zee5_uniqueid"
        private const val HEADER_VOOTSELECT_UNIQUE_ID = "header_vootselect_uniqueid"
        private const val HEADER_VOOTKIDS_UNIQUE_ID = "header_vootkids_uniqueid"
        private const val HEADER_TVOD = "header_tvod"
        private const val HEADER_TYPE_DSN = "header_dsn"
        private const val HEADER_TYPE_HELPCENTER = "header_help_center"
        // Upper-case markers that switch the post-loop header mode instead of adding headers.
        private const val HEADER_TYPE_NONE = "HEADER_TYPE_NONE"
        private const val HEADER_TYPE_PLATFORM_ANDROID = "HEADER_TYPE_PLATFORM_ANDROID"
        private const val HEADER_TYPE_BASIC = "header_type_basic"
    }
}
