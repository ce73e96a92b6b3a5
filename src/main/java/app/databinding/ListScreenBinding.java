/*
 * Binds a rail screen's title text and its second RecyclerView to a RailsModel. setModel stores
 * the model in the inherited presenter field, sets bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. On either bit executeBindings reads the title and adapter from the
 * model and applies both together. The other views, a first RecyclerView, a button and a
 * LinearLayout, are only collected.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.models2.RailsModel;
import app.home.rail.ImageSource;
import app.util.BindingAdapters;

public class ListScreenBinding extends RecyclerListBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   // Bit 0: model changed, bit 1: full rebind
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Three views are found by ID into slots 3 to 5; slots 0 to 2 come from binding tags.
      sViewsWithIds.put(2131363782, 3);
      sViewsWithIds.put(2131363322, 4);
      sViewsWithIds.put(2131362956, 5);
   }

   public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks a full rebind and shares mask 3 with the model bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setModel(RailsModel model) {
      // Stored in the field named presenter, which executeBindings reads back.
      this.presenter = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 82 matches the ID that setVariable routes to setModel.
      this.notifyPropertyChanged(82);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Reset under the lock so that a concurrent setModel schedules a new pass.
         this.dirtyFlags = 0L;
      }

      RailsModel model = this.presenter;
      String title = null;
      ImageSource adapter = null;
      // Without a model, title and adapter stay null and both views are still updated with null.
      if ((dirtyFlags & 3L) != 0L && model != null) {
         title = model.getTitle();
         adapter = model.getAdapter();
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
         BindingAdapters.bindRecyclerAdapter(this.secondList, adapter);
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

   private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The two nulls fill superclass slots for which this layout has no views.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], null, (TextView)bindings[1], (MaterialButton)bindings[5], null, (LinearLayout)bindings[4], (RecyclerView)bindings[3], (RecyclerView)bindings[2]);
      // All bits start set until invalidateAll narrows them to bit 2.
      this.dirtyFlags = -1L;
      this.container.setTag(null);
      this.titleText.setTag(null);
      this.secondList.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 82 selects the model; other IDs return false.
        if (82 == variableId) {
            setModel((RailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
