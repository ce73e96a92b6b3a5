/*
 * Abstract binding for a row built around a custom chip group and a horizontal recycler view, with
 * title, subtitle and footer texts, start and end icons, two Lottie animations and a constraint
 * barrier. It only stores the views that a concrete subclass locates and passes into the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlalin.binge.customviews.CustomChipGroupView;
import com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView;

public abstract class ChipGroupRowBinding extends ViewDataBinding {

  public final Barrier barrier;
  public final CustomChipGroupView chipGroup;
  public final ConstraintLayout container;
  public final SensitiveHorizontalRecyclerView recyclerView;
  public final TextView subtitleText;
  public final TextView footerText;
  public final ImageView iconStart;
  public final ImageView iconEnd;
  public final LottieAnimationView lottieLeft;
  public final LottieAnimationView lottieRight;
  public final TextView title_text;

  /**
   * Arguments are positional, and several share a type: three TextViews, two ImageViews and two
   * Lottie views. A subclass that swaps two of these would still compile but would wire the wrong
   * view into the field.
   */
  protected ChipGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CustomChipGroupView chipGroup, ConstraintLayout container,
      SensitiveHorizontalRecyclerView recyclerView, TextView subtitleText, TextView footerText,
      ImageView iconStart, ImageView iconEnd, LottieAnimationView lottieLeft,
      LottieAnimationView lottieRight, TextView title_text
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chipGroup = chipGroup;
    this.container = container;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.lottieLeft = lottieLeft;
    this.lottieRight = lottieRight;
    this.title_text = title_text;
  }
}
