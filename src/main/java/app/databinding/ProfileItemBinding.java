/*
 * Declares the views of a profile list row and four bindable variables (title, unread count, icon
 * and profile) for a concrete subclass to apply. The constructor only stores the five views it is
 * handed. A subclass implements each abstract setter, where it records the value and schedules a
 * rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

public abstract class ProfileItemBinding extends ViewDataBinding {

  @Bindable
  protected String title;
  /**
   * Boxed, so an absent count (null) stays distinct from zero.
   */
  @Bindable
  protected Integer unreadCount;
  @Bindable
  protected Drawable icon;
  @Bindable
  protected SubscriberProfileListModel profile;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ImageView badgeView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final MaterialTextView subtitleView;

  /**
   * The views arrive already resolved from the layout; no lookup happens here.
   */
  protected ProfileItemBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, ConstraintLayout container, ImageView avatarView, ImageView badgeView,
      TextView nameView, MaterialTextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }

  public abstract void setUnreadCount(@Nullable Integer unreadCount);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setProfile(@Nullable SubscriberProfileListModel profile);
  public abstract void setTitle(@Nullable String title);

}
