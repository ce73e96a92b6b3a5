/*
 * Holds a pro-rated layout's divider, root ConstraintLayout and five TextViews as public final
 * fields, and declares setProRated for a ProRatedResponse. A concrete subclass supplies the views
 * through the constructor and implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ProRatedResponse;

public abstract class ProRatedBinding extends ViewDataBinding {
  public final View divider;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView labelOne;
  
  public final TextView labelTwo;
  
  public final TextView labelThree;
  
  public final TextView labelFour;
  
  public final TextView labelFive;
  
  /**
   * Protected so a subclass can keep the value from setProRated; nothing here assigns or reads it.
   */
  protected ProRatedResponse proRatedResponse;
  
  protected ProRatedBinding(Object bindingComponent, View root, int localFieldCount, View divider, ConstraintLayout rootLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
  
  public abstract void setProRated(ProRatedResponse proRatedResponse);
}
