/*
 * Gives typed access to a video player screen: the player view, thumbnail, progress image and
 * overlay, plus three included bindings for an error view, a network error and a next-episode
 * countdown. The content item is its one bindable variable, declared abstract here for a concrete
 * subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.ttn.ttnplayer.ui.TtnPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    /**
     * These three fields are nested bindings of included layouts, not plain views, so the inner
     * views are reached through their own fields.
     */
    public final ButtonTextBinding2 errorView;
    public final ButtonPairBinding networkError;
    public final ContentGuidelineBinding nextEpisodeCountdownContainer;
    public final ImageView thumbnailView;
    public final TtnPlayerView playerView;
    public final RelativeLayout overlayLayout;
    public final ImageView playerProgress;
    @Nullable
    protected ContentItem contentItem;

    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount
            , ButtonTextBinding2 errorView
            , ButtonPairBinding networkError
            , ContentGuidelineBinding nextEpisodeCountdownContainer
            , ImageView thumbnailView
            , TtnPlayerView playerView
            , RelativeLayout overlayLayout
            , ImageView playerProgress) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.networkError = networkError;
        this.nextEpisodeCountdownContainer = nextEpisodeCountdownContainer;
        this.thumbnailView = thumbnailView;
        this.playerView = playerView;
        this.overlayLayout = overlayLayout;
        this.playerProgress = playerProgress;
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);

}
