/*
 * Binds a card banner layout whose root is a MaterialCardView, passing its image, container and
 * text views to the superclass. The layout declares no variables, so the binding only tracks
 * whether a first pass is still pending. The public constructor collects the views into a
 * four-slot array. The private constructor then hands them to the superclass, tags the root and
 * forces an initial rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardBannerBinding extends ImageLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view IDs to slots 1 to 3 of the array that mapBindings fills; slot 0 holds the root
    * card.
    */
   private static final SparseIntArray sViewsWithIds;
   private final MaterialCardView cardView;
   // Bits of the bindings that still have to be executed
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131364645, 1);
      sViewsWithIds.put(2131364644, 2);
      sViewsWithIds.put(2131364646, 3);
   }

   public CardBannerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag; while it is set hasPendingBindings reports true, until
         // executeBindings clears it.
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
      // With no expressions to evaluate, executing only clears the flags.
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

   private CardBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[2], (ConstraintLayout)bindings[1], (TextView)bindings[3]);
      // Every bit stays set until invalidateAll, called below, replaces them with the single
      // rebind bit.
      this.dirtyFlags = -1L;
      this.cardView = (MaterialCardView)bindings[0];
      // Drops the view's layout tag once mapBindings has used it to locate the view.
      this.cardView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every variable ID is rejected with false.
        return false;
    }
}
