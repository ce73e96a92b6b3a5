/*
 * Shows one device row: the device name goes into deviceState, and mindView is visible only for
 * the primary device. The public constructor resolves nine slots, passes them to
 * DeviceListItemBinding and schedules a first pass. executeBindings then reads the inherited
 * device field whenever any bit in mask 0x3 is set, including 0x2 from invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.DeviceList;

public class DeviceItemBinding2 extends DeviceListItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 3 to 8 are found by view id; slots 0 to 2, including the root LinearLayout, come from
   * layout tags.
   */
  private static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131364230, 3);
    viewIdToIndex.put(2131363050, 4);
    viewIdToIndex.put(2131364207, 5);
    viewIdToIndex.put(2131363049, 6);
    viewIdToIndex.put(2131364208, 7);
    viewIdToIndex.put(2131364206, 8);
  }

  private long dirtyFlags = -1L;

  public DeviceItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdToIndex));
  }

  private DeviceItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 0 is the root
    // LinearLayout and slot 1 the MaterialTextView.
    super(bindingComponent, root, 0
      , (ImageView) bindings[6]
      , (ImageView) bindings[4]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (MaterialTextView) bindings[1]
      , (TextView) bindings[3]
      );
    this.mindView.setTag(null);
    this.deviceDetails.setTag(null);
    this.deviceState.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 2 marks a full refresh. Every check in executeBindings uses mask 0x3, so this bit
            // alone reruns both view updates.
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
        // The snapshot and the reset happen together under the lock, so a change marked during the
        // update is not wiped.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        DeviceList device = this.device;
        java.lang.String deviceName = null;
        boolean devicePrimaryDerivedBooleanFalse = false;
        int devicePrimaryViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null device leaves the name null and primary false, so the text is cleared and
                // mindView is hidden.
                if (device != null) {
                    // read device.deviceName
                    deviceName = device.getDeviceName();
                    // read device.primary
                    devicePrimaryDerivedBooleanFalse = device.getPrimary();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(devicePrimaryDerivedBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read device.primary ? View.VISIBLE : View.GONE
                devicePrimaryViewVISIBLEViewGONE = ((devicePrimaryDerivedBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: primary true gives View.VISIBLE; false gives View.GONE, which also frees
            // the view's layout space.
            this.mindView.setVisibility(devicePrimaryViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.deviceState, deviceName);
        }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Rejects every variable id, so no value can be set through this generic entry point.
        return false;
    }
}
