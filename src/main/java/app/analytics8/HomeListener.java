/*
 * Callback contract with two hooks, retry and refresh, and implementers must supply both.
 */
package app.analytics8;

public interface HomeListener {
    void onRetry();

    void onRefresh();
}
