/*
 * Abstract binding for a card layout that keeps final references to its action button, icon image,
 * two text views, two guidelines and the card root. The constructor only stores views that a
 * concrete subclass has already found. Callers get an instance through inflate: the three-argument
 * form supplies the process-wide default binding component and delegates to the four-argument
 * form, which hands a fixed layout id to the library's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView mboundView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations, so a subclass passing
   * views by position must follow this list, not the field order.
   */
  protected CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, MaterialButton actionButton, Guideline endGuideline,
      Guideline startGuideline, ImageView iconImage, MaterialCardView mboundView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.iconImage = iconImage;
    this.mboundView = mboundView;
    this.titleText = titleText;
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component here means a custom component set globally through
    // DataBindingUtil applies to every caller of this short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to CardButtonBinding happens inside the library, so the layout id passed here must
    // be one whose generated binding is this class.
    return ViewDataBinding.<CardButtonBinding>inflateInternal(inflater, 2131558728, root, attachToRoot, component);
  }
}
