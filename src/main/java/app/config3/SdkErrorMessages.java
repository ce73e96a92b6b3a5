/*
 * Holds the SDK's error identifier strings as static fields; they are not final, so a reassignment
 * anywhere changes them for every reader.
 */
package app.config3;

public abstract class SdkErrorMessages {

    public static String geoBlockedError = "SLIV_SDK_GEO_BLOCKED";
    public static String apiFailedError = "SLIV_SDK_API_FAILED";
    public static String initFailedError = "SLIV_SDK_INIT_FAILED";
    public static String loginFailedError = "SLIV_SDK_LOGIN_FAILED";
    public static String initInProgressError = "SLIV_SDK_INIT_INPROGRESS";
    public static String notInitialisedError = "SLIV_SDK_NOT_INITIALISED";
}
