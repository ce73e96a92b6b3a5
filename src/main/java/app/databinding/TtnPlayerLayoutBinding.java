/*
 * Holds the four views of a player layout as public final fields: an icon, a controls row, the
 * player view and a thumbnail image. A subclass fills them through the protected constructor. The
 * constructor only stores the views and does no binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ttn.ttnplayer.ui.TtnPlayerView;

public abstract class TtnPlayerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final TtnPlayerView playerView;

    @NonNull
    public final ImageView thumbnailView;

    protected TtnPlayerLayoutBinding(Object obj, View view, int i,
                                     AppCompatImageView appCompatImageView,
                                     LinearLayout linearLayout,
                                     TtnPlayerView ttnPlayerView,
                                     ImageView imageView) {
        // The int goes straight to ViewDataBinding as its local field count.
        super(obj, view, i);
        // Each argument lands in the field at the same position, so a subclass must pass the views
        // in this order.
        this.iconView = appCompatImageView;
        this.controlsLayout = linearLayout;
        this.playerView = ttnPlayerView;
        this.thumbnailView = imageView;
    }
}
