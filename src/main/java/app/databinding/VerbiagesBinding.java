/*
 * Declares the views of a card layout with a button, icons, a recycler view, a title, a divider
 * and four text views, for a generated subclass to fill. It keeps two bound variables in protected
 * fields. Getters read those fields directly, and the setters are abstract, so storing a value and
 * scheduling its rebind are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ContentLanguageViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.Verbiages;

public abstract class VerbiagesBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialButton primaryButton;

  public final ConstraintLayout container;

  public final MaterialCardView card;

  public final ImageView icon;

  public final ImageView arrowIcon;

  public final CustomRecyclerView recyclerView;

  public final TextView titleText;

  public final View divider;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Null until a subclass's setVerbiages stores a value.
   */
  protected Verbiages mVerbiages;

  /**
   * Holds the view model that is bound as the ui state. It stays null until setUiState stores one.
   */
  protected ContentLanguageViewModel mUiState;

  /**
   * The constructor only stores the views, which the subclass located in the inflated layout.
   */
  protected VerbiagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, ConstraintLayout container, MaterialCardView card,
      ImageView icon, ImageView arrowIcon, CustomRecyclerView recyclerView, TextView titleText,
      View divider, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.container = container;
    this.card = card;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public Verbiages getVerbiages() {
    // Returns the last value that a subclass stored, or null if none was stored.
    return mVerbiages;
  }

  public ContentLanguageViewModel getUiState() {
    return mUiState;
  }

  /**
   * A subclass implements this to store the value and mark its bindings for another pass.
   */
  public abstract void setVerbiages(Verbiages verbiages);

  public abstract void setUiState(ContentLanguageViewModel uiState);

}
