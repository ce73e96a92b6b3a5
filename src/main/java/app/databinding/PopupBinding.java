/*
 * Declares the views of a popup layout and a PopupResponse variable that subclasses apply. The
 * views are a button, a close button, four guidelines, logo and background images, a RecyclerView
 * and three texts. The constructor only stores each view. setPopup is abstract, so a concrete
 * subclass decides how the response reaches the views and what a null response does.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PopupResponse;

public abstract class PopupBinding extends ViewDataBinding {
  /**
   * Changed only through setPopup. Unlike PelteRelBinding20, no getter is exposed here.
   */
  protected PopupResponse popup;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView actionText;

  /**
   * Each parameter is stored as given. The subclass's mapping from layout slots to these
   * parameters decides which view each field refers to.
   */
  protected PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, Guideline guideLeft, Guideline guideTop, Guideline guideRight,
      Guideline guideBottom, ImageButton closeButton, ImageView logo, ImageView backgroundImage,
      RecyclerView recyclerView, TextView title, TextView message, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.guideLeft = guideLeft;
    this.guideTop = guideTop;
    this.guideRight = guideRight;
    this.guideBottom = guideBottom;
    this.closeButton = closeButton;
    this.logo = logo;
    this.backgroundImage = backgroundImage;
    this.recyclerView = recyclerView;
    this.title = title;
    this.message = message;
    this.actionText = actionText;
  }

  /**
   * Nullable, so callers may pass null. The concrete subclass decides whether that clears the
   * views.
   */
  public abstract void setPopup(@Nullable PopupResponse popup);
}
