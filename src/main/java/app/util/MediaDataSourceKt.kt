/*
 * Builds a Media3 data source factory whose HTTP layer sends a user agent built from the app name.
 * The HTTP layer and the outer layer both report transfers to the same bandwidth meter.
 */
package app.util

import android.content.Context
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.valtetia.partner.interface_.EnLoginListener
import com.torlalin.binge.R

/**
 * If no meter is passed, a new one is built on each call, so callers that want one shared estimate
 * must pass their own.
 */
fun createDataSourceFactory(
    context: Context,
    bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build(),
): DefaultDataSource.Factory {
    val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))
        .setTransferListener(bandwidthMeter)
    // DefaultDataSource wraps the HTTP factory and also serves local, asset and content URIs.
    val defaultDataSourceFactory =
        DefaultDataSource.Factory(
            context, httpDataSourceFactory,
        )
            .setTransferListener(bandwidthMeter)
    return defaultDataSourceFactory
}



fun checkLoginParams(context: Context, enListener: EnLoginListener, dsn: String, token: String) {

}
