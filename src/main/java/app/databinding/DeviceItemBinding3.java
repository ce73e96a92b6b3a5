/*
 * Binds one DeviceList's name into subtitleText of a device card, while the other views are only
 * mapped. setDevice stores the device, raises bit 1 and requests a rebind, and invalidateAll
 * raises bit 2. executeBindings clears the flags under the lock and refreshes the text when either
 * bit is present.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.DeviceList;


public class DeviceItemBinding3 extends DeviceItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 6. Slot 0 is the card root and slot 1 is found without an id,
     * giving the seven slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MaterialCardView mCardView;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363050, 2);
        sViewsWithIds.put(2131364209, 3);
        sViewsWithIds.put(2131364222, 4);
        sViewsWithIds.put(2131364207, 5);
        sViewsWithIds.put(2131363049, 6);
    }

    public DeviceItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so the constructor's call forces the first rendering of
            // the device name.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDevice(DeviceList deviceList) {
        // The field is written before bit 1 is raised, so the rebind reads the new device.
        this.device = deviceList;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 47 is also the id setVariable routes to this setter.
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DeviceList deviceList;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        deviceList = this.device;
        String deviceName = null;
        // Mask 3 is bit 1 plus bit 2. After setDevice the flags are 1 and 1 & 3 = 1, so the name
        // is read. A null device leaves deviceName null, and setText then clears the text.
        if ((dirtyFlags & 3) != 0 && deviceList != null) {
            deviceName = deviceList.getDeviceName();
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, deviceName);
        }
    }

    private DeviceItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is passed as the fifth view and becomes subtitleText. Slot 0, the card root, is
        // kept privately in mCardView.
        super(bindingComponent, view, 0, (MaterialCheckBox) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted. Any other id returns false, and a non-DeviceList value throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setDevice((DeviceList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
