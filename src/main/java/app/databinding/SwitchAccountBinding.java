/*
 * Binds the switch account screen from a ProfileViewModel set through setPlanOptions. It fills a
 * button, four text views and a RecyclerView adapter from the model's switch account config, its
 * sub text list and the stored account label. setPlanOptions stores the model, sets bit 2 and
 * schedules a rebind, while invalidateAll sets bit 4; either bit makes executeBindings read the
 * model again. Nothing is observed, so later changes inside the model reach the views only after
 * setPlanOptions or invalidateAll runs again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import java.util.List;

import app.account.SessionStore;
import app.common.model.SubscriberAdapter;
import app.injection2.ProfileViewModel;
import app.util.BindingAdapters;

public class SwitchAccountBinding extends PlanSelectionBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Only slots 7 and 8 come from ids; slots 0 to 6 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(2131364164, 7);
        sViewsWithIds.put(2131362893, 8);
    }

    public SwitchAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SwitchAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two superclass views are passed as null, so those fields have no view in this layout.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (Guideline) bindings[8], null, (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[7], (TextView) bindings[4], null, (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.ctaButton.setTag(null);
        this.recyclerView.setTag(null);
        this.priceText.setTag(null);
        this.cancelText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setPlanOptions(ProfileViewModel planOptions) {
        this.planOptions = planOptions;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileViewModel planOptions = this.planOptions;
        // Non-zero when the model was set (bit 2) or everything was invalidated (bit 4).
        long j = dirtyFlags & 6;
        String str = null;
        SubscriberAdapter deviceAdapter;
        String str3;
        String str4;
        String str6;
        String str8;
        if (j != 0) {
            SessionStore sharedPrefs;
            ConfigResponse.SwitchAccount switchAccount;
            List<String> switchAccountSubText;
            // With a null model, the prefs, adapter, config and sub text list all stay null.
            if (planOptions != null) {
                sharedPrefs = planOptions.getSharedPrefs();
                deviceAdapter = planOptions.getSubscriberAdapter();
                switchAccount = planOptions.getSwitchAccountConfig();
                switchAccountSubText = planOptions.getSwitchAccountSubText();
            } else {
                sharedPrefs = null;
                deviceAdapter = null;
                switchAccountSubText = null;
                switchAccount = null;
            }
            String accountLabel = sharedPrefs != null ? sharedPrefs.getAccountLabel() : null;
            String str5;
            if (switchAccount != null) {
                str4 = switchAccount.getPageHeader();
                str6 = switchAccount.getHeader();
                str5 = switchAccount.getCta();
            } else {
                str5 = null;
                str4 = null;
                str6 = null;
            }
            if (switchAccountSubText != null) {
                // The list needs at least two entries: index 1 fills subtitleText and index 0
                // starts the priceText line; a shorter list makes get throw
                // IndexOutOfBoundsException.
                str8 = switchAccountSubText.get(1);
                str = switchAccountSubText.get(0);
            } else {
                str8 = null;
            }
            // Example: sub text entry 0 "Signed in as " and account label "Home" give "Signed in
            // as Home".
            str3 = str + accountLabel;
            // str is reused here: it held sub text entry 0 and from now on carries the cta text
            // for ctaButton.
            str = str5;
        } else {
            str3 = null;
            deviceAdapter = null;
            str8 = null;
            str4 = null;
            str6 = null;
        }
        // All six views are set together whenever the model changed or a full invalidate is
        // pending.
        if (j != 0) {
            TextViewBindingAdapter.setText(this.ctaButton, str);
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, deviceAdapter);
            TextViewBindingAdapter.setText(this.priceText, str3);
            // Note the pairing: cancelText gets the page header, while footerText further down
            // gets the header.
            TextViewBindingAdapter.setText(this.cancelText, str4);
            TextViewBindingAdapter.setText(this.subtitleText, str8);
            TextViewBindingAdapter.setText(this.footerText, str6);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (104 == variableId) {
            // Uses the same id 104 that setPlanOptions notifies; any other id returns false.
            setPlanOptions((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
