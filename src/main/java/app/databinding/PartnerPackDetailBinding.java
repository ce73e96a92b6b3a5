/*
 * Declares two separate sets of view fields, each filled by its own constructor. The first
 * constructor takes two cards, a group, two dividers, a logo, two RecyclerViews and ten texts. The
 * second takes a barrier, three constraint layouts, a poster image and five texts. Each
 * constructor assigns only its own set, which is possible because the fields are not final; Java
 * requires a final field to be assigned on every constructor path. Alongside these sit the
 * bindable pelteRel, the abstract setPelteRel and three protected fields, mTitle, mIsVisible and
 * mPelteRel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Abstract holder for two cards with a list each, plus text fields. pelteRel is the only
 * bindable variable.
 *
 * Abstract holder for the pack detail views plus three protected variable fields: title,
 * visibility and the pack.
 */
public abstract class PartnerPackDetailBinding extends ViewDataBinding {
  @NonNull
  public MaterialCardView primaryCard;

  @NonNull
  public ImageView logo;

  @NonNull
  public TextView ctaText;

  @NonNull
  public TextView badgeText;

  @NonNull
  public TextView footerText;

  @NonNull
  public TextView noteText;

  @NonNull
  public RecyclerView primaryRecycler;

  @NonNull
  public Group detailsGroup;

  @NonNull
  public TextView descriptionText;

  /**
   * Written by the subclass's setPelteRel. Do not assign it directly.
   */
  @Bindable
  protected PelteRel pelteRel;

  @NonNull
  public TextView subtitleText;

  @NonNull
  public TextView priceText;

  @NonNull
  public TextView titleText;

  @NonNull
  public TextView durationText;

  @NonNull
  public View topDivider;

  @NonNull
  public TextView offerText;

  @NonNull
  public RecyclerView secondaryRecycler;

  @NonNull
  public MaterialCardView secondaryCard;

  @NonNull
  public View bottomDivider;

  /**
   * Sets only the eighteen fields it takes; the two constructors differ in parameter count and
   * types, so overload resolution picks one by its arguments.
   */
  protected PartnerPackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView primaryCard, MaterialCardView secondaryCard, Group detailsGroup,
      View topDivider, View bottomDivider, ImageView logo, RecyclerView primaryRecycler,
      RecyclerView secondaryRecycler, TextView titleText, TextView subtitleText, TextView priceText,
      TextView durationText, TextView descriptionText, TextView offerText, TextView ctaText,
      TextView badgeText, TextView footerText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.detailsGroup = detailsGroup;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.logo = logo;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.descriptionText = descriptionText;
    this.offerText = offerText;
    this.ctaText = ctaText;
    this.badgeText = badgeText;
    this.footerText = footerText;
    this.noteText = noteText;
  }

  /**
   * Declared abstract, so this class itself never stores into pelteRel or mPelteRel.
   */
  public abstract void setPelteRel(@Nullable PelteRel pelteRel);

    protected String mTitle;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and unboxing a null value
     * throws NullPointerException.
     */
    protected Boolean mIsVisible;
    protected PelteRel mPelteRel;
    public androidx.constraintlayout.widget.Barrier barrier;

    public androidx.constraintlayout.widget.ConstraintLayout centerLayout;

    public TextView fifthText;

    public TextView firstText;

    public TextView fourthText;

    public androidx.constraintlayout.widget.ConstraintLayout leftLayout;

    public ImageView posterImage;

    public androidx.constraintlayout.widget.ConstraintLayout rightLayout;

    public TextView secondText;

    public TextView thirdText;


    /**
     * Sets only the ten fields it takes: the barrier, the three layouts, the poster and the five
     * numbered texts.
     */
    protected PartnerPackDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout centerLayout
        , androidx.constraintlayout.widget.ConstraintLayout leftLayout, ImageView posterImage
        , androidx.constraintlayout.widget.ConstraintLayout rightLayout
        , TextView fifthText, TextView firstText, TextView fourthText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order differs from the parameter list, but each field gets its own
        // parameter, so the order has no effect.
        this.barrier = barrier;
        this.centerLayout = centerLayout;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.leftLayout = leftLayout;
        this.posterImage = posterImage;
        this.rightLayout = rightLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
