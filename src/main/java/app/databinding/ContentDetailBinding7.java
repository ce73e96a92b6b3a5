/*
 * Exposes the views of a content detail panel with a close button, an icon, a title, a divider and
 * a list. It also declares three bindable variables: title, enabled, and a ProviderLogoAdapter
 * held as viewModel. A concrete subclass stores these and pushes them into the views. Callers
 * change the panel only through the abstract setters, and the protected fields hold the last value
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.ProviderLogoAdapter;

public abstract class ContentDetailBinding7 extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @Bindable
  protected String title;

  /**
   * A boxed Boolean, so it can hold null as well as true and false.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected ProviderLogoAdapter viewModel;

  protected ContentDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, ImageButton closeButton,
      ImageView iconImage, RecyclerView recyclerView, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Each setter accepts null; what a null value does to the views is decided by the implementing
   * subclass.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setViewModel(@Nullable ProviderLogoAdapter viewModel);
}
