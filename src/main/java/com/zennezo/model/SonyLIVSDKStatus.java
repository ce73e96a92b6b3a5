/*
 * Pairs an SDKStatus with an ErrorModel in one mutable object that carries no Gson annotations.
 * Both fields start null and stay null until their setters run.
 */
package com.zennezo.model;

import com.zennezo.SDKStatus;

public class SonyLIVSDKStatus {

    private ErrorModel errorModel;
    private SDKStatus sdkStatus;

    public ErrorModel getErrorModel() {

        return errorModel;
    }

    public SDKStatus getSdkStatus() {

        return sdkStatus;
    }

    public void setErrorModel(ErrorModel errorModel) {

        this.errorModel = errorModel;
    }

    public void setSdkStatus(SDKStatus sdkStatus) {

        this.sdkStatus = sdkStatus;
    }

}
