/*
 * Supplies a LocalBroadcastHelper built with no arguments, which PubnubModule passes to
 * PubnubHelper.
 */
package app.di2

import android.content.Context
import com.torlalin.binge.pubnub.LocalBroadcastHelper

class BroadcastModule {
    fun provideLocalBroadcastHelper(context: Context): LocalBroadcastHelper {
        return LocalBroadcastHelper()
    }
}
