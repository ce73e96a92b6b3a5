// Stand-in for in.juspay.services.HyperServices (Juspay HyperSDK, in.juspay:hypersdk), which no
// registry serves. A payment gateway that takes no payment: it never becomes initialised, keeps
// each payload the app hands it to process, and its page ends without charging, so the cart stays
// unpaid (only the tests' BackendStandIn.charge confirms a payment).
package in.juspay.services;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HyperServices {

    private static final List<JSONObject> processed = new ArrayList<>();

    public HyperServices(FragmentActivity activity) {
    }

    public boolean isInitialised() {
        return false;
    }

    /** Opens the gateway's page for the payload in the activity; the page ends unpaid. */
    public void process(FragmentActivity activity, JSONObject payload) {
        synchronized (processed) {
            processed.add(payload);
        }
    }

    /** The payloads handed to the gateway, oldest first. */
    public static List<JSONObject> processed() {
        synchronized (processed) {
            return new ArrayList<>(processed);
        }
    }
}
