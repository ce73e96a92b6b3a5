/*
 * Abstract data binding base for a player screen. It keeps three nested bindings for included
 * control layouts, a media3 PlayerView, a placeholder image and a root RelativeLayout, and it is
 * bound to one ContentItem through an abstract setter that a generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class PlayerControlsBinding4 extends ViewDataBinding {

    /**
     * These are nested bindings of included layouts, so their views are reached through these
     * objects rather than as direct fields.
     */
    public final ButtonTextBinding2 controlsA;
    public final ButtonPairBinding controlsB;
    public final ContentGuidelineBinding controlsC;
    protected ContentItem mItem;
    public final ImageView playerImage;
    public final PlayerView playerView;
    public final RelativeLayout root;

    protected PlayerControlsBinding4(Object _bindingComponent, View _root, int _localFieldCount, ButtonTextBinding2 controlsA, ButtonPairBinding controlsB, ContentGuidelineBinding controlsC, ImageView playerImage, PlayerView playerView, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsA = controlsA;
        this.controlsB = controlsB;
        this.controlsC = controlsC;
        this.playerImage = playerImage;
        this.playerView = playerView;
        this.root = root;
    }

    /**
     * Implemented by the subclass; this class never assigns mItem.
     */
    public abstract void setItem(ContentItem contentItem);
}
