/*
 * Callback that receives the advertising ID once a session resolves it.
 */
package analytics.device;

public interface AdIdObserver {
    void onAdIdAvailable(String adId);
}
