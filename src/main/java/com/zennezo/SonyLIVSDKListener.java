/*
 * Callback initSDK invokes with FAILURE and its error when validation fails.
 */
package com.zennezo;

import com.zennezo.model.ErrorModel;

public interface SonyLIVSDKListener {
    public void onStatusChanged(SDKStatus sdkStatus, ErrorModel errorModel);
}
