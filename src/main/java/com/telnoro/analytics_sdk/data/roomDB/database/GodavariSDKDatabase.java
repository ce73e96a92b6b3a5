/*
 * Keeps one shared database instance per process in a volatile static field. Companion.getDatabase
 * returns that instance, building it on first use under the Companion's lock from the application
 * context with the name "analytics_database". setInstance can replace the instance directly.
 */
package com.telnoro.analytics_sdk.data.roomDB.database;

import android.content.Context;

import unnamed.MasterDataDao;
import unnamed.fa4;
import unnamed.ga4;
import unnamed.ua0;

public abstract class GodavariSDKDatabase extends ga4 {

    /**
     * volatile lets the unlocked read in getDatabase see an instance published by another thread.
     */
    private static volatile GodavariSDKDatabase INSTANCE;
    public static final Companion Companion = new Companion(null);

    public static final GodavariSDKDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(GodavariSDKDatabase instance) {
        INSTANCE = instance;
    }

    public abstract MasterDataDao getDao();

    public static final class Companion {
        public Companion(ua0 marker) {
            this();
        }

        private Companion() {}

        public final GodavariSDKDatabase getDatabase(Context context) {
            GodavariSDKDatabase current = GodavariSDKDatabase.getInstance();
            if (current != null) {
                return current;
            }
            GodavariSDKDatabase instance;
            synchronized (this) {
                // The second read under the lock stops two threads that both saw null from each
                // building an instance.
                instance = GodavariSDKDatabase.getInstance();
                if (instance == null) {
                    // The application context is used so the long-lived singleton does not keep an
                    // Activity or other short-lived context alive.
                    instance = (GodavariSDKDatabase) fa4.a(
                            context.getApplicationContext(),
                            GodavariSDKDatabase.class,
                            "analytics_database"
                    ).d();
                    GodavariSDKDatabase.setInstance(instance);
                }
            }
            return instance;
        }
    }

}
