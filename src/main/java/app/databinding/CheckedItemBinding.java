/*
 * Shows a label string in a checked text view inside a LinearLayout root. setLabel stores the
 * text, marks bit 1 dirty, notifies property 98 and schedules a rebind, while invalidateAll marks
 * bit 2. executeBindings copies the label into the view whenever either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class CheckedItemBinding extends CheckedTextItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Null because no view is located by ID; both slots come from the root and the single tagged
    * view.
    */
   private static final SparseIntArray sViewsWithIds = null;
   private final LinearLayout rootLayout;
   // Bit 0: label changed, bit 1: full rebind
   private long dirtyFlags;

   public CheckedItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 forces a full rebind; executeBindings tests it with the same mask as the label
         // bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setLabel(String label) {
      this.mLabel = label;
      synchronized(this) {
         // OR keeps a pending full-rebind bit intact.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(98);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Flags are cleared inside the lock, so a later setLabel starts a new pending pass.
         this.dirtyFlags = 0L;
      }

      String label = this.mLabel;
      // Mask 3 means either a label change (flags 1) or a full rebind (flags 2) re-applies the
      // text; a null label is passed straight to the adapter.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.checkedTextView, label);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   private CheckedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatCheckedTextView)bindings[1]);
      // All bits start set until invalidateAll narrows them to the full-rebind bit.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.checkedTextView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 98 is the label's ID; other IDs return false.
        if (98 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
