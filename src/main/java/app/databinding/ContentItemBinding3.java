/*
 * Binds a ContentItem to a card, using only the item's rental string, which drives both the text
 * and the visibility of the title view. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll replaces the flags with bit 0x2. executeBindings snapshots and
 * clears the flags under the lock, then reapplies the rental text when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;


public class ContentItemBinding3 extends ContentCardBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the poster is looked up by id; it goes to slot 2 of the 3-slot bindings array.
    sViewsWithIds.put(R.id.poster, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll assigns 0x2.
   */
  private long dirtyFlags = -1L;

  public ContentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ContentItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Or-ing keeps a pending full-refresh bit 0x2 alongside the item bit.
      dirtyFlags |= 0x1L;
    }
    // Id 8 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock means a setItem call made while the views update sets fresh bits
      // for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    ContentItem item = mItem;
    String itemRental = null;
    int itemRentalVisibility = 0;

    // 0x3 covers both the item bit and the full-refresh bit. Example: right after construction the
    // flags are 0x2, so the block runs, and with no item set the rental stays null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.rental
        itemRental = item.getRental();
      }
      // Bits 0x8 and 0x4 record on the local copy which side of the null test was taken.
      dirtyFlags |= (itemRental != null) ? 0x8L : 0x4L;
      // the rental label is shown only when the item has a rental value
      itemRentalVisibility = (itemRental != null) ? View.VISIBLE : View.GONE;
    }
    // With a null item or a null rental, the title is hidden with GONE and its text is set to
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mTitle.setVisibility(itemRentalVisibility);
      TextViewBindingAdapter.setText(this.mTitle, itemRental);
    }
  }

  private ContentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order: a TextView from slot 1, an ImageView from
    // slot 2 and the RelativeLayout from slot 0.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2],
        (RelativeLayout) bindings[0]);
    this.mTitle.setTag(null);
    this.mContainer.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after the tags are cleared, so the first bind pass sees fully set
    // up views.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this binding.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
