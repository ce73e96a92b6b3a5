/*
 * Abstract data binding base for a content layout: the constructor hands the binding component,
 * root view and local field count to ViewDataBinding and keeps the resolved views, including two
 * nested bindings and a player view, as final fields for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.ttn.ttnplayer.ui.TtnPlayerView;

public abstract class BaseContentBinding2 extends ViewDataBinding {
    public final FrameLayout container;
    /**
     * Left null by the constructor; only subclasses assign it, and nothing here reads it.
     */
    protected ContentItem contentItem;
    public final ButtonTextBinding2 errorView;
    public final ButtonPairBinding networkError;
    public final ContentGuidelineBinding includeLayout2;
    public final ImageView posterImage;
    public final TtnPlayerView playerView;
    public final RelativeLayout videoContainer;

    protected BaseContentBinding2(Object _bindingComponent, View _root, int localFieldCount, FrameLayout container, ButtonTextBinding2 errorView, ButtonPairBinding networkError, ContentGuidelineBinding includeLayout2, ImageView posterImage, TtnPlayerView playerView, RelativeLayout videoContainer) {
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.errorView = errorView;
        this.networkError = networkError;
        this.includeLayout2 = includeLayout2;
        this.posterImage = posterImage;
        this.playerView = playerView;
        this.videoContainer = videoContainer;
    }
}
