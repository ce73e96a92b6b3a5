/*
 * Shows a ContentItem and a title string in a FrameLayout-rooted item view whose child views are
 * held by ContentDetailBinding8. Each setter stores its value, sets its own dirty bit, announces
 * its property id and schedules a rebind: bit 1 for the title and bit 2 for the item.
 * invalidateAll sets bit 4. executeBindings clears the flags, rewrites only the text views whose
 * inputs changed, and applies the gradient style to the title only on a full invalidation.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.util.BindingAdapters;

public class GameItemBinding3 extends ContentDetailBinding8 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootLayout;
  /**
   * Starts as -1, so every bit is set before the first rebind.
   */
  private long mDirtyFlags = -1L;

  public GameItemBinding3(@NonNull DataBindingComponent binder, @NonNull View root) {
    this(binder, root, mapBindings(binder, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is part of both masks used in executeBindings (5 and 6), so a full invalidation
      // refreshes every text and also applies the gradient style.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setContentItem(@Nullable ContentItem item) {
    this.mContentItem = item;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    // 8 here and 98 in setTitle are the ids that setVariable dispatches on.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String heading) {
    this.mTitle = heading;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under the lock lets a setter that runs during the view updates
      // schedule a fresh pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String heading = this.mTitle;
    ContentItem item = this.mContentItem;
    String textGamePlayCount = null;
    String textItemTitle = null;
    // 5 is title bit 1 plus full bit 4, and 6 is item bit 2 plus full bit 4. For example, flags of
    // 2 after setContentItem give 2 & 5 = 0 and 2 & 6 = 2, so only the item's two texts are
    // rewritten.
    long dirtyFlagsHeading = dirtyFlags & 5;
    long dirtyFlagsItem = dirtyFlags & 6;
    if (dirtyFlagsItem != 0) {
      // A null item leaves both strings null, and those nulls are still written to the views
      // below.
      if (item != null) {
        textGamePlayCount = item.getGamePlayCount();
        textItemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 4) != 0) {
      // Runs only when bit 4 is set, so later setter calls leave the gradient as it was first
      // applied.
      BindingAdapters.bindGradientText(titleText, true);
    }
    if (dirtyFlagsHeading != 0) {
      TextViewBindingAdapter.setText(titleText, heading);
    }
    if (dirtyFlagsItem != 0) {
      TextViewBindingAdapter.setText(actionText, textGamePlayCount);
      TextViewBindingAdapter.setText(subtitleText, textItemTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private GameItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // The three null arguments fill superclass view fields that have no view in this layout, so
    // those fields stay null in this binding.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[4]
        , null
        , null
        , null
        , (Guideline) bindings[6]
        , (ShapeableImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Slots 1 to 3 have no id entry, so they come from the text views' binding tags, which are
    // cleared here after mapping.
    this.titleText.setTag(null);
    this.actionText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362335, 4);
    sViewsWithIds.put(2131363200, 5);
    sViewsWithIds.put(2131362835, 6);
    sViewsWithIds.put(2131362215, 7);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else if (98 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
