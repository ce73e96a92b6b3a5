/*
 * Holds the views of a screen that shows Verbiages text and is driven by a
 * ContentLanguageViewModel, including a scroll view, a recycler, a card and an action button. The
 * two bound values live in protected fields that subclasses fill through the abstract setters, and
 * the getters return them as stored. The static inflate overloads build the layout and cast it to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.Verbiages;

import app.di.ContentLanguageViewModel;

public abstract class VerbiageScreenBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final MaterialCardView cardView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final FrameLayout container;

  public final CustomRecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView bodyText;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  protected ContentLanguageViewModel viewModel;

  /**
   * Null until a subclass's setVerbiages stores it, and read back by getVerbiages.
   */
  protected Verbiages verbiages;

  protected VerbiageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialCardView cardView, ImageView leftIcon,
      ImageView rightIcon, FrameLayout container, CustomRecyclerView recyclerView,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView bodyText) {
    // The three trailing TextView arguments share a type, so passing them out of order still
    // compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  public Verbiages getVerbiages() {
    return verbiages;
  }

  public ContentLanguageViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setVerbiages(Verbiages verbiages);

  public abstract void setViewModel(ContentLanguageViewModel viewModel);

  public static VerbiageScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VerbiageScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast fails at runtime if the inflated layout is bound to any other binding class.
    return (VerbiageScreenBinding) ViewDataBinding.inflateInternal(inflater, 2131558597, root,
        attachToRoot, component);
  }
}
