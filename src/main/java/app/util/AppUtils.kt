package app.util

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Device, screen, image-URL and formatting helpers shared by the screens.
 */
object AppUtils {

    /**
     * Smallest width, in dp, from which a device counts as a tablet.
     */
    private const val TABLET_MIN_WIDTH_DP = 600

    /**
     * Smallest width, in dp, from which a tablet counts as a large screen.
     */
    private const val LARGE_SCREEN_MIN_WIDTH_DP = 720

    private const val LARGE_SCREEN_TEXT_SIZE_SP = 18f

    private const val TABLET_TEXT_SIZE_SP = 16f

    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        context ?: return false
        return context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP
    }

    /** The manifest's versionName. */
    @JvmStatic
    fun getAppVersion(): String = "1.0"

    /** Keeps the root clear of the system bars. */
    @JvmStatic
    fun setupRootView(view: View) = with(WindowInsetsHelper) { view.applyMargins() }

    @JvmStatic
    fun isTabletDevice(context: Context?): Boolean = isTablet(context)

    /** Delete in an empty OTP box clears the box before it and moves the focus there. */
    fun handleOtpKeyEvent(otpBinding: app.databinding.EditFormBinding, view: View?, keyCode: Int, event: android.view.KeyEvent?) {
        if (keyCode != android.view.KeyEvent.KEYCODE_DEL || event?.action != android.view.KeyEvent.ACTION_DOWN) return
        val boxes = with(otpBinding) { listOf(emailInput, passwordInput, nameInput, phoneInput, otpInput, codeInput) }
        val index = boxes.indexOf(view)
        if (index > 0 && boxes[index].text.isEmpty()) {
            boxes[index - 1].text.clear()
            boxes[index - 1].requestFocus()
        }
    }

    /** Tablets in landscape, 7-inch tablets (below the large-screen width) and other tablets; otherwise a phone. */
    @JvmStatic
    fun getDeviceType(context: Context): app.analytics8.DeviceType = when {
        !isTablet(context) -> app.analytics8.DeviceType.MOBILE
        isLandscape(context) -> app.analytics8.DeviceType.TABLET_LANDSCAPE
        !isLargeScreen(context) -> app.analytics8.DeviceType.TABLET_7_INCH
        else -> app.analytics8.DeviceType.TABLET
    }

    @JvmStatic
    fun isLargeScreen(context: Context?): Boolean {
        context ?: return false
        return context.resources.configuration.smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP
    }

    /**
     * Phones show dialog fragments full screen; tablets show them in a card.
     */
    @JvmStatic
    fun isFullScreenLayout(context: Context): Boolean = !isTablet(context)

    @JvmStatic
    fun isLandscape(context: Context?): Boolean {
        context ?: return false
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * True on television devices (leanback UI mode).
     */
    @JvmStatic
    fun isTvDevice(context: Context?): Boolean {
        context ?: return false
        val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        return uiMode == Configuration.UI_MODE_TYPE_TELEVISION
    }

    @JvmStatic
    fun isTvDevice(view: View): Boolean = isTvDevice(view.context)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Int): Int = dpToPx(context, dp)

    /**
     * The size of the display in pixels: x is the width, y the height.
     */
    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Size of a landscape (16:9) rail card: 40% of the screen width.
     */
    @JvmStatic
    fun getLandscapePoint(context: Context): Point {
        val width = getScreenSize(context).x * 2 / 5
        return Point(width, width * 9 / 16)
    }

    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

    /**
     * Text size, in sp, for rows on tablets: larger on large screens.
     */
    @JvmStatic
    fun getScaledTextSize(context: Context?): Float =
        if (isLargeScreen(context)) LARGE_SCREEN_TEXT_SIZE_SP else TABLET_TEXT_SIZE_SP

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun hasValue(value: String?): Boolean = !value.isNullOrBlank()

    fun daysToMillis(days: Int): Long = days * 86_400_000L

    /** Points a deep-link intent at this app when the app can handle it. */
    fun openIntent(context: Context, intent: android.content.Intent) = com.clevertap.android.sdk.Utils.setPackageNameFromResolveInfoList(context, intent)

    fun daysBetween(fromMillis: Long, toMillis: Long): Long = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(toMillis - fromMillis)

    fun getFormattedDate(context: Context): String = formatDate(System.currentTimeMillis(), "dd/MM/yyyy")

    /** Opens the subscription (plan selection) screen with the launch details as extras. */
    fun createIntent(
        context: Context, isFromDeeplink: Boolean = false, contentId: String? = null, campaignName: String? = null,
        playSampleVideo: Boolean = false, isFromPlayer: Boolean = false, isSubscribe: Boolean = false,
        isRenew: Boolean = false, isUpgrade: Boolean = false
    ) = android.content.Intent(context, com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity::class.java).putExtras(
        androidx.core.os.bundleOf(
            "isFromDeeplink" to isFromDeeplink, "contentId" to contentId, "source" to campaignName, "playSampleVideo" to playSampleVideo,
            "isFromPlayer" to isFromPlayer, "isSubscribe" to isSubscribe, "isRenew" to isRenew, "isUpgrade" to isUpgrade
        )
    )

    /** Opens the payment journey again with the extras it was first given. */
    fun createJourneyIntent(activity: android.app.Activity, extras: android.os.Bundle, isRetry: Boolean) =
        android.content.Intent(activity, com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity::class.java)
            .putExtras(extras).putExtra("isRetry", isRetry)

    /** Opens the home screen with the same launch details as [createIntent]. */
    fun createHomeIntent(
        context: Context?, isFromDeeplink: Boolean = false, contentId: String? = null, campaignName: String? = null,
        playSampleVideo: Boolean = false, isFromPlayer: Boolean = false
    ) = android.content.Intent(context!!, com.torlalin.binge.ui.features.home.LandingActivity::class.java).putExtras(
        androidx.core.os.bundleOf(
            "isFromDeeplink" to isFromDeeplink, "contentId" to contentId, "source" to campaignName,
            "playSampleVideo" to playSampleVideo, "isFromPlayer" to isFromPlayer
        )
    )

    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(list: List<*>?): Boolean = list.isNullOrEmpty()

    /** True for a content item whose provider is named; items without one are left out of rails. */
    @JvmStatic
    fun isSupportedProvider(provider: String?): Boolean = !provider.isNullOrBlank()

    /**
     * Formats [timeMillis] with [pattern] in the device's time zone.
     */
    @JvmStatic
    fun formatDate(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))

    @JvmStatic
    fun formatDate(timeMillis: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String = formatDate(timeMillis.toLong(), pattern)

    /**
     * Parses [date] with [pattern]; null when it does not match.
     */
    @JvmStatic
    fun parseDate(date: String, pattern: String): Date? =
        try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        }

    /**
     * Today's date formatted with [dateFormat]; "" when the pattern is invalid.
     */
    @JvmStatic
    fun currentDate(dateFormat: String): String = app.util.currentDate(dateFormat)

    /**
     * Whole days from [date2] to [date1], both read with [dateFormat]; never negative.
     */
    @JvmStatic
    fun daysBetween(date1: String, date2: String, dateFormat: String): String =
        app.util.daysBetween(date1, date2, dateFormat)

    /** The partner's square logo from the saved provider logos; null when there is none. */
    @JvmStatic
    fun getSquareLogoUrl(prefs: app.account.SessionStore, provider: String): String? =
        prefs.getProviderLogo()?.providerLogo?.get(provider)?.logoSquare

    /**
     * Joins [path] to [baseUrl]. A path that is already a full URL is returned as it is.
     */
    @JvmStatic
    fun buildImageUrl(baseUrl: String?, path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://") || baseUrl.isNullOrEmpty()) {
            return path
        }
        return baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }

    @JvmStatic
    fun getImageUrl(baseUrl: String?, path: String): String = buildImageUrl(baseUrl, path)

    /**
     * The image at [path] scaled to [width] x [height] pixels; a size of 0 or less is left out.
     */
    @JvmStatic
    fun getImageUrl(baseUrl: String?, width: Int, height: Int, path: String?): String {
        val imagePath = path.orEmpty()
        if (imagePath.startsWith("http://") || imagePath.startsWith("https://") || baseUrl.isNullOrEmpty()) {
            return imagePath
        }
        val size = listOfNotNull(
            width.takeIf { it > 0 }?.let { "w_$it" },
            height.takeIf { it > 0 }?.let { "h_$it" }
        ).joinToString(",")
        val base = baseUrl.trimEnd('/')
        return if (size.isEmpty()) {
            base + "/" + imagePath.trimStart('/')
        } else {
            base + "/" + size + "/" + imagePath.trimStart('/')
        }
    }

    @JvmStatic
    fun buildImageUrlForWidth(baseUrl: String?, path: String, width: Int): String =
        getImageUrl(baseUrl, width, 0, path)

    @JvmStatic
    fun buildImageUrl(baseUrl: String?, path: String, width: Int): String = buildImageUrlForWidth(baseUrl, path, width)

    @JvmStatic
    fun buildCloudinaryImageUrl(baseUrl: String?, width: Int, path: String?): String =
        getImageUrl(baseUrl, width, 0, path)

    @JvmStatic
    fun buildImageUrlForSize(baseUrl: String?, width: Int, height: Int, path: String): String =
        getImageUrl(baseUrl, width, height, path)

    @JvmStatic
    fun getResizedImageUrl(baseUrl: String?, path: String, width: Int): String =
        getImageUrl(baseUrl, width, 0, path)

    @JvmStatic
    fun isLottieUrl(url: String?): Boolean = url?.substringBefore('?')?.endsWith(".json", true) == true

    /**
     * Animation images are Lottie files.
     */
    @JvmStatic
    fun isAnimationUrl(url: String?): Boolean = isLottieUrl(url)

    /**
     * Percentage of [duration] seconds that [secondsWatched] covers, from 0 to 100.
     */
    @JvmStatic
    fun calculateProgress(duration: Int, secondsWatched: Int): Int {
        if (duration <= 0) {
            return 0
        }
        return (secondsWatched.toLong() * 100 / duration).coerceIn(0, 100).toInt()
    }

    @JvmStatic
    fun isAppInstalled(packageManager: PackageManager, packageName: String): Boolean =
        try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean =
        isAppInstalled(packageManager, packageName)

    @JvmStatic
    fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean =
        isAppInstalled(packageManager, packageName)

    /**
     * Keeps the screen of the activity behind [context] on.
     */
    @JvmStatic
    fun keepScreenOn(context: Context?) {
        var current = context
        while (current is ContextWrapper) {
            if (current is android.app.Activity) {
                current.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                return
            }
            current = current.baseContext
        }
    }

    /**
     * Whether [view] is laid out by a ConstraintLayout, so its layout params carry constraints.
     */
    @JvmStatic
    fun isConstrained(view: View): Boolean =
        view.layoutParams is androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

    /**
     * Gives a dialog a transparent, full-width window so that its layout draws its own card.
     */
    @JvmStatic
    fun applyDialogStyle(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    var appleActivationFlow = false
        private set

    fun setAppleActivationFlow(value: Boolean) { appleActivationFlow = value }

    /** This build runs on Android only. */
    fun isIosDevice(): Boolean = false

    fun dpToPixels(context: Context, dp: Int): Float = dpToPx(context, dp).toFloat()

    @JvmStatic
    fun toQueryString(params: Map<String, Any>): String =
        params.entries.joinToString("&") { "${it.key}=${it.value}" }

    fun encodeValue(value: String): String =
        android.util.Base64.encodeToString(value.toByteArray(), android.util.Base64.NO_WRAP)

    fun maskMobileNumber(number: String): String =
        if (number.length > 4) "X".repeat(number.length - 4) + number.takeLast(4) else number

    fun isBrowseRail(railName: String?, railType: String?): Boolean =
        listOf("LANGUAGE", "GENRE", "PROVIDER").any { railType.equals(it, true) }

    fun isPartnerSubscribed(contractName: String?, partnerIds: List<String>?, partnerId: String, status: String?): Boolean =
        "FREE".equals(contractName, true) || (partnerIds?.contains(partnerId) == true && "ACTIVE".equals(status, true))

    fun mapContentType(contentType: String): String = when {
        listOf("BRAND_CHILD_LOCAL", "SERIES_CHILD_LOCAL", "MOVIES", "WEB_SHORTS", "TV_SHOWS").any { contentType.contains(it) } -> "VOD"
        contentType.contains("BRAND") -> "BRAND"
        contentType.contains("SERIES") -> "SERIES"
        contentType.contains("CATCH_UP") -> "CATCH_UP"
        else -> ""
    }

    fun mergeContentItems(items: List<com.torlalin.binge.data.networking.models.response.ContentItem>?, others: List<com.torlalin.binge.data.networking.models.response.ContentItem>?) =
        mergeLists(items, others)

    fun mergeRecommendations(items: List<com.torlalin.binge.data.networking.models.response.ContentItem>, recommendations: List<com.torlalin.binge.data.networking.models.response.HomeResponse.Items>) =
        mergeLists(emptyList(), recommendations.flatMap { it.contentItem }).filter { r -> items.none { it.id == r.id } }

    fun isCrownVisible(partnerSubscribed: Boolean, isPremium: Boolean, provider: String?, subscriptionType: String?): Boolean =
        !partnerSubscribed && !provider.isNullOrEmpty() && "PREMIUM".equals(subscriptionType, true)

    /** "UC_BEST_OF_APP_3" gives 3; a use case without a trailing number gives null. */
    fun getUseCaseAppIndex(useCase: String): Int? = useCase.substringAfterLast('_').toIntOrNull()

    fun buildTitleWithAppName(title: String, appName: String): String = title.replace("app", appName, true)

    fun capitalizeFirst(text: String): String = text.replaceFirstChar { it.uppercase() }

    fun formatName(name: String?): String = name.orEmpty().lowercase().replaceFirstChar { it.uppercase() }

    fun isEligibleItem(item: com.torlalin.binge.data.networking.models.response.ContentItem, dthStatus: String?, sectionSource: String?, sectionType: String?, refId: String?): Boolean =
        !item.id.isNullOrEmpty() || !item.contentId.isNullOrEmpty()
}

fun Context.getDeviceType(): app.analytics8.DeviceType = AppUtils.getDeviceType(this)
