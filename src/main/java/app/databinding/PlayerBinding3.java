/*
 * Abstract binding for a player screen that holds a media PlayerView alongside an action button,
 * thumbnail and logo images, two texts and two guidelines. A subclass supplies the views through
 * the constructor and implements setPlayerViewModel. The protected AppStartViewModel field is open
 * to subclasses for use when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

import app.analytics3.AppStartViewModel;

public abstract class PlayerBinding3 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ConstraintLayout rootLayout;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final ImageView thumbnailImage;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final PlayerView playerView;

  /**
   * Protected and unset here, so it stays null until a subclass assigns it.
   */
  protected AppStartViewModel playerViewModel;

  protected PlayerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout rootLayout, Guideline guidelineStart,
      Guideline guidelineEnd, ImageView thumbnailImage, ImageView logoImage, TextView titleText,
      TextView subtitleText, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.thumbnailImage = thumbnailImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.playerView = playerView;
  }

  /**
   * Implementations decide whether setting the model marks the binding dirty and requests a
   * rebind; nothing here does so.
   */
  public abstract void setPlayerViewModel(AppStartViewModel playerViewModel);
}
