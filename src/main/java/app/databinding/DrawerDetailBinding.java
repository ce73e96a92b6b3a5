/*
 * Holds the views of a drawer detail layout as public final fields and declares setDrawerDetail
 * for supplying a ManagedAppDrawerResponse.TickTickDrawerDetail. A concrete subclass locates the
 * views, passes them all to the protected constructor in one call, and implements the setter. This
 * class itself binds no data and sets no text, images or adapters. Callers reach the views through
 * the fields and push the model through the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ManagedAppDrawerResponse;

public abstract class DrawerDetailBinding extends ViewDataBinding {
  /**
   * The public view fields are assigned once in the constructor and never change afterwards. They
   * hold whatever the subclass passed, including null, because no checks are made.
   */
  public final ImageView logoImage;
  
  public final TextView titleText;
  
  public final MaterialCardView primaryCard;
  
  public final ConstraintLayout headerLayout;
  
  public final ConstraintLayout bodyLayout;
  
  public final TextView subtitleText;
  
  public final ConstraintLayout footerLayout;
  
  public final ImageView posterImage;
  
  public final ImageView iconOne;
  
  public final ImageView iconTwo;
  
  public final ImageView iconThree;
  
  /**
   * Neither RecyclerView gets an adapter or layout manager in this class, so whoever shows these
   * lists has to attach them.
   */
  public final RecyclerView itemList;
  
  public final Button actionButton;
  
  public final TextView labelOne;
  
  public final TextView labelTwo;
  
  public final TextView labelThree;
  
  public final TextView labelFour;
  
  public final TextView labelFive;
  
  public final TextView labelSix;
  
  public final ImageView badgeOne;
  
  public final ImageView badgeTwo;
  
  public final ImageView badgeThree;
  
  public final ImageView badgeFour;
  
  public final ImageView badgeFive;
  
  public final ImageView badgeSix;
  
  public final ImageView badgeSeven;
  
  public final ImageView badgeEight;
  
  /**
   * divider is typed as a plain View, so only View methods are available through it.
   */
  public final View divider;
  
  public final ImageView badgeNine;
  
  public final RecyclerView secondList;
  
  public final MaterialCardView secondaryCard;
  
  public final MaterialCardView tertiaryCard;
  
  public final TextView detailOne;
  
  public final TextView detailTwo;
  
  public final TextView detailThree;
  
  public final TextView detailFour;
  
  public final TextView detailFive;
  
  public final ImageView trailingIcon;
  
  /**
   * Protected so a subclass can keep the last value given to setDrawerDetail; nothing in this
   * class assigns or reads it.
   */
  protected ManagedAppDrawerResponse.TickTickDrawerDetail drawerDetail;
  
  /**
   * Arguments must come in exactly this order. Many views share a type, so swapping two ImageView
   * or TextView arguments still compiles but puts the wrong view in each field. localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  protected DrawerDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, TextView titleText, MaterialCardView primaryCard, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, TextView subtitleText, ConstraintLayout footerLayout, ImageView posterImage, ImageView iconOne, ImageView iconTwo, ImageView iconThree, RecyclerView itemList, Button actionButton, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, ImageView badgeOne, ImageView badgeTwo, ImageView badgeThree, ImageView badgeFour, ImageView badgeFive, ImageView badgeSix, ImageView badgeSeven, ImageView badgeEight, View divider, ImageView badgeNine, RecyclerView secondList, MaterialCardView secondaryCard, MaterialCardView tertiaryCard, TextView detailOne, TextView detailTwo, TextView detailThree, TextView detailFour, TextView detailFive, ImageView trailingIcon) {
    super(bindingComponent, root, localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.primaryCard = primaryCard;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.posterImage = posterImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.itemList = itemList;
    this.actionButton = actionButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
    this.badgeFour = badgeFour;
    this.badgeFive = badgeFive;
    this.badgeSix = badgeSix;
    this.badgeSeven = badgeSeven;
    this.badgeEight = badgeEight;
    this.divider = divider;
    this.badgeNine = badgeNine;
    this.secondList = secondList;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.trailingIcon = trailingIcon;
  }
  
  /**
   * Abstract, so each concrete binding decides how the drawer detail maps onto these views and
   * when a rebind is requested.
   */
  public abstract void setDrawerDetail(ManagedAppDrawerResponse.TickTickDrawerDetail drawerDetail);
}
