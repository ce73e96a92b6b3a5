package com.torlalin.binge;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device does: the manifest's content providers (Firebase's init provider among them)
 * are installed before the Application's onCreate, the active network is connected to the internet, the
 * app's process is named after its package, and the device has an ANDROID_ID.
 */
public class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return ConnectedDevice.class;
    }

    /**
     * Gives the active (mobile) network the capabilities a connected device reports; without them the app
     * sees no network at all.
     */
    public static class ConnectedDevice extends DefaultTestLifecycle {

        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
            // A device runs the app in the process named after its package (WorkManager runs work only there).
            android.app.Application app = RuntimeEnvironment.getApplication();
            org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
            app.getApplicationInfo().processName = app.getPackageName();
            // A device has an ANDROID_ID (64 bits as hex); Robolectric's settings have none.
            android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f1c2a9b7d4e6a10");
        }
    }
}
