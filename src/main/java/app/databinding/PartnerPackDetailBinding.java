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
  public final MaterialCardView primaryCard;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RecyclerView primaryRecycler;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView descriptionText;

  /**
   * Written by the subclass's setPelteRel. Do not assign it directly.
   */
  @Bindable
  protected PelteRel pelteRel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final MaterialCardView secondaryCard;

  @NonNull
  public final View bottomDivider;

  /**
   * Fourteen of the parameters share only a few types: ten TextViews, two RecyclerViews, two cards
   * and two dividers. Keep the argument order exactly as declared here, because a swap still
   * compiles and silently mislabels views.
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
   * Accepts null.
   */
  public abstract void setPelteRel(@Nullable PelteRel pelteRel);

    protected String mTitle;
    protected Boolean mIsVisible;
    protected PelteRel mPelteRel;
    public final androidx.constraintlayout.widget.Barrier barrier;

    public final androidx.constraintlayout.widget.ConstraintLayout centerLayout;

    public final TextView fifthText;

    public final TextView firstText;

    public final TextView fourthText;

    public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;

    public final ImageView posterImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;

    public final TextView secondText;

    public final TextView thirdText;


    /**
     * Parameters run layouts first, then texts as fifth, first, fourth, second, third. All five
     * are TextViews, so a misordered call still compiles but binds the wrong views.
     */
    protected PartnerPackDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout centerLayout
        , androidx.constraintlayout.widget.ConstraintLayout leftLayout, ImageView posterImage
        , androidx.constraintlayout.widget.ConstraintLayout rightLayout
        , TextView fifthText, TextView firstText, TextView fourthText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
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
