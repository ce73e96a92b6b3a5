/*
 * Binds DeviceManagementVerbiages text and a ProfileViewModel's adapter into a device management
 * layout, and watches one observable local field. Each setter stores its value, sets its own dirty
 * bit (verbiages 0x2, view model 0x4), notifies listeners and requests a rebind. invalidateAll
 * sets 0x8, and an observed change sets 0x1. executeBindings reads the mask once: it rewrites the
 * texts when 0x2 or 0x8 is set, and the list adapter when 0x4 or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.injection2.ProfileViewModel;
import app.util.BindingAdapters;

public class DeviceManagementBinding6 extends DeviceManagementBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two guidelines get slots 7 and 8 by id. Slots 0 to 6 hold the other views, and the constructor
   * clears the tags of the bound ones.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362905, 7);
    sViewsWithIds.put(2131362898, 8);
  }

  private long mDirtyFlags = -1L;

  public DeviceManagementBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DeviceManagementBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the superclass there is one observable local field, which onFieldChange handles
    // as id 0. Two view arguments are passed as null.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , null
        , (RecyclerView) bindings[4]
        , null
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.clRoot.setTag(null);
    this.deviceList.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field 0 goes to onStateChanged; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onStateChanged((CardInfoBinding3) variable, fieldId);
        default:
    }
    return false;
  }
  /**
   * fieldId 0 sets bit 0x1 and returns true, telling the framework that a rebind is needed; other
   * field ids return false. Bit 0x1 is in neither mask that executeBindings tests, so this change
   * alone updates no view here.
   */
  private boolean onStateChanged(CardInfoBinding3 cardInfo, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for any property of the observed object
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public void setVerbiages(DeviceManagementVerbiages verbiages) {
    this.verbiages = verbiages;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Listeners are told id 102, the same id that setVariable maps to this setter.
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setViewModel(ProfileViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Listeners are told id 104, which matches setVariable's branch for the view model.
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock keeps a setter called during binding from losing
    // its bit.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // verbiages.ctaSingleSelectionVerbiage
        java.lang.String verbiagesCtaSingleSelectionVerbiage = null;
        // verbiages.deviceFooterMessage
        java.lang.String verbiagesDeviceFooterMessage = null;
        // viewModel.adapter
        RecyclerView.Adapter viewModelAdapter = null;
        // verbiages.subHeader
        java.lang.String verbiagesSubHeader = null;
        // verbiages.header
        java.lang.String verbiagesHeader = null;
        // verbiages.title
        java.lang.String verbiagesTitle = null;
        // viewModel
        ProfileViewModel viewModel = this.viewModel;
        // verbiages
        DeviceManagementVerbiages verbiages = this.verbiages;
        // verbiages != null
        boolean verbiagesJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // read verbiages != null
        verbiagesJavaLangObjectNull = (verbiages) != (null);
        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mask 0xa is 0x2 | 0x8. For example, after only setVerbiages the flags are 0x2, and 0x2 &
        // 0xa = 0x2, so all five strings are read. A null verbiages leaves each of them null.
        if ((dirtyFlags & 0xaL) != 0) {
            if(verbiagesJavaLangObjectNull) {
                // read verbiages.header
                verbiagesHeader = verbiages.getHeader();
                // read verbiages.title
                verbiagesTitle = verbiages.getTitle();
                // read verbiages.subHeader
                verbiagesSubHeader = verbiages.getSubHeader();
                // read verbiages.deviceFooterMessage
                verbiagesDeviceFooterMessage = verbiages.getDeviceFooterMessage();
                // read verbiages.ctaSingleSelectionVerbiage
                verbiagesCtaSingleSelectionVerbiage = verbiages.getCtaSingleSelectionVerbiage();
            }
        }
        // Mask 0xc is 0x4 | 0x8, so the adapter is read only after setViewModel or a full
        // invalidation. With flags 0x2 alone, 0x2 & 0xc = 0 and this is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if(viewModelJavaLangObjectNull) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        // The button gets the single-selection CTA text, titleText the footer message,
        // subtitleText the sub-header, footerText the header and hintText the title.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, verbiagesCtaSingleSelectionVerbiage);
            TextViewBindingAdapter.setText(this.titleText, verbiagesDeviceFooterMessage);
            TextViewBindingAdapter.setText(this.subtitleText, verbiagesSubHeader);
            TextViewBindingAdapter.setText(this.footerText, verbiagesHeader);
            TextViewBindingAdapter.setText(this.hintText, verbiagesTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null adapter to bindRecyclerAdapter.
            BindingAdapters.bindRecyclerAdapter(this.deviceList, viewModelAdapter);
        }
  }

    /**
     * Ids 102 and 104 go to the matching setters after a cast; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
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
