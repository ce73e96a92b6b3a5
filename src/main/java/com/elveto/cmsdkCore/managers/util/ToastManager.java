/*
 * A lazily created singleton that shows toasts using the global context, keeping at most one on
 * screen by cancelling the previous toast before showing a new one.
 */
package com.elveto.cmsdkCore.managers.util;

import android.widget.Toast;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.util.Logger;

public class ToastManager extends BaseManager {

    private static final String TAG = "ToastManager";

    private static volatile ToastManager mInstance;

    @SuppressWarnings("unused")
    public static ToastManager getInstance() {
        // Double-checked locking: the volatile field and a fully initialized local mean other
        // threads never see an instance whose mContext is unset.
        if (mInstance == null) {
            synchronized (ToastManager.class) {
                if (mInstance == null) {
                    ToastManager instance = new ToastManager();
                    instance.initialize();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    private void initialize() {
        mContext = Configuration.GLOBALCONTEXT;
        Logger.log(TAG, "initialize");
    }

    private Toast mToast;

    @SuppressWarnings("unused")
    public void displayShortToastMessage(int resId) {
        // Cancelling first makes rapid calls replace the current toast instead of queueing behind
        // it.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, mContext.getString(resId), Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void displayToastMessage(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        mToast.show();
    }
}
