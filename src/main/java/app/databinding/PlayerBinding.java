/*
 * Exposes the views of a player layout as final fields: three included bindings, a thumbnail, the
 * media3 PlayerView and its container. The content item is kept in a protected field for a
 * subclass to bind. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class PlayerBinding extends androidx.databinding.ViewDataBinding {

  public final ButtonTextBinding2 playerControls;

  public final ButtonPairBinding progressBar;

  public final ContentGuidelineBinding subtitleBar;

  public final ImageView thumbnail;

  public final PlayerView playerView;

  public final RelativeLayout playerContainer;

  /**
   * Null until a subclass stores a content item. No setter is declared here.
   */
  protected ContentItem mContent;

  /**
   * The local field count is passed through to the library and sets how many observable fields a
   * subclass may track.
   */
  protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonTextBinding2 playerControls, ButtonPairBinding progressBar,
      ContentGuidelineBinding subtitleBar, ImageView thumbnail, PlayerView playerView,
      RelativeLayout playerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerControls = playerControls;
    this.progressBar = progressBar;
    this.subtitleBar = subtitleBar;
    this.thumbnail = thumbnail;
    this.playerView = playerView;
    this.playerContainer = playerContainer;
  }

}
