package splash

import android.app.Activity

/** Handles the splash screen: the platform one from Android 12, a legacy one before. */
interface SplashHandler

class ModernSplashHandler : SplashHandler

class LegacySplashHandler(val activity: Activity) : SplashHandler
