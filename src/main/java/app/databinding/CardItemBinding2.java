/*
 * Binds an item layout with a ConstraintLayout root, passing an image, a text and a plain View to
 * the superclass without binding any data. The public constructor fills a four-slot array through
 * mapBindings. The private constructor casts each slot, clears the root tag, records the root and
 * requests a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding2 extends ImageTextBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   // Bits of the bindings that still have to be executed
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Slots 1 to 3 are looked up by view ID; slot 0 is the root layout.
      sViewsWithIds.put(2131364604, 1);
      sViewsWithIds.put(2131362992, 2);
      sViewsWithIds.put(2131364116, 3);
   }

   public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A single bit marks the pending first pass; requestRebind schedules executeBindings to
         // clear it.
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
      // Nothing is bound, so the pass only resets the flag under the lock.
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

   private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 goes in as a plain View, so its concrete type is not assumed here.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3], (View)bindings[1]);
      // All bits start set and invalidateAll narrows them to bit 1.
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
