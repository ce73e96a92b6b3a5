/*
 * Shows a content item's title and game play count in two text views of the ContentItemBinding4
 * layout. setContentItem stores the item, sets dirty bit 0 and requests a rebind. executeBindings
 * later copies and clears the flags under a lock, and if bit 0 or the invalidate-all bit 1 is set,
 * it reads both strings and writes them into the views. A null item leaves both strings null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;


public class GamePlayBinding extends ContentItemBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 3, the image view, is found by view id; mapBindings fills slots 0 to 2 without an
    // entry here.
    sViewsWithIds.put(2131363121, 3);
  }

  public GamePlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GamePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ShapeableImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the catch-all flag. Because the 0x3 mask in executeBindings includes it, a full
        // invalidation rewrites both texts even when no item has been set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setContentItem(@Nullable com.torlalin.binge.data.networking.models.response.ContentItem ContentItem) {
    this.mContentItem = ContentItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 8 is the same id that setVariable routes to this setter, so observers of the property are
    // told it changed.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock, so a setter that runs during binding sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlalin.binge.data.networking.models.response.ContentItem contentItemValue = mContentItem;
    java.lang.String contentItemGamePlayCount = null;
    java.lang.String contentItemTitle = null;

    // Example: after setContentItem on an already bound object the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so both values are read.
    if ((dirtyFlags & 0x3L) != 0) {


        if (contentItemValue != null) {
            // read contentItem.gamePlayCount
            contentItemGamePlayCount = contentItemValue.getGamePlayCount();
            // read contentItem.title
            contentItemTitle = contentItemValue.getTitle();
        }
    }
    // Both texts are written together even if only one changed, since both depend on the same
    // flag.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, contentItemGamePlayCount);
        TextViewBindingAdapter.setText(this.titleView, contentItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentItem
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 8 is left unset and reported with false; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (8 == variableId) {
            setContentItem((com.torlalin.binge.data.networking.models.response.ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
