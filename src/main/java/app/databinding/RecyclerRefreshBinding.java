/*
 * Exposes a swipe-to-refresh list screen with back and refresh buttons and an empty-state layout.
 * It also declares one bindable variable, a HomeViewModel named adapter. A concrete subclass
 * implements setAdapter to store that value and drive the views from it. Until it is called, the
 * field is null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlalin.binge.customviews.CustomRecyclerView;

import app.home.HomeViewModel;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected HomeViewModel adapter;

  protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, ImageButton backButton, ImageButton refreshButton,
      ConstraintLayout emptyLayout, ImageView emptyImage, SwipeRefreshLayout swipeRefresh,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.emptyLayout = emptyLayout;
    this.emptyImage = emptyImage;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Accepts null; how a null model affects the list and empty-state views is decided by the
   * implementing subclass.
   */
  public abstract void setAdapter(@Nullable HomeViewModel adapter);

}
