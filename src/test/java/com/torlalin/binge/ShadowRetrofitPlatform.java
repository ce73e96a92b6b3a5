// Stands in for the device's VM as Retrofit sees it under Robolectric: on a device (the Dalvik VM) Retrofit hands a call's callback to the main thread; on the JVM it would call it on the HTTP thread.
package com.torlalin.binge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    /** Retrofit picks its platform once, from the VM's name: it reads the device's. */
    @Implementation
    protected static void __staticInitializer__() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Shadow.directInitialize(Class.forName("retrofit2.Platform", false, ShadowRetrofitPlatform.class.getClassLoader()));
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
