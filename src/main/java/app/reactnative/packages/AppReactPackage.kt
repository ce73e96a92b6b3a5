/*
 * Registers five native modules with React Native, each built with the given
 * ReactApplicationContext, and adds no native view managers.
 */
package app.reactnative.packages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.torlalin.binge.reactNative.module.AnalyticsModule
import com.torlalin.binge.reactNative.module.EventEmitterModule
import com.torlalin.binge.reactNative.module.NavigationModule
import com.torlalin.binge.reactNative.module.SharedPreferencesModule
import com.torlalin.binge.reactNative.module.UtilityModule

/**
 * Provides the native bindings to React Native.
 */
class AppReactPackage : ReactPackage
{
    // Creates new module instances each time React Native asks for the package's modules.
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> = mutableListOf(
        NavigationModule(reactContext),
        SharedPreferencesModule(reactContext),
        AnalyticsModule(reactContext),
        EventEmitterModule(reactContext),
        UtilityModule(reactContext),
    )

    // Returns an empty list, so this package contributes no native UI components.
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> = mutableListOf()
}
