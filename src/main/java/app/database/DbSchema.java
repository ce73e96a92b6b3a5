/*
 * Loads the database name, version and SQL statements from the JSON asset ha-dbschema.json and
 * sorts the statements into create and upgrade lists for DatabaseHelper. Each entry of QUERIES has
 * ID, TYPE and TEXT, plus an optional VERSION for upgrade types. Failures are reported rather than
 * thrown, so a broken asset leaves the version at 1, the name null until getName falls back to
 * ha.db, and the lists holding only what was read before the failure.
 */
package app.database;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.logging.ErrorReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DbSchema {
    private Context context;
    private HashMap queries;
    private ArrayList createQueries;
    private ArrayList upgradeQueries;
    private String name = null;
    private int version;

    DbSchema(Context context) {
        this.context = context;
        this.queries = new HashMap<>();
        this.createQueries = new ArrayList<>();
        this.upgradeQueries = new ArrayList<>();
        this.version = 1;
        load();
    }

    /**
     * Returns null on any parse failure, including a null input from readAsset; load then fails on
     * the null object and reports it.
     */
    private JSONObject parseJson(String jsonString) {
        try {
            return new JSONObject(jsonString);
        } catch (Throwable th) {
            ErrorReporter.getInstance().report(th);
            return null;
        }
    }

    private String readAsset(String filename) {
        try {
            InputStream open = this.context.getAssets().open(filename);
            // One read into a buffer of available() bytes; the bytes are decoded with the platform
            // default charset.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            return new String(bArr);
        } catch (IOException e) {
            ErrorReporter.getInstance().report(e);
            return null;
        }
    }

    private void load() {
        try {
            JSONObject jsonObject = parseJson(readAsset("ha-dbschema.json"));
            this.name = jsonObject.getString("NAME");
            this.version = jsonObject.getInt("VERSION");
            JSONArray queriesArray = jsonObject.getJSONArray("QUERIES");
            for (int i = 0; i < queriesArray.length(); i++) {
                JSONObject queryObject = queriesArray.getJSONObject(i);
                QueryEntry queryEntry = new QueryEntry(queryObject.getString("ID"), queryObject.getInt("TYPE"), queryObject.getString("TEXT"));
                // Entries are also keyed by ID; a duplicate ID replaces the earlier map entry, but
                // both entries stay in the lists.
                this.queries.put(queryEntry.getId(), queryEntry);
                // type 1: create only, 11: upgrade only, 10: create and upgrade
                if (queryEntry.getType() == 1) {
                    this.createQueries.add(queryEntry);
                } else if (queryEntry.getType() == 11) {
                    // VERSION is optional; the entry keeps its default otherwise
                    try {
                        queryEntry.setVersion(queryObject.getInt("VERSION"));
                    } catch (Exception ignored) {
                    }
                    this.upgradeQueries.add(queryEntry);
                } else if (queryEntry.getType() == 10) {
                    try {
                        queryEntry.setVersion(queryObject.getInt("VERSION"));
                    } catch (Exception ignored) {
                    }
                    this.upgradeQueries.add(queryEntry);
                    this.createQueries.add(queryEntry);
                }
            }
        } catch (JSONException jsonEx) {
            ErrorReporter.getInstance().report(jsonEx);
        } catch (Exception ex) {
            ErrorReporter.getInstance().report(ex);
        }
    }

    int getVersion() {
        return this.version;
    }

    /**
     * Keeps only entries whose version is above the stored one, in asset order; e.g. oldVersion 1
     * with entries at 1, 2 and 3 returns the texts of 2 and 3. Entries without VERSION default to
     * 1, so they never run for an upgrade from version 1 or later.
     */
    ArrayList getUpgradeQueries(int oldVersion) {
        ArrayList queries = new ArrayList<>();
        Iterator iterator = this.upgradeQueries.iterator();
        while (iterator.hasNext()) {
            QueryEntry queryEntry = (QueryEntry) iterator.next();
            if (queryEntry.getVersion() > oldVersion) {
                queries.add(queryEntry.getText());
            }
        }
        return queries;
    }

    ArrayList getCreateQueries() {
        ArrayList queries = new ArrayList<>();
        Iterator iterator = this.createQueries.iterator();
        while (iterator.hasNext()) {
            queries.add(((QueryEntry) iterator.next()).getText());
        }
        return queries;
    }

    /**
     * Falls back to ha.db when load could not read NAME.
     */
    String getName() {
        if (this.name == null) {
            this.name = "ha.db";
        }
        return this.name;
    }
}
