/*
 * Binds a layout with an included header and a recycler list to one OtpLoginViewModel.
 * setAdapterModel stores the model, sets bit 0x2 and requests a rebind. executeBindings then reads
 * the used-numbers adapter and a free-trial title from the model's session config and hands them
 * to the list and to the header. Lifecycle owner, invalidation and pending checks are forwarded to
 * the header, whose own pass runs last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.account.SessionStore;
import app.login.OtpLoginViewModel;
import app.usednumber.UsedMobileNumberAdapter;
import app.util.BindingAdapters;

public class GuestLoginBinding3 extends RecyclerScreenBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;

    // 0x1: header binding, 0x2: adapterModel, 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout in slot 1 contains one included layout, bound into slot 3. The constructor
        // casts that slot to ContentDetailBinding7 and passes it as the header.
        sIncludes.setIncludes(1, new String[]{"layout_header_guest_login"}, new int[]{3},
                new int[]{2131558741});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by view ID; slot 2, the list, is not in this map.
        sViewsWithIds.put(2131362224, 4);
        sViewsWithIds.put(2131363517, 5);
    }

    public GuestLoginBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuestLoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 agrees with onFieldChange, which handles only field 0, the
        // header.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                ,  null
                ,  null
                , (ContentDetailBinding7) bindings[3]
                , (MaterialButton) bindings[5]
                ,  null
                ,  null
                , (CustomRecyclerView) bindings[2]
        );
        // Registering the header as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.headerLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemsList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps the 0x6 mask in executeBindings, so the next pass sets the header title
            // and the list adapter even when no model is set.
            mDirtyFlags = 0x4L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuestLoginHeader((ContentDetailBinding7) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGuestLoginHeader(ContentDetailBinding7 GuestLoginHeader, int fieldId) {
        // Only fieldId 0 marks the header dirty; any other property ID returns false and requests
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAdapterModel(OtpLoginViewModel adapterModel) {
        this.mAdapterModel = adapterModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bit that a later setter call
            // sets for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OtpLoginViewModel adapterModel = this.mAdapterModel;
        long adapterModelDirty = dirtyFlags & 0x6L;
        String freeTrialTitle = null;
        UsedMobileNumberAdapter usedNumbersAdapter;

        // Example: after invalidateAll with no model set, the flags are 0x4 and the mask gives
        // 0x4, so the header title and the adapter are both set to null.
        if (adapterModelDirty != 0L) {
            SessionStore sharedPrefs;
            if (adapterModel != null) {
                // read adapterModel.sharedPrefs
                sharedPrefs = adapterModel.getSharedPrefs();
                // read adapterModel.usedNumbersAdapter
                usedNumbersAdapter = adapterModel.getUsedNumbersAdapter();
            } else {
                sharedPrefs = null;
                usedNumbersAdapter = null;
            }
            ConfigResponse configResponse;
            if (sharedPrefs != null) {
                // read sharedPrefs.config
                configResponse = sharedPrefs.getConfigResponse();
            } else {
                configResponse = null;
            }
            ConfigResponse.Data dataObject;
            if (configResponse != null) {
                // read config.data
                dataObject = configResponse.getData();
            } else {
                dataObject = null;
            }
            ConfigResponse.Config configObject;
            if (dataObject != null) {
                // read data.config
                configObject = dataObject.getConfig();
            } else {
                configObject = null;
            }
            if (configObject != null) {
                // read config.freeTrialTitle
                freeTrialTitle = configObject.getFreeTrialTitle();
            }
        } else {
            // Outside a dirty pass the adapter stays null but is never used, since both writes
            // below share the same test.
            usedNumbersAdapter = null;
        }
        if (adapterModelDirty != 0L) {
            this.headerLayout.setTitle(freeTrialTitle);
            // bindRecyclerAdapter receives null whenever the model or its adapter is null.
            BindingAdapters.bindRecyclerAdapter(this.itemsList, usedNumbersAdapter);
        }
        // Called on every pass, after the title has been pushed into the header, so the header
        // shows it in this same pass.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 104 is the same ID that setAdapterModel notifies; any other ID returns false.
        boolean variableSet = true;
        if (104 == variableId) {
            setAdapterModel((OtpLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
