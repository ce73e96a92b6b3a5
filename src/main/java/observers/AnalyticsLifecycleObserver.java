package observers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.GodavariSDKAnalytics;

import java.util.Collections;

/**
 * Ties Godavari analytics to the process lifecycle (added to ProcessLifecycleOwner): the SDK is
 * initialized with the device id when the observer is added, and the app going to the foreground
 * or the background is reported as "AppForegrounded" / "AppBackgrounded".
 */
public class AnalyticsLifecycleObserver implements DefaultLifecycleObserver {

    private final Application application;
    private final String deviceId;

    public AnalyticsLifecycleObserver(Application application, String deviceId) {
        this.application = application;
        this.deviceId = deviceId;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        GodavariSDKAnalytics.api.initialize(application, owner, deviceId);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        GodavariSDKAnalytics.api.trackCustomEvent("AppForegrounded", Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        GodavariSDKAnalytics.api.trackEvent("AppBackgrounded", Collections.emptyMap(), Collections.emptyMap());
    }
}
