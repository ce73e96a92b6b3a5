/*
 * Switches the app's launcher icon by toggling activity-alias components named after AppIcon
 * entries. syncAppIcon compares the stored icon name with the remote config's icon event value.
 * When they differ and the Boolean from getPelteRel allows it, syncAppIcon disables the alias for
 * the stored name and then enables the alias for the matched entry, falling back to
 * AppSplashActivityDefault. applyAppIcon then records the new entry's name in UserLocalStore.
 * Every failure is caught and logged, so none reaches callers.
 */
package app.icon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.account.SessionStore
import app.account.UserLocalStore
import app.util.DeviceInfo
import app.util.logException

class AppIconManager {
    private val tag = AppIconManager::class.java.simpleName

    suspend fun syncAppIcon(context: Context, userLocalStore: UserLocalStore, sessionStore: SessionStore) {
        try {
            // Both casts throw if the store returns another type or null. The catch below then
            // logs the error, and no icon changes.
            val currentlySetAppIcon = userLocalStore.getRecentSearches() as String
            val latestAppIconEvent = sessionStore.getConfigResponse()?.data?.app?.appIconEvent?.android?.appIconEventValue
            // equals with a null right side returns false, so a missing config value passes this
            // check and is stopped by the null test below.
            if (!currentlySetAppIcon.equals(latestAppIconEvent, ignoreCase = true)) {
                val appIconVisible = userLocalStore.getPelteRel() as Boolean
                if (appIconVisible && latestAppIconEvent != null) {
                    // Matching lowercases both sides, so a config value in any case selects its
                    // entry. Any value that matches no eventName selects the default icon.
                    when (latestAppIconEvent.lowercase()) {
                        AppIcon.AppSplashActivityChristmas.eventName.lowercase() -> {
                            // The old alias is disabled before the new one is enabled. If both
                            // name the same entry, the enable call comes last and leaves the alias
                            // on.
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityChristmas, userLocalStore)

                        }
                        AppIcon.AppSplashActivityWorldCup.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityWorldCup, userLocalStore)
                        }
                        AppIcon.AppSplashActivityHoli.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityHoli, userLocalStore)
                        }
                        AppIcon.AppSplashActivityDiwali.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityDiwali, userLocalStore)
                        }
                        AppIcon.AppSplashActivityIpl.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityIpl, userLocalStore)
                        }
                        AppIcon.AppSplashActivityMothersDay.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityMothersDay, userLocalStore)
                        }
                        AppIcon.AppSplashActivityFathersDay.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityFathersDay, userLocalStore)
                        }
                        AppIcon.AppSplashActivityIndependenceDay.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityIndependenceDay, userLocalStore)
                        }
                        AppIcon.AppSplashActivityRakshaBandhanDay.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityRakshaBandhanDay, userLocalStore)
                        }
                        AppIcon.AppSplashActivityFriendshipDay.eventName.lowercase() -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityFriendshipDay, userLocalStore)
                        }
                        else -> {
                            context.setActiveAppIcon(currentlySetAppIcon)
                            applyAppIcon(context, AppIcon.AppSplashActivityDefault, userLocalStore)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logException(tag, e.localizedMessage, e)
        }
    }

    // Disables the launcher alias whose name matches the currently set icon.
    fun Context.setActiveAppIcon(currentlySetAppIcon: String) {
        try {
            // Every entry is checked, so at most one alias is disabled: the one whose enum name
            // equals the stored name, ignoring case. An unmatched name disables nothing.
            AppIcon.entries.forEach { appIcon ->
                if (currentlySetAppIcon.equals(appIcon.name, ignoreCase = true)) {
                    // The class name is the package without its suffix plus the enum name, so
                    // package p and AppSplashActivityHoli give p.AppSplashActivityHoli.
                    // DONT_KILL_APP keeps the process alive while the state changes.
                    packageManager.setComponentEnabledSetting(
                        ComponentName(applicationContext, "${DeviceInfo.run { getPackageNameWithoutSuffix() }}.${appIcon.name}"),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                    )
                }
            }
        } catch (e: Exception) {
            // Failures here are swallowed, so syncAppIcon still goes on to enable the new alias.
            logException(tag, e.localizedMessage, e)
        }
    }

    suspend fun applyAppIcon(context: Context, appIcon: AppIcon, userLocalStore: UserLocalStore) {
        try {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context.applicationContext, "${DeviceInfo.run { context.getPackageNameWithoutSuffix() }}.${appIcon.name}"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            // Runs only after the enable call succeeds. If that call throws, the stored value
            // keeps its old content.
            userLocalStore.saveLanguage(appIcon.name)
        } catch (e: Exception) {
            logException(tag, e.localizedMessage, e)
        }
    }
}
