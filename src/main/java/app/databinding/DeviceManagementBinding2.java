/*
 * Binds a device management screen from two inputs: DeviceManagementVerbiages supplies five texts,
 * and a ProfileViewModel supplies the RecyclerView adapter. Each setter sets its own dirty bit, 1
 * for verbiages and 2 for the view model, and invalidateAll sets bit 4. This lets executeBindings
 * update the texts and the list independently: mask 5 triggers the texts and mask 6 the adapter,
 * and a full rebind hits both. Three superclass view slots receive null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages;

import app.injection2.ProfileViewModel;
import app.util.BindingAdapters;

public class DeviceManagementBinding2 extends DeviceManagementBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   // Bit 0: verbiages changed, bit 1: view model changed, bit 2: full rebind
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only the image button is found by view ID, into slot 7; the other seven slots come from
      // the layout's binding tags.
      sViewsWithIds.put(2131362995, 7);
   }

   public DeviceManagementBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone marks a full rebind; both masks in executeBindings include it.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setVerbiages(DeviceManagementVerbiages verbiages) {
      this.verbiages = verbiages;
      synchronized(this) {
         // OR merges with other pending bits, so a view-model change queued earlier is not
         // dropped.
         this.dirtyFlags |= 1L;
      }

      // 102 is also the ID that setVariable routes here.
      this.notifyPropertyChanged(102);
      super.requestRebind();
   }

   @Override
   public void setViewModel(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 2 is read only by the adapter mask 6.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(104);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Clearing inside the lock means a setter that runs during this pass schedules another
         // pass.
         this.dirtyFlags = 0L;
      }

      DeviceManagementVerbiages verbiages = this.verbiages;
      ProfileViewModel viewModel = this.viewModel;
      String headerText = null;
      String titleText = null;
      String subHeaderText = null;
      String footerMessage = null;
      String ctaVerbiage = null;
      RecyclerView.Adapter adapter = null;
      // Mask 5 combines verbiages bit 1 and full-rebind bit 4; with null verbiages the strings
      // stay null and the text views below are cleared.
      if ((dirtyFlags & 5L) != 0L && verbiages != null) {
         headerText = verbiages.getHeader();
         titleText = verbiages.getTitle();
         subHeaderText = verbiages.getSubHeader();
         footerMessage = verbiages.getDeviceFooterMessage();
         ctaVerbiage = verbiages.getCtaSingleSelectionVerbiage();
      }

      // Mask 6 combines view-model bit 2 and bit 4; for example, after only setViewModel the flags
      // are 2, so 2 & 5 = 0 skips the texts while 2 & 6 = 2 rebinds the list.
      if ((dirtyFlags & 6L) != 0L && viewModel != null) {
         adapter = viewModel.getAdapter();
      }

      if ((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.actionButton, ctaVerbiage);
         TextViewBindingAdapter.setText(this.headerText, footerMessage);
         TextViewBindingAdapter.setText(this.subtitleText, subHeaderText);
         TextViewBindingAdapter.setText(this.descriptionText, headerText);
         TextViewBindingAdapter.setText(this.footerText, titleText);
      }

      if ((dirtyFlags & 6L) != 0L) {
         // A null view model passes a null adapter.
         BindingAdapters.bindRecyclerAdapter(this.deviceList, adapter);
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

   private DeviceManagementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The nulls fill superclass slots that this layout supplies no views for.
      super(bindingComponent, root, 0, null, (MaterialButton)bindings[6], (ConstraintLayout)bindings[0], null, null, (ImageButton)bindings[7], (RecyclerView)bindings[4], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      // All bits start set until invalidateAll narrows them to bit 4.
      this.dirtyFlags = -1L;
      this.actionButton.setTag(null);
      this.container.setTag(null);
      this.deviceList.setTag(null);
      this.headerText.setTag(null);
      this.subtitleText.setTag(null);
      this.descriptionText.setTag(null);
      this.footerText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 102 selects verbiages and 104 the view model; any other ID returns false.
        if (102 == variableId) {
            setVerbiages((DeviceManagementVerbiages) variable);
        } else if (104 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
