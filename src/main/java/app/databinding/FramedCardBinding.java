/*
 * Binds a card layout that has no variables. The constructor maps six view slots and keeps the
 * root FrameLayout, and executeBindings only clears the dirty flag, so this class writes nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomMaterialCardView;

public class FramedCardBinding extends CustomCardBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewsWithIds;
   private final FrameLayout frameLayout;
   private long dirtyFlags;
   public FramedCardBinding(DataBindingComponent bindingComponent, View root) {
      // No includes are declared, so slots 1 to 5 are located only through the view-id map below.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
   }

   private FramedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed local fields, which is why onFieldChange can always return false.
      super(bindingComponent, root, 0
         , (CustomMaterialCardView) bindings[2]
         , (ConstraintLayout) bindings[1]
         , (ImageView) bindings[3]
         , (TextView) bindings[4]
         , (TextView) bindings[5]
         );
      this.dirtyFlags  = -1L;
      this.frameLayout = (FrameLayout) bindings[0];
      this.frameLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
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
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag; it stays set until the next executeBindings pass clears it, and
         // that is all hasPendingBindings reports.
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0;
      }
   }

   static {
      includedLayouts = null;
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131362319, 1);
      viewsWithIds.put(2131362264, 2);
      viewsWithIds.put(2131362984, 3);
      viewsWithIds.put(2131364495, 4);
      viewsWithIds.put(2131364496, 5);
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so every call returns false and the value is ignored.
        return false;
    }
}
