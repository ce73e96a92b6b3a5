/*
 * Holds a panel's MaterialButton, two ImageViews, two RecyclerViews, a Group and two TextViews as
 * public final fields, set once by the protected constructor. It declares no variables or setters,
 * and nothing here fills the lists or texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;
  
  public final ImageView iconImage;
  
  public final RecyclerView firstList;
  
  public final RecyclerView secondList;
  
  /**
   * A ConstraintLayout Group; changing its visibility also changes the views it references.
   */
  public final Group groupContainer;
  
  public final ImageView logoImage;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, ImageView iconImage, RecyclerView firstList, RecyclerView secondList, Group groupContainer, ImageView logoImage, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.groupContainer = groupContainer;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
