/*
 * Binds one ContentItem onto an icon image and three text views inside a ConstraintLayout row.
 * Setting the item through setContentItem or setVariable sets dirty bit 0x2 and requests a rebind.
 * The framework later calls executeBindings, which takes a copy of the flags, clears them under
 * the lock, and pushes the item's image URL and three strings to the views. A full invalidation
 * (bit 0x4) also applies the gradient-text adapter to titleText; an item update alone never does.
 * The constructor needs the view array from mapBindings before the superclass fields can be
 * filled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.util.BindingAdapters;

public class ContentItemBinding21 extends ContentDetailBinding8 {

  private static final IncludedLayouts sIncludes;
  /**
   * Maps layout view ids to slots in the bindings array. Slots 1 to 4 are not listed, and the
   * constructor clears the tags on those views after mapping.
   */
  private static final SparseIntArray sViewsWithIds;
  // bit 1: content item changed, bit 2: full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362834, 5);
    sViewsWithIds.put(2131362833, 6);
    sViewsWithIds.put(2131362832, 7);
    sViewsWithIds.put(2131362215, 8);
  }

  public ContentItemBinding21(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 9 covers slots 0 through 8: the root is at 0 and the highest id-mapped view is at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ContentItemBinding21(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are tracked, so onFieldChange has nothing to
    // route. Two superclass views are passed as null because this layout supplies nothing for
    // those parameters.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , null
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , null
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The tags on the expression-bound views and the root are cleared once mapBindings has used
    // them to locate the views.
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // Starts with everything dirty so the first pass fills all views, including the gradient
    // setting.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x4 alone passes both the 0x6 and the 0x4 checks in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setContentItem(@Nullable ContentItem ContentItem) {
    // Null is accepted. executeBindings then passes null to every adapter instead of reading the
    // item.
    this.mContentItem = ContentItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 8 is the same variable id that setVariable matches.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Subtitle) {
    this.mTitle = Subtitle;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String contentItemMergeSectionTitle = null;
    String contentItemGamePlayCount = null;
    String contentItemTitle = null;
    String contentItemImage = null;
    synchronized(this) {
      // Copying and zeroing under one lock means a setter running during this pass sets a fresh
      // bit and triggers another pass, instead of being cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContentItem contentItem = this.mContentItem;
    // 0x6 is item changed (0x2) or full rebind (0x4). After only setContentItem, dirtyFlags is
    // 0x2: this block runs and the 0x4 gradient block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      if (contentItem != null) {
        // read contentItem.mergeSectionTitle
        contentItemMergeSectionTitle = contentItem.getMergeSectionTitle();
        // read contentItem.gamePlayCount
        contentItemGamePlayCount = contentItem.getGamePlayCount();
        // read contentItem.title
        contentItemTitle = contentItem.getTitle();
        // read contentItem.image
        contentItemImage = contentItem.getImage();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindImageUrl(this.iconImage, contentItemImage);
      // titleText gets mergeSectionTitle, subtitleText the play count, and actionText the item's
      // title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentItemMergeSectionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contentItemGamePlayCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, contentItemTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.bindGradientText(this.titleText, true);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
