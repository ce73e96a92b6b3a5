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
        freshProcessLifecycle(sandbox.getRobolectricClassLoader());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Each test is a new process: the sandbox keeps ProcessLifecycleOwner's singleton from the test before,
     * whose counters and observers belong to that test's app (its activities were never stopped, so the app
     * was never seen going to the background again). Its lifecycle starts anew here, before the app's
     * onCreate observes it; {@link ConnectedDevice} attaches it to the new app.
     */
    private static void freshProcessLifecycle(ClassLoader loader) throws Exception {
        Class<?> owner = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
        java.lang.reflect.Field instance = owner.getDeclaredField("newInstance");
        instance.setAccessible(true);
        Object process = instance.get(null);
        Class<?> lifecycleOwner = loader.loadClass("androidx.lifecycle.LifecycleOwner");
        Object registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry").getConstructor(lifecycleOwner).newInstance(process);
        set(owner, process, "registry", registry);
        set(owner, process, "startedCounter", 0);
        set(owner, process, "resumedCounter", 0);
        set(owner, process, "pauseSent", true);
        set(owner, process, "stopSent", true);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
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
            // The startup provider attached the process lifecycle to the first test's app only.
            if (androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.INITIALIZED) {
                try {
                    java.lang.reflect.Method attach = androidx.lifecycle.ProcessLifecycleOwner.class.getDeclaredMethod("attach$lifecycle_process_release", android.content.Context.class);
                    attach.invoke(androidx.lifecycle.ProcessLifecycleOwner.get(), app);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
