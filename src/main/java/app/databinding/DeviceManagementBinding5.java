/*
 * Binds a device management screen in which a verbiages object supplies five texts, a
 * ProfileViewModel supplies the RecyclerView adapter, and an included toast layout runs as a child
 * binding. Each setter sets a dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits in one locked step, recomputes only the values
 * whose bits are set, and runs the child's pending bindings last. invalidateAll marks both this
 * binding and the child fully dirty, and the constructor calls it last so that the first pass
 * binds every view.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages;

import app.injection2.ProfileViewModel;
import app.util.BindingAdapters;

/**
 * Dirty bits are as follows. 0x1 is a change in the included toast binding, 0x2 new verbiages, 0x4
 * a new viewModel, and 0x8 a full rebind set by invalidateAll().
 */
public class DeviceManagementBinding5 extends DeviceManagementBinding4 {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a nine-entry array; the include sits inside the view at slot 0, and
        // its binding is stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_custom_static_toast"}, new int[]{7}, new int[]{2131558713});
        sViewsWithIds = new SparseIntArray();
        // The one id-only view, the image button, goes to slot 8.
        sViewsWithIds.put(2131362995, 8);
    }

    /**
     * Starts with all bits set; the invalidateAll call in the constructor replaces this with 0x8.
     */
    private long dirtyFlags = -1;

    public DeviceManagementBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                        sViewsWithIds));
    }

    private DeviceManagementBinding5(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The third argument, 1, declares one observable slot, index 0, which onFieldChange uses
        // for the toast binding; the remaining slots fill the base view fields in the base
        // constructor's parameter order, and two of those fields are given null.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                null, null,
                (ImageButton) bindings[8],
                (RecyclerView) bindings[4],
                (CardInfoBinding3) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.actionButton.setTag(null);
        this.clRoot.setTag(null);
        this.deviceList.setTag(null);
        // Attaches the toast binding so that executeBindings() runs it after its own bindings.
        setContainedBinding(this.toolbar);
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
            // This is an assignment, not an OR, yet 0x8 alone passes both masks 0xa and 0xc, so
            // every view is rebound anyway.
            dirtyFlags = 0x8;
        }
        // The child is invalidated separately, since none of this binding's bits cover the toast's
        // own values.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0:
                return onChangeToastModel((CardInfoBinding3) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeToastModel(CardInfoBinding3 CardInfoBinding, int fieldId) {
        // Field 0 sets bit 0x1. No mask in executeBindings() contains that bit, so it only leads to the toast
        // binding being run again.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVerbiages(DeviceManagementVerbiages verbiages) {
        this.verbiages = verbiages;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        // 102 is the same id that setVariable matches for verbiages.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Reading and clearing the bits together means a setter called during the pass leaves a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceManagementVerbiages verbiages = this.verbiages;
        ProfileViewModel viewModel = this.viewModel;
        java.lang.String verbiagesHeader = null;
        java.lang.String verbiagesTitle = null;
        RecyclerView.Adapter viewModelAdapter = null;
        java.lang.String verbiagesSubHeader = null;
        java.lang.String verbiagesDeviceFooterMessage = null;
        java.lang.String verbiagesCtaSingleSelectionVerbiage = null;
        RecyclerView.Adapter viewModelAdapter1 = null;

        // 0xa is 0x2 | 0x8. A null verbiages object leaves all five strings null, and they are
        // still passed to the text views below.
        if ((dirtyFlags & 0xa) != 0) {
            if (verbiages != null) {
                verbiagesHeader = verbiages.getHeader();
                verbiagesTitle = verbiages.getTitle();
                verbiagesSubHeader = verbiages.getSubHeader();
                verbiagesDeviceFooterMessage = verbiages.getDeviceFooterMessage();
                verbiagesCtaSingleSelectionVerbiage = verbiages.getCtaSingleSelectionVerbiage();
            }
        }
        // 0xc is 0x4 | 0x8. With a null viewModel the adapter stays null and is still handed to
        // bindRecyclerAdapter.
        if ((dirtyFlags & 0xc) != 0) {
            if (viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }
            viewModelAdapter1 = viewModelAdapter;
        }
        if ((dirtyFlags & 0xa) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, verbiagesCtaSingleSelectionVerbiage);
            TextViewBindingAdapter.setText(this.titleText, verbiagesDeviceFooterMessage);
            TextViewBindingAdapter.setText(this.subtitleText, verbiagesSubHeader);
            TextViewBindingAdapter.setText(this.footerText, verbiagesHeader);
            TextViewBindingAdapter.setText(this.hintText, verbiagesTitle);
        }
        if ((dirtyFlags & 0xc) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.deviceList, viewModelAdapter1);
        }
        // This runs outside every mask, so the pass reaches the toast even when only bit 0x1 was
        // set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the child has work, as happens after a toast field change.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves both variables untouched.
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
