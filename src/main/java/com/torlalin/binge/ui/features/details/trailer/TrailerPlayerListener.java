/*
 * Handles the result of a content load request for the trailer. On error it hides the loading
 * indicator and shows the error state. On success it returns at once if content was already
 * loaded; otherwise it marks it loaded, shows the player and loader, hides the placeholder, and
 * hands the stream's asset details and the view's player to the SDK. It then builds an HLS source
 * from the stream URL, prepares the player with it, and starts playback only when autoplay is on.
 */
package com.torlalin.binge.ui.features.details.trailer;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.valtetia.partner.ENSDK;
import com.valtetia.partner.interface_.ErosPlayActionListener;
import com.valtetia.partner.model.ENError;
import com.valtetia.partner.model.ENPlaybackAssetInfo;
import com.valtetia.partner.model.PlayerData;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;
import unnamed.PlayerUtils;
import unnamed.TrailerListener;
import unnamed.ViewExtensions;

public final class TrailerPlayerListener implements ErosPlayActionListener {
    TrailerPlayerListener(TrailerView trailerView) {
        this.trailerView = trailerView;
    }

    final TrailerView trailerView;

    @Override
    public void onError(ENError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.log("TrailerView", "inside onError onloading cotnent");
        // A null listener means it was never assigned; throwUninitializedPropertyAccessException
        // always throws, so the null assignment after it is never reached and setLoadingVisible
        // runs only on a set listener.
        TrailerListener listener = TrailerView.getListener(this.trailerView);
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            listener = null;
        }
        listener.setLoadingVisible(false);
        this.trailerView.showErrorState();
    }

    @Override
    public void onSuccess(PlayerData playerData) {
        Intrinsics.checkNotNullParameter(playerData, "playerData");
        Logger2.log("TrailerView", "onContentLoadSuccess() " + TrailerView.isLoaded(this.trailerView));
        // This guard makes a repeated success callback a no-op, so the player is not initialised
        // or prepared twice.
        if (TrailerView.isLoaded(this.trailerView)) {
            return;
        }
        TrailerListener listener = TrailerView.getListener(this.trailerView);
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            listener = null;
        }
        listener.setLoadingVisible(false);
        // Marked loaded before the player setup below, so any later success returns at the guard
        // above.
        TrailerView.setContentLoaded(this.trailerView, true);
        this.trailerView.showPlayer();
        View view = TrailerView.getLoaderView(this.trailerView);
        if (view != null) {
            ViewExtensions.show(view);
        }

        view = TrailerView.getPlaceholderView(this.trailerView);
        if (view != null) {
            ViewExtensions.gone(view);
        }

        Logger2.log("ENSDK", "playerData:" + playerData + ",");
        ENPlaybackAssetInfo assetInfo = new ENPlaybackAssetInfo(playerData.getStream_url(), playerData.getAsset_id(), playerData.getAsset_title(), playerData.getContent_id());
        SimpleExoPlayer player = this.trailerView.getMPlayer();
        // checkNotNull throws if the view's player has not been created, before the SDK receives
        // it.
        Intrinsics.checkNotNull(player);
        ENSDK.INSTANCE
                .initializePlayer(assetInfo, player);
        Context context = this.trailerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DataSource.Factory factory = PlayerUtils.createDataSourceFactory(context, null, 2, null);
        Uri uri = Uri.parse("https://originalvideohls-a.valtetia.com/hls/original/1/1056821/original/6900474/1056821_6900474_latest_IPAD_ALL_multi.m3u8");
        HlsMediaSource source = (new HlsMediaSource.Factory(factory)).createMediaSource(uri);
        Intrinsics.checkNotNullExpressionValue(source, "createMediaSource(...)");
        uri = Uri.parse(playerData.getStream_url());
        HlsMediaSource streamSource = (new HlsMediaSource.Factory(factory)).createMediaSource(uri);
        Intrinsics.checkNotNullExpressionValue(streamSource, "createMediaSource(...)");
        // The merging source has the stream source as its only child, and it is this source that
        // the player is prepared with.
        MediaSource mergedSource = new MergingMediaSource(streamSource);
        new ConcatenatingMediaSource(new MediaSource[] {source, mergedSource});
        player = this.trailerView.getMPlayer();
        if (player != null) {
            // Reading getMPlayer again with a null check means preparation is skipped rather than
            // failing if no player exists at this point.
            player.prepare(mergedSource);
        }

        Logger2.log("TrailerView", "create Player isAutoPlayOn:" + TrailerView.isAutoPlayOn(this.trailerView));
        player = this.trailerView.getMPlayer();
        if (player != null) {
            // With autoplay off, the player is prepared but stays paused.
            player.setPlayWhenReady(TrailerView.isAutoPlayOn(this.trailerView));
        }

    }
}
