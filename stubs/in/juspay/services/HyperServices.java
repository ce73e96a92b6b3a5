// Stand-in for in.juspay.services.HyperServices (Juspay HyperSDK, in.juspay:hypersdk), which no
// registry serves. A no-op payment gateway: it never becomes initialised, so no payment can go
// through it.
package in.juspay.services;

import androidx.fragment.app.FragmentActivity;

public class HyperServices {

    public HyperServices(FragmentActivity activity) {
    }

    public boolean isInitialised() {
        return false;
    }
}
