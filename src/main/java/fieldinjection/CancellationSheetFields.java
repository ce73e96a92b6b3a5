/*
 * Routes the cancellation sheets' dependencies through ServiceFieldInjector. The setters are typed
 * on BaseBindingFragment, so any sheet built on it can take them. Each setter forwards its value
 * unchanged to one ServiceFieldInjector call: the factory, the session store and the broadcast
 * helper each go to a different call, and that call decides the field.
 */
package fieldinjection;

import androidx.lifecycle.ViewModelProvider;
import app.account.SessionStore;
import app.ui.base.BaseBindingFragment;
import app.ui.base.ServiceFieldInjector;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;

/**
 * Sets the members the cancellation sheets take from {@link BaseBindingFragment}.
 */
public abstract class CancellationSheetFields {

    public static void setViewModelFactory(BaseBindingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        ServiceFieldInjector.setServiceLifecycle(instance, viewModelFactory);
    }

    public static void setAppPreferences(BaseBindingFragment instance, SessionStore prefs) {
        ServiceFieldInjector.setServiceNetworkMonitor(instance, prefs);
    }

    public static void setLocalBroadcastHelper(BaseBindingFragment instance, LocalBroadcastHelper localBroadcastHelper) {
        ServiceFieldInjector.setServiceBroadcastHelper(instance, localBroadcastHelper);
    }
}
