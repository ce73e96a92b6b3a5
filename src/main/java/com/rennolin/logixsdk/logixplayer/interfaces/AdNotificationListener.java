/*
 * Single no-argument callback to report that an ad notification was shown.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

public interface AdNotificationListener {
    void AdNotificationShown();
}
