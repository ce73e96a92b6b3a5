package com.rennolin.logixsdk.logixplayer;

/**
 * Final, so it cannot be subclassed; it declares no members.
 */
public final class CustomLoadControl {

}
