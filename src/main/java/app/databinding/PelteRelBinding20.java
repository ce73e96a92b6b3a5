/*
 * Declares view fields for a layout with two buttons, two guidelines, two texts and an image, plus
 * two variables: a boolean and a PelteRel. Concrete subclasses apply them through the abstract
 * setters. The base only stores the views passed to its constructor and exposes the PelteRel
 * through a getter. How either variable reaches the views is left entirely to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Abstract binding for a partner pack card. It has a primitive selected flag and a nullable
 * PelteRel variable.
 */
public abstract class PelteRelBinding20 extends ViewDataBinding {
  /**
   * No getter is declared for this flag, so only subclasses read it, as a plain field.
   */
  protected boolean selected;

  protected PelteRel pelteRel;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView image;

  protected PelteRelBinding20(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, Guideline guideStart,
      Guideline guideEnd, TextView title, TextView subtitle, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
  }

  /**
   * Abstract; the implementing subclass decides whether setting this marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Returns the stored field directly. It is null until setPelteRel stores a value.
   */
  @Nullable
  public PelteRel getPelteRel() {
    return this.pelteRel;
  }

  /**
   * Whatever the implementation writes into the pelteRel field is what getPelteRel later returns.
   */
  public abstract void setPelteRel(@Nullable PelteRel pelteRel);
}
