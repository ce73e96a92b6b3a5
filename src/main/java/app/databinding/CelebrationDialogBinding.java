/*
 * Fills a celebration dialog's button and three text views from a ConfettiDialogModel. setState,
 * or setVariable with ID 14, stores the model, sets dirty bit 1 and schedules a rebind;
 * invalidateAll sets bit 2 for a full rebind. executeBindings snapshots and clears the flags under
 * the lock, reads all four strings from the model and pushes them to the views, so each pass
 * rewrites every text together. The KonfettiView, the image and an inner LinearLayoutCompat are
 * only collected, not bound.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import confetti.dialog.ConfettiDialogModel;
import nl.dionsegijn.konfetti.KonfettiView;

public class CelebrationDialogBinding extends KonfettiButtonBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   // Bit 0: state changed, bit 1: full rebind
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only slots 5 to 7 are found by view ID; the remaining slots of the eight-slot array come
      // from the layout's binding tags.
      sViewsWithIds.put(2131364599, 5);
      sViewsWithIds.put(2131363297, 6);
      sViewsWithIds.put(2131363135, 7);
   }

   public CelebrationDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the full-rebind flag, covered by the same mask as the state bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setState(ConfettiDialogModel state) {
      this.mState = state;
      synchronized(this) {
         // OR keeps any full-rebind bit already pending instead of overwriting it.
         this.dirtyFlags |= 1L;
      }

      // 14 is the same ID that setVariable routes to setState.
      this.notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and reset happen under one lock, so a setter called during binding sets fresh
         // bits and schedules another pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ConfettiDialogModel model = this.mState;
      String primaryText = null;
      String secondaryText = null;
      String buttonText = null;
      String titleText = null;
      // Mask 3 covers both the state bit and the full-rebind bit; with a null model the four
      // strings stay null and the views below are still set, to null text.
      if ((dirtyFlags & 3L) != 0L && model != null) {
         secondaryText = model.getSecondaryText();
         buttonText = model.getPrimaryButtonText();
         titleText = model.getTitle();
         primaryText = model.getPrimaryText();
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.button, buttonText);
         TextViewBindingAdapter.setText(this.title, primaryText);
         TextViewBindingAdapter.setText(this.subtitle, secondaryText);
         TextViewBindingAdapter.setText(this.caption, titleText);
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

   private CelebrationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order of the arguments, not the slot numbers, decides which superclass field each view
      // fills.
      super(bindingComponent, root, 0, (MaterialButton)bindings[4], (ImageView)bindings[7], (LinearLayoutCompat)bindings[6], (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1], (KonfettiView)bindings[5]);
      this.dirtyFlags = -1L;
      this.button.setTag(null);
      this.container.setTag(null);
      this.title.setTag(null);
      this.subtitle.setTag(null);
      this.caption.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, telling the caller this layout has no such variable.
        if (14 == variableId) {
            setState((ConfettiDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
