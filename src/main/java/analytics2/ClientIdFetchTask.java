/*
 * Looks up a GA client ID on a background thread and stores it in
 * AnalyticsConstants.CLIENT_ID_CACHE when done. It first asks a legacy GA tracker for its &cid
 * field. Only if that throws does it read the first line of the gaClientId file in the app's files
 * directory, and it returns "NA" when that also fails or is empty.
 */
package analytics2;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class ClientIdFetchTask extends AsyncTask<String, Void, String> {

    private WeakReference<Context> contextRef;

    public ClientIdFetchTask(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Returns the file's first line, or null when the file is missing or cannot be read.
     */
    public String readClientId(Context context) {
        File clientIdFile = new File(context.getFilesDir() + "/gaClientId");
        String clientId = null;

        try {
            BufferedReader reader = new BufferedReader(new FileReader(clientIdFile));
            clientId = reader.readLine();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return clientId;
    }

    protected String doInBackground(String... params) {
        try {
            if (!isCancelled()) {
                Tracker tracker = GoogleAnalytics.getInstance(contextRef.get()).newTracker("YOUR_GA_TRACKING_ID");
                // A null value is returned as it is, so the file is not tried and the cache is
                // left unchanged.
                String value = tracker.get("&cid");
                return value;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!isCancelled()) {
                String clientId = readClientId(contextRef.get());
                Log.d("GA4TEST", "ClientID - " + clientId);
                if(!TextUtils.isEmpty(clientId))
                    return clientId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NA";
    }

    @Override
    protected void onPostExecute(String clientId) {
        super.onPostExecute(clientId);
        // A null result keeps the previous cache. "NA" is stored, and the tracker reads it as
        // having no usable ID.
        if (clientId != null) {
            AnalyticsConstants.CLIENT_ID_CACHE = clientId;
        }
    }
}
