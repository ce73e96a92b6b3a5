// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl),
// which no registry serves. It sends no hits. It keeps one client ID per install in the file
// "gaClientId" of the app's files directory (created with a random UUID on first use), and the
// trackers it makes answer that ID for "&cid".
package com.google.android.gms.analytics;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.UUID;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final File clientIdFile;
    private String clientId;

    private GoogleAnalytics(Context context) {
        clientIdFile = new File(context.getFilesDir(), "gaClientId");
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, clientId());
    }

    private synchronized String clientId() {
        if (clientId == null) {
            try (BufferedReader reader = new BufferedReader(new FileReader(clientIdFile))) {
                clientId = reader.readLine();
            } catch (IOException ignored) {
                // no stored ID yet
            }
            if (clientId == null || clientId.isEmpty()) {
                clientId = UUID.randomUUID().toString();
                try (Writer writer = new FileWriter(clientIdFile)) {
                    writer.write(clientId);
                } catch (IOException ignored) {
                    // the ID then lasts for this process only
                }
            }
        }
        return clientId;
    }
}
