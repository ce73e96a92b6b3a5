/*
 * Receives the outcome of a content load for a TrailerView. On error it clears the loading state
 * and reports the failure. On the first success it sets up the player view, replaces the poster
 * with the loading indicator, builds an HLS source from the returned stream URL and prepares the
 * player. Later successes are ignored because isContentLoaded is set on the first one.
 */
package com.torlalin.binge.ui.features.details.trailer

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import app.ui.util.gone
import app.ui.util.show
import util.createDefaultDataSourceFactory
import app.util.logDebug
import com.valtetia.partner.interface_.ErosPlayActionListener
import com.valtetia.partner.model.ENError
import com.valtetia.partner.model.PlayerData

class TrailerLoadListener(private val trailerView: TrailerView) : ErosPlayActionListener {
    override fun onError(error: ENError) {
        logDebug("TrailerView", "inside onError onloading cotnent")
        trailerView.mListener.setLoading(false)
        trailerView.onLoadFailed()
    }

    override fun onSuccess(playerData: PlayerData) {
        logDebug("TrailerView", "onContentLoadSuccess() ${trailerView.isContentLoaded}")
        // Stops a second success callback from preparing the player again; the flag is set before
        // any setup work starts.
        if (!trailerView.isContentLoaded) {
            trailerView.mListener.setLoading(false)
            trailerView.isContentLoaded = true

            trailerView.setupPlayerView()
            trailerView.loadingView?.show()
            trailerView.posterView?.gone()
            logDebug("ENSDK", "playerData:" + playerData + ",")
            val context: Context = trailerView.context
            // One data source factory, built from the view's context, serves every HLS source
            // created here.
            val dataSourceFactory: DefaultDataSource.Factory = createDefaultDataSourceFactory(context)

            val uri1 = Uri.parse("https://originalvideohls-a.valtetia.com/hls/original/1/1056821/original/6900474/1056821_6900474_latest_IPAD_ALL_multi.m3u8")
            val trailerhlsMediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri1))


            val movie = playerData.stream_url
            var uri = Uri.parse(movie)


            val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))




            // With a single child, the merged source plays the same content as hlsMediaSource
            // alone.
            val mergingMediaSource = MergingMediaSource(hlsMediaSource)
            val contateinateMediaSource = ConcatenatingMediaSource(trailerhlsMediaSource, mergingMediaSource)


            // Prepare the player with the merged source.
            trailerView.mPlayer?.prepare(mergingMediaSource)

            logDebug("TrailerView", "create Player isAutoPlayOn:" + trailerView.isAutoPlayOn())
            // With autoplay off, the player is prepared but waits for an explicit play.
            trailerView.mPlayer?.setPlayWhenReady(trailerView.isAutoPlayOn())
        }
    }

}
