// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl), which no
// registry serves. It sends no hits; it answers the fields it was made with: "&tid" (tracking ID)
// and "&cid" (client ID).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId, String clientId) {
        fields.put("&tid", trackingId);
        fields.put("&cid", clientId);
    }

    public String get(String key) {
        return fields.get(key);
    }
}
