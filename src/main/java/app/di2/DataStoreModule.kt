/*
 * Supplies the UserLocalStore interface as a BingePreferencesStore built from a Context.
 */
package app.di2

import android.content.Context
import app.account.UserLocalStore
import app.preferences.BingePreferencesStore

class DataStoreModule {
    fun provideDataStorePrefsRepo(context: Context): UserLocalStore =
        BingePreferencesStore(context)
}
