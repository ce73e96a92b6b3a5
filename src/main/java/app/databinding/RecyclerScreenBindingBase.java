/*
 * Holds fixed references to a screen with two buttons, four guidelines, a header binding and a
 * CustomRecyclerView. It also holds one bindable OtpLoginViewModel. A subclass passes in the views
 * and implements setAdapterModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomRecyclerView;

public abstract class RecyclerScreenBindingBase extends ViewDataBinding {

  @NonNull public final MaterialButton primaryButton;

  @NonNull public final Guideline topGuideline;

  @NonNull public final Guideline bottomGuideline;

  @Nullable public final ContentDetailBinding7 headerLayout;

  @NonNull public final MaterialButton secondaryButton;

  @NonNull public final Guideline startGuideline;

  @NonNull public final Guideline endGuideline;

  @NonNull public final CustomRecyclerView itemsList;

  @Bindable protected app.login.OtpLoginViewModel mAdapterModel;

  protected RecyclerScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, Guideline topGuideline, Guideline bottomGuideline,
      ContentDetailBinding7 headerLayout, MaterialButton secondaryButton, Guideline startGuideline,
      Guideline endGuideline, CustomRecyclerView itemsList) {
    // Only the binding component, root and local field count go to ViewDataBinding; the views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.headerLayout = headerLayout;
    this.secondaryButton = secondaryButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.itemsList = itemsList;
  }

  /**
   * The signature allows null.
   */
  public abstract void setAdapterModel(@Nullable app.login.OtpLoginViewModel adapterModel);
}
