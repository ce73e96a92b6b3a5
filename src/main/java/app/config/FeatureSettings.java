/*
 * Contract for reading and toggling app feature flags such as analytics, caching and sandboxing,
 * with access to the backing ConfigStore.
 */
package app.config;

import requests.ConfigStore;

public interface FeatureSettings {
    boolean isAnalyticsEnabled();
    boolean isCacheEnabled();
    boolean isDebugMode();
    boolean isFirstRun();
    boolean isOfflineMode();
    boolean isSandboxed();
    void setAnalyticsEnabled(boolean enabled);
    void setCacheEnabled(boolean enabled);
    void setLoggingEnabled(boolean enabled);
    void setSandboxed(boolean enabled);

    ConfigStore getStore();
}
