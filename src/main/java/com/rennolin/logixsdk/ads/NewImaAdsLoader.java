package com.rennolin.logixsdk.ads;

/**
 * Final, so it cannot be subclassed; it declares no members.
 */
public final class NewImaAdsLoader {

}
