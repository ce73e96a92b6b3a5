/*
 * Bridges JavaScript screens to native navigation, dialogs, orientation and a few lookups, acting
 * on the activity currently in the foreground. Most methods first read getCurrentActivity() and do
 * nothing, or return an empty value, when it is null. showDialog turns a ReadableMap into an
 * Intent and dispatches on its action to the BaseActivity's session and dialog handlers, and one
 * branch reuses navigateToLandingPage. goBackToNative copies the map into a Bundle, unlocks
 * orientation through lockOrientationToPortrait and pops the native back stack. getConstants
 * supplies fixed environment values and device values, which are exported to JavaScript as module
 * constants.
 */
package com.torlalin.binge.reactNative.module

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import app.ui.base.BaseActivity
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity
import app.ui.common.UpgradeSnackbar
import app.auth.events.IntentMapper
import app.auth.events.SessionActions
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.PartnerPackLoader

@UnstableApi
class NavigationModule(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext) {

    private val TAG = "NavigationModule"

    override fun getName(): String {
        return "NavigationModule"
    }

    @ReactMethod
    fun navigateToLandingPage() {
        // Without a current activity, the call is dropped and JavaScript gets no feedback.
        val currentActivity = getCurrentActivity()

        if (currentActivity != null) {
            val intent = Intent(currentActivity, LandingActivity::class.java)

            // Starts the landing screen and then finishes the current activity, so Back does not
            // return to it.
            currentActivity.startActivity(intent)

            currentActivity.finish()

        }
    }

    @ReactMethod
    fun goBackToNative(bundle: ReadableMap? = null) {
        // The work is posted to the UI thread because bridged methods run on the native modules
        // thread, while back-stack and orientation changes belong on the main thread.
        getCurrentActivity()?.let { mainActivity ->
            mainActivity.runOnUiThread {
                if (bundle != null) {
                    val mBundle = Bundle()
                    // Only String, Int and Boolean values are copied; other types, such as nested
                    // maps and arrays, are dropped. ReadableMap reports JavaScript numbers as
                    // Double, so a number falls through unless it arrives as an Int.
                    val entries = bundle.toHashMap().entries
                    for (entry in entries) {
                        val key = entry.key
                        val value = entry.value
                        if (value is String) {
                            mBundle.putString(key, value)
                        } else if (value is Int) {
                            mBundle.putInt(key, value)
                        } else if (value is Boolean) {
                            mBundle.putBoolean(key, value)
                        }
                    }
                    // When a bundle is given, the orientation lock is released (false) before the
                    // bundle is handed over; when there is no bundle, orientation is left as it
                    // is.
                    lockOrientationToPortrait(false)
                    Log.d("goBackToNative", "passing bundle value: $mBundle")
                    // Only a FreemiumSubscriptionActivity receives the bundle; for any other
                    // activity the bundle is built and then discarded before the back stack is
                    // popped.
                    if(mainActivity is FreemiumSubscriptionActivity)mainActivity.viewModel.returnToNative(mBundle)
                }
                (mainActivity as? BaseActivity<*, *>)?.supportFragmentManager?.popBackStack()
            }
        }
    }

