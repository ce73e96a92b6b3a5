/*
 * Lets native code push events to JavaScript through React Native's device event emitter. The
 * constructor stores its context in a companion field, and emitEvent uses whichever context was
 * stored last. Before any instance exists, emitEvent does nothing.
 */
package com.torlalin.binge.reactNative.module

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.modules.core.DeviceEventManagerModule

class EventEmitterModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    
    companion object {
        private var reactContext: ReactApplicationContext? = null
        
        /**
         * This is the static entry point for native callers; params is passed unchanged to emit.
         */
        fun emitEvent(eventName: String, params: Any?) {
            reactContext?.let { context ->
                context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(eventName, params)
            }
        }
    }
    
    init {
        Companion.reactContext = reactContext
    }
    
    override fun getName(): String {
        return "EventEmitterModule"
    }
}
