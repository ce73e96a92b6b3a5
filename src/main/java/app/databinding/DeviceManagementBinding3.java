/*
 * Binds the device-management screen: five text views get strings from a DeviceManagementVerbiages
 * object, and the device RecyclerView gets the ProfileViewModel's adapter. Each setter stores its
 * value, raises one dirty bit (0x1 for verbiages, 0x2 for the view model) and requests a rebind.
 * invalidateAll sets 0x4 instead. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose source bit or the 0x4 bit is raised. setVariable sends ids 102 and
 * 104 to the two setters.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.BindingAdapters;
import app.injection2.ProfileViewModel;

public class DeviceManagementBinding3 extends DeviceManagementBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Sends three view ids to binding slots 7, 8 and 9. This is on top of slots 0 to 6, which
        // the constructor reads for the root and the tagged views, for ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362905, 7);
        sViewsWithIds.put(2131362898, 8);
        sViewsWithIds.put(2131362349, 9);

    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;


    public DeviceManagementBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a ten-element array, using sViewsWithIds for the entries that are
        // found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeviceManagementBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 8 and 7 become the two guidelines and slot 9 becomes the ConstraintLayout. Two of
        // the arguments are passed as null.
        super(bindingComponent, root, 0, (TextView) bindings[6], (MaterialButton) bindings[5], (ConstraintLayout) bindings[9], (Guideline) bindings[8], (Guideline) bindings[7], null, (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceList.setTag(null);
        this.footerText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerText.setTag(null);
        // setRootTag links the root to this binding. invalidateAll comes last, so the first pass
        // finds every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Since 0x4 alone passes both the 0x5 and the 0x6 tests
            // in executeBindings, any earlier bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because invalidateAll
        // leaves 0x4 pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so every change report is
        // declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setVerbiages(DeviceManagementVerbiages Verbiages) {
        this.verbiages = Verbiages;
        synchronized (this) {
            // Example: if the flags are 0, this makes them 0x1. That passes the 0x5 test but not
            // the 0x6 test, so only the texts are rebound and the adapter is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // Id 102 is the same id that setVariable sends to this setter.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: 0x2 & 0x5 is 0, so after this setter alone the five texts are not touched.
            mDirtyFlags |= 0x2L;
        }
        // Id 104 is the same id that setVariable sends to this setter.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are read once into locals. A null verbiages or view model leaves the matching
        // locals null.
        com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages verbiages = this.verbiages;
        java.lang.String verbiagesGetSecondaryButton = null;
        java.lang.String verbiagesGetDeviceFooterMessage = null;
        java.lang.String verbiagesGetSubHeader = null;
        ProfileViewModel viewModel = this.viewModel;
        java.lang.String verbiagesGetCtaSingleSelectionVerbiage = null;
        java.lang.String verbiagesGetHeader = null;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelGetAdapter = null;

        // The 0x5 test passes when verbiages changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (verbiages != null) {
                verbiagesGetSecondaryButton = verbiages.getSecondaryButton();
                verbiagesGetDeviceFooterMessage = verbiages.getDeviceFooterMessage();
                verbiagesGetSubHeader = verbiages.getSubHeader();
                verbiagesGetCtaSingleSelectionVerbiage = verbiages.getCtaSingleSelectionVerbiage();
                verbiagesGetHeader = verbiages.getHeader();
            }
        }
        // The 0x6 test passes when the view model changed (0x2) or everything was invalidated
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelGetAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When verbiages is null, all five of these views are given null text, because their
            // locals were never filled.
            TextViewBindingAdapter.setText(this.titleText, verbiagesGetSecondaryButton);
            TextViewBindingAdapter.setText(this.actionButton, verbiagesGetCtaSingleSelectionVerbiage);
            TextViewBindingAdapter.setText(this.footerText, verbiagesGetDeviceFooterMessage);
            TextViewBindingAdapter.setText(this.subtitleText, verbiagesGetSubHeader);
            TextViewBindingAdapter.setText(this.headerText, verbiagesGetHeader);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // bindRecyclerAdapter receives null here if the view model was null.
            BindingAdapters.bindRecyclerAdapter(this.deviceList, viewModelGetAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (102 == variableId) {
            // The cast throws ClassCastException if the object is of another type; null passes
            // through it.
            setVerbiages((DeviceManagementVerbiages) variable);
        } else if (104 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