    @ReactMethod
    fun showDialog(readableMap: ReadableMap) {
        // IntentMapper builds the Intent. Its action selects the branch below, and its extras
        // carry the dialog text.
        val intent = IntentMapper.mapToIntent(readableMap)
        val action = intent.action
        val activity = getCurrentActivity()

        // An activity that is not a BaseActivity, or a null activity, makes this call do nothing.
        if (activity is BaseActivity<*, *>) {
            when {
                // Branches are checked in order, so the first matching action wins.
                action == SessionActions.INSTANCE.silentLoginAction -> {
                    activity.handleSilentLogin()
                }

                action == SessionActions.INSTANCE.deviceStatusLogoutAllAction -> {
                    val title = intent.extras?.getString("title")
                    val desc = intent.extras?.getString("description")
                    // The button text falls back to the OK string resource when the extra is
                    // absent.
                    val buttonText = intent.extras?.getString("primaryButtonCta")?: activity.getString(R.string.btn_ok)

                    // The custom dialog is used only when both title and description are
                    // non-empty; otherwise the activity's default logout-all dialog appears, so a
                    // title sent alone is ignored.
                    if (!title.isNullOrEmpty() && !desc.isNullOrEmpty())
                        activity.showLogoutAllDialog(
                            title,
                            desc,
                            buttonText
                        )
                    else
                        activity.showLogoutAllDialog()
                }

                action == SessionActions.INSTANCE.logoutAction -> {
                    activity.handleLogout()
                }

                action == SessionActions.INSTANCE.deviceStatusLogoutAction -> {
                    // The title and body come from string resources, and the intent extras are not
                    // read.
                    val title: String = activity.getString(R.string.you_have_been_logged_out)
                    val body: String =
                        activity.getString(R.string.your_session_has_expired_someone_has_logged_in_to_the_same_device_you_won_t_be_able_to_access_this_device)
                    activity.showDeviceLogoutDialog(title, body)
                }

                action == SessionActions.INSTANCE.atvCancelledSwitchAction -> {
                    try {
                        // The partner pack loader's message wins when present; when the loader or
                        // its message is null, the bundled resource string is used. Any exception
                        // is logged and no dialog is shown.
                        val pelteRel = PartnerPackLoader.getPelteRel()
                        val d = pelteRel?.atvCancelledMessage
                            ?: activity.applicationContext?.getString(
                                R.string.the_video_may_stream_for_a_maximum_of_two_devices_interruptions_may_occur
                            )
                        activity.showAtvCancelledDialog(d)
                    } catch (e: Exception) {
                        Log.e(TAG, "showDialog: ${e.message}")
                    }
                }

                action == SessionActions.INSTANCE.planChangedAction -> {
                    // The snackbar attaches to the window's content view. Intent extras override
                    // the built-in English title and message.
                    val container = activity.window.decorView.findViewById<View>(android.R.id.content)
                    if (container != null) {
                        val userViewId = container as ViewGroup
                        val title = intent.getStringExtra("title") ?: "Plan Changed"
                        val message = intent.getStringExtra("message") ?: "Your Subscription has been modified successfully"
                        
                        UpgradeSnackbar.create(userViewId, title, message).show()
                    }
                }

                action == SessionActions.INSTANCE.subscriptionUpdatedAction -> {
                    // Goes to the landing page and finishes the current activity.
                    navigateToLandingPage()
                }

                else -> {
                    // Any other action, including a null one, goes to the activity's action
                    // handler.
                    activity.actionHandler.handleDefaultAction()
                }
            }
        }
    }

    @ReactMethod
    fun lockOrientationToPortrait(scrollIsEnabled: Boolean) {
        Log.d(TAG, "lockOrientationToPortrait -> : $scrollIsEnabled")
        // This is a no-op when there is no activity; otherwise the current activity must be a
        // BaseActivity, since the cast below is unchecked.
        val currentActivity = getCurrentActivity()
        if (currentActivity != null) {
            (currentActivity as BaseActivity<*, *>).setPortraitLocked(scrollIsEnabled)
        }
    }

    @ReactMethod
    fun getSquareLogoUrl(provider: String, callback: Callback) {
        // The callback always fires, with "" when there is no activity or when no logo is found
        // for the provider.
        var imageUrl = ""
        val currentActivity = getCurrentActivity()
        if (currentActivity != null) {
            imageUrl = AppUtils.getSquareLogoUrl((currentActivity as BaseActivity<*, *>).prefsRepo, provider) ?: ""
        }
        Log.d(TAG, "getSquareLogoUrl: provider= logo= $imageUrl")
        callback.invoke(imageUrl)
    }

    @ReactMethod
    fun getImageCloudinaryUrl(imageUrl: String, callback: Callback) {
        // The callback fires exactly once; it receives "" for any other activity type.
        var imageCloudinaryUrl = ""
        val currentActivity = getCurrentActivity()
        if (currentActivity is FreemiumSubscriptionActivity) {
            // This lookup applies only when the current activity is a FreemiumSubscriptionActivity.
            imageCloudinaryUrl = AppUtils.buildImageUrl((currentActivity as FreemiumSubscriptionActivity).prefsRepo.getCloudinaryBaseUrl().toString(),imageUrl)
        }
        Log.d(TAG, "getImageCloudinaryUrl: imageUrl=$imageUrl imageCloudinaryUrl= $imageCloudinaryUrl")
        callback.invoke(imageCloudinaryUrl)
    }

    /**
     * A fixed value exported as SOURCE_TYPE.
     */
    val sourceType: String
        get() =
            "prod"

    override fun getConstants(): Map<String, Any> {
        // The values are built when React Native collects module constants. LOCALE falls back to
        // an empty string and DEVICE_NAME falls back to Build.MODEL.
        val constants: MutableMap<String, Any> = HashMap()
        constants["BASE_URL"] = "https://api.streaming.example"
        constants["LOCALE"] = DeviceInfo.getCountryCode() ?: ""
        var deviceId = ""
        // DEVICE_ID stays empty when no application context is available.
        if (reactContext?.applicationContext != null) {
            deviceId = DeviceInfo.getAndroidId(reactContext.applicationContext)
        }
        constants["DEVICE_ID"] = deviceId
        constants["DEVICE_NAME"] = DeviceInfo.getDeviceName() ?: Build.MODEL
        constants["APP_VERSION"] = AppUtils.getAppVersion()
        constants["SOURCE_TYPE"] = sourceType

        return constants
    }

}
