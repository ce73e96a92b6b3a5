package com.zennezo.model;

/**
 * The error the SDK hands to SonyLIVSDKListener: an SdkErrorMessages identifier and a message.
 */
public class ErrorModel {

    private String errorCode;
    private String errorMessage;

    public ErrorModel(String errorCode, String errorMessage) {

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {

        return errorCode;
    }

    public String getErrorMessage() {

        return errorMessage;
    }

}
