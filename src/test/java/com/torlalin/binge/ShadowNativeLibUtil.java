// Stands in for the partner SDK's native library (libSonyPlayerSDK.so, loaded by com.zennezo.NativeLibUtil) under Robolectric: the .so can't load on the JVM, so the library loads as nothing and its key methods answer an empty key.
package com.torlalin.binge;

import com.zennezo.NativeLibUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeLibUtil.class)
public class ShadowNativeLibUtil {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String getSecrtKey() {
        return "";
    }

    @Implementation
    protected String getSecurityKey() {
        return "";
    }
}
