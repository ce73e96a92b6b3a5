/*
 * Lifecycle states recorded by initSDK and checked before playContent launches.
 */
package com.zennezo;

public enum  SDKStatus {
    INIT_NOT_CALLED,
    SUCCESS,
    FAILURE,
    INPROGRESS
}
