/*
 * Supplies SessionStore as a SharedPrefs built from a Context, which AppsFlyerHelper and
 * PubnubHelper use.
 */
package app.di2

import android.content.Context
import app.account.SessionStore
import com.torlalin.binge.data.prefs.SharedPrefs

class SharedPrefsModule {
    fun provideSharedPrefs(context: Context): SessionStore {
        return SharedPrefs(context)
    }
}
