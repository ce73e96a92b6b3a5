/*
 * Puts the title of a home item into a text view inside a LinearLayout root. Both views are found
 * from layout tags, since there is no id map, and are stored privately here. executeBindings reads
 * the inherited item field and sets the title whenever any bit in mask 0x3 is set, including 0x2
 * from invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.torlalin.binge.data.networking.models.response.HomeResponse;

public class HomeTitleBinding extends HomeItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView titleView;

  private long dirtyFlags = -1L;

  public HomeTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  /**
   * The superclass receives no views, so this class keeps its own references to both slots.
   */
  private HomeTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 alone satisfies the 0x3 mask, so a full refresh always rewrites the title.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        HomeResponse.Items item = this.item;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the title stays null, and setText clears the view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is refused; item is read from the inherited field and is not set here.
        return false;
    }
}
