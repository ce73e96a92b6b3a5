/*
 * Holds the context and voucher folder path that ITACAgent.init validates; both are set once in
 * the constructor and only read afterwards.
 */
package com.obteria.itac;

import android.content.Context;

public final class ITACInitOptions {
    private Context context;
    private String byteCodeFileFolderPath;
    private String voucherFileFolderPath;

    public ITACInitOptions(Context context, String voucherFileFolderPath) {
        this.context = context;
        this.voucherFileFolderPath = voucherFileFolderPath;
    }

    public Context getContext() {
        return this.context;
    }

    public String getVoucherFileFolderPath() {
        return this.voucherFileFolderPath;
    }
}
