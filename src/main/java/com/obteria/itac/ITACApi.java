/*
 * Thin bridge to native methods. Each int-returning call maps 0 to ITAC_OK and any other code to
 * ITAC_E_FAIL with that code appended to its message. The string calls pass their result straight
 * through. The native library must already be loaded, which ITACAgent does at class load.
 */
package com.obteria.itac;

import android.content.Context;

public final class ITACApi {
    private boolean isOK(int errorCode) {
        return errorCode == 0;
    }

    private native int checkNative(ITACStatus itacStatus, ITACAgentListener itacAgentListener, Object object);

    private native int closeNative();

    private native String getDeviceIDNative() throws Exception;

    private native String getVersionNative();

    private native int initNative(Context context, String voucherFileAbsolutePath);


    ITACResult check(ITACStatus status, ITACAgentListener listener, Object context) {
        int checkReturn = checkNative(status, listener, context);
        if (isOK(checkReturn)) {
            return ITACResult.ITAC_OK;
        }
        // ITAC_E_FAIL is a single shared enum constant, so the sub-code is stored on it and stays
        // in its toString until another failure replaces it. For example, a return of -7 gives
        // "ITAC_E_FAIL--7".
        ITACResult result = ITACResult.ITAC_E_FAIL;
        result.setSubErrorCode(checkReturn);
        return result;
    }

    ITACResult close() {
        int closeReturn = closeNative();
        if (isOK(closeReturn)) {
            return ITACResult.ITAC_OK;
        }
        ITACResult result = ITACResult.ITAC_E_FAIL;
        result.setSubErrorCode(closeReturn);
        return result;
    }

    String getDeviceID() throws Exception {
        return getDeviceIDNative();
    }

    String getVersion() {
        return getVersionNative();
    }

    ITACResult init(Context context, String voucherFileAbsolutePath) {
        int initReturn = initNative(context, voucherFileAbsolutePath);
        if (isOK(initReturn)) {
            return ITACResult.ITAC_OK;
        }
        ITACResult result = ITACResult.ITAC_E_FAIL;
        result.setSubErrorCode(initReturn);
        return result;
    }

}
