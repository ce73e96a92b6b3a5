/*
 * Binds a settings row layout with a ConstraintLayout root, passing an image, two texts and two
 * plain Views to the superclass without binding any data. The public constructor fills a six-slot
 * array through mapBindings. The private constructor casts the slots, clears the root tag and
 * forces a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsItemBinding extends ListRowBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   // Bits of the bindings that still have to be executed
   private long dirtyFlags;

   static {
      // Five views are found by ID into slots 1 to 5; slot 0 is the root layout.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363106, 1);
      sViewsWithIds.put(2131362814, 2);
      sViewsWithIds.put(2131362963, 3);
      sViewsWithIds.put(2131364463, 4);
      sViewsWithIds.put(2131362964, 5);
   }

   public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The single bit marks the pending first pass until executeBindings clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      // No expressions exist, so the pass only resets the flag.
      synchronized(this) {
         this.dirtyFlags = 0L;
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

   private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 3 and 5 go in as plain Views, so no concrete type is assumed for them.
      super(bindingComponent, root, 0, (TextView)bindings[2], (View)bindings[3], (View)bindings[5], (ImageView)bindings[1], (TextView)bindings[4]);
      // All bits start set until invalidateAll narrows them to bit 1.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable ID is rejected because the layout declares none.
        return false;
    }
}
