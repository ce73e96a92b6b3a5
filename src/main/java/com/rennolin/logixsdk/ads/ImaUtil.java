/*
 * Declares a package-private final class with no fields or methods.
 */
package com.rennolin.logixsdk.ads;

final class ImaUtil {
}
