/*
 * Binds a ContentItem to a title text view by keeping a dirty bitmask. setContentItem marks bit
 * 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. When executeBindings runs,
 * it takes and clears the mask under the lock. It then writes the item's title to titleText
 * whenever either bit was set, or null when the item is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentItemTitleBinding extends ContentItemBinding9 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three views found by id get slots 2 to 4 in the array that mapBindings fills. Slots 0 and 1
   * hold the root and titleText, whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363121, 2);
    sViewsWithIds.put(2131363975, 3);
    sViewsWithIds.put(2131364556, 4);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ContentItemTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three superclass view arguments are passed as null, so those fields stay null in this
    // binding.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ShapeableImageView) bindings[2]
        , (View) bindings[3]
        , null
        , null
        , null
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        default:
    }
    return false;
  }
  @Override
  public void setContentItem(ContentItem contentItem) {
    this.contentItem = contentItem;
    synchronized(this) {
        // The field is assigned before the bit is set, so the next executeBindings pass reads the
        // new item.
        mDirtyFlags |= 0x1L;
    }
    // Listeners are told id 8, the same id that setVariable accepts.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // contentItem
        com.torlalin.binge.data.networking.models.response.ContentItem contentItem = null;
        // contentItem != null
        boolean contentItemJavaLangObjectNull = false;
        // contentItem != null ? contentItem.title : null
        java.lang.String contentItemTitle = null;

        contentItem = this.contentItem;
        // contentItem != null
        contentItemJavaLangObjectNull = (contentItem) != (null);
        // Mask 0x3 covers both the item bit and the full-invalidation bit. For example, after only
        // setContentItem the flags are 0x1, and 0x1 & 0x3 = 1, so the title is read and written.
        if ((dirtyFlags & 0x3L) != 0) {
            if(contentItemJavaLangObjectNull) {
                // read contentItem.title
                contentItemTitle = contentItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, contentItemTitle);
        }
  }

    /**
     * Accepts only id 8 and casts the value to ContentItem; a value of another type makes the cast
     * throw ClassCastException. Any other id returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
