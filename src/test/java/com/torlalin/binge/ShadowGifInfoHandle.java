// Stands in for android-gif-drawable's native GIF decoder (libpl_droidsonroids_gif.so) under Robolectric: the .so can't load on the JVM, so the library loads as nothing and opening a GIF fails as for a file the decoder can't read.
package com.torlalin.binge;

import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFile(String filePath) throws IOException {
        throw new IOException("no GIF decoder: " + filePath);
    }
}
