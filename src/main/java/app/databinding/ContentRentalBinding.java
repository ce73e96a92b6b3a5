/*
 * Shows the rental text of a ContentItem in a title view and hides that view when there is none.
 * setItem, or setVariable with id 8, stores the item, marks bit 0x1 and requests a rebind.
 * executeBindings later takes the flags, reads getRental() and applies text and visibility
 * together. invalidateAll marks bit 0x2, so a full refresh follows the same path.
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


import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentRentalBinding extends ContentCardBaseBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only slot 2 is looked up by view id; slots 0 and 1 come from layout tags, giving three slots
    // in all.
    viewIdMap.put(2131363076, 2);
  }

  private long dirtyFlags = -1L;

  public ContentRentalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private ContentRentalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (ImageView) bindings[2]
      , (RelativeLayout) bindings[0]
      );
    this.mTitle.setTag(null);
    this.mContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 means refresh everything. executeBindings tests the mask 0x3, so either this
            // bit or the item bit reruns the same block.
            dirtyFlags = 2;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable ContentItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The flag is set under the lock because executeBindings reads and clears it under the same
      // lock. notifyPropertyChanged(8) then tells observers that this variable changed.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing inside the lock means that a setItem arriving mid-binding sets
        // a fresh bit and gets its own later pass, instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        ContentItem item = this.mItem;
        boolean itemRentalNullBoolean = false;
        java.lang.String itemRental = null;
        int itemRentalNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemRental null, which hides the title and clears its text.
                if (item != null) {
                    // read item.rental
                    itemRental = item.getRental();
                }

                // read (item.rental) != (null)
                itemRentalNullBoolean = (itemRental) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRentalNullBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read ((item.rental) != (null)) ? View.VISIBLE : View.GONE
                itemRentalNullViewVISIBLEViewGONE = ((itemRentalNullBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: a rental of "2 days" gives VISIBLE with that text, while null gives
            // GONE and setText(null).
            this.mTitle.setVisibility(itemRentalNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mTitle, itemRental);
        }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
