// Stands in for React Native's native-library loader under Robolectric: the app's .so files can't load on the JVM, so init loads none.
package com.torlalin.binge;

import android.content.Context;
import com.facebook.soloader.ExternalSoMapping;
import com.facebook.soloader.SoLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, ExternalSoMapping mapping) {
    }
}
