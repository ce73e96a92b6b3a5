package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.account.SessionStore
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.ui.base.MyApp
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.splash.AppSplashActivity

/**
 * Starts the app's top-level screens.
 */
object ActivityNavigator {

    /**
     * Opens the landing screen on top of a cleared task. [languageSet] is passed on as "langSaved",
     * which the landing screen reads after a language change; the other flags go along under their
     * own names.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(
        activity: Activity?,
        fromSearch: Boolean = false,
        languageSet: Boolean = false,
        isNewUser: Boolean = false
    ) {
        activity ?: return
        val intent = Intent(activity, LandingActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("fromSearch", fromSearch)
            putExtra("langSaved", languageSet)
            putExtra("isNewUser", isNewUser)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /** Opens the landing screen on top, which shows the login. */
    @JvmStatic
    fun openLogin(activity: Activity) =
        activity.startActivity(Intent(activity, LandingActivity::class.java).putExtra("action", "DEEPLINK_ACTION_LOGIN"))

    @JvmStatic
    fun openHome(activity: Activity?) {
        navigate(activity)
    }

    @JvmStatic
    fun openHomeScreen(activity: Activity?) {
        navigate(activity)
    }

    @JvmStatic
    fun openDashboard(activity: Activity?) {
        navigate(activity)
    }

    @JvmStatic
    fun openSupportScreen(activity: Activity?) {
        navigate(activity)
    }

    /** Stores the subscription switched to; the caller opens home afterwards. */
    @JvmStatic
    fun navigateAfterSwitch(subscription: LoginResponse.BingeSubscription, prefs: SessionStore) {
        prefs.saveBingeSubscription(subscription)
    }

    /** The same as navigateAfterSwitch. */
    @JvmStatic
    fun saveSubscription(subscription: LoginResponse.BingeSubscription, prefs: SessionStore, dataStore: app.account.UserLocalStore) =
        navigateAfterSwitch(subscription, prefs)

    @JvmStatic
    fun showGenericError(context: Context) {
        ToastUtils.showToast(context, context.getString(R.string.common_error_message))
    }

    /**
     * Opens the entry (splash) screen on top of a cleared task and closes [activity].
     */
    @JvmStatic
    fun launchEntryScreen(activity: Activity?) {
        activity ?: return
        val intent = Intent(activity, AppSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Clears the user's session (MyApp.logout), then restarts the app from its launcher screen in a
     * new, cleared task.
     */
    @JvmStatic
    fun navigateAfterLogout(context: Context, onNavigated: () -> Unit) {
        (context.applicationContext as MyApp).logout()
        relaunchApp(context)
        onNavigated()
    }

    @JvmStatic
    fun relaunchApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(context, AppSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
