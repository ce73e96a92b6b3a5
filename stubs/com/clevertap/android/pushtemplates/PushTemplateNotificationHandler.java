// Stand-in for com.clevertap.android.pushtemplates.PushTemplateNotificationHandler (CleverTap
// push-templates), which no registry serves. A no-op: it renders no template notification and
// answers false (not handled) to both callbacks.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.pushnotification.PushType;

public class PushTemplateNotificationHandler implements NotificationHandler {

    @Override
    public boolean onMessageReceived(Context applicationContext, Bundle message, String pushType) {
        return false;
    }

    @Override
    public boolean onNewToken(Context applicationContext, String token, PushType pushType) {
        return false;
    }
}
