package settings;

/**
 * Whether the session (Conviva) API is on and its timeout, from the config's "enable_conviva_api"
 * and "conviva_api_timeout_seconds".
 */
public class ConvivaApiConfig {

    private boolean enabled;
    private int timeoutSeconds;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
