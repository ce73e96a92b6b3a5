/*
 * Binds a login screen layout to a LoginViewModel and one included header layout. setPlan stores
 * the model, sets bit 0x2 and requests a rebind. executeBindings then reads the login-screen
 * config and the subscription adapter from the model, writes the button text, the subtitle and the
 * RecyclerView adapter, and finally runs the header's own pending work. Because the header is
 * registered as a contained binding, invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to it as well.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics13.LoginViewModel;
import app.common.model.BingeSubscriptionAdapter;
import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

public class LoginScreenBinding2 extends PlanSelectionBinding {

    /**
     * Eight slots in the bindings array; slot 0 declares one include, which mapBindings places at
     * slot 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_header_guest_login"}, new int[] {4},
                new int[] {2131558741});
        // The id-tagged views without expressions fill slots 5 to 7.
        sViewsWithIds.put(2131362903, 5);
        sViewsWithIds.put(2131362902, 6);
        sViewsWithIds.put(2131364597, 7);
    }

    private long mDirtyFlags = -1L;

    public LoginScreenBinding2(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private LoginScreenBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (MaterialButton) bindings[3], (ConstraintLayout) bindings[0],
                (Guideline) bindings[6], (Guideline) bindings[5], (ContentDetailBinding7) bindings[4],
                (View) bindings[2], (TextView) bindings[1], (View) bindings[7]);
        // Clears the tags that mapBindings used to find the bound views; setRootTag then ties the
        // root view to this binding.
        actionButton.setTag(null);
        rootLayout.setTag(null);
        // Registers the header as a child binding, so this binding drives its rebinds.
        setContainedBinding(includedLayout);
        divider.setTag(null);
        label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Field id 0 from the header sets bit 0x1; executeBindings tests no mask containing 0x1 and
     * simply re-executes the header on every pass.
     */
    private boolean onChangeHeader(ContentDetailBinding7 binding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; together with setPlan's 0x2 it forms mask 0x6, so a
            // full refresh re-reads the model.
            mDirtyFlags = 4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The header's pending work also counts, so a parent with zero flags but a dirty header
        // still reports true.
        if (includedLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object binding, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ContentDetailBinding7) binding, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPlan(LoginViewModel plan) {
        this.mPlan = plan;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null plan leaves the texts and the adapter null; a plan without a login-screen config
        // still supplies the adapter but leaves both texts null.
        LoginViewModel loginPlan = mPlan;
        String subtitle = null;
        String buttonText = null;
        BingeSubscriptionAdapter adapter = null;

        // Mask 0x6 covers setPlan (0x2) and the full refresh (0x4); after setPlan alone, dirty is
        // 0x2 and 0x2 & 0x6 = 0x2, so the model is re-read.
        if ((dirty & 0x6L) != 0) {
            ConfigResponse.LoginScreen loginScreen = null;
            if (loginPlan != null) {
                loginScreen = loginPlan.getLoginScreen();
                adapter = loginPlan.getSubscriptionAdapter();
            }
            if (loginScreen != null) {
                subtitle = loginScreen.getSubHeader2();
                buttonText = loginScreen.getCta();
            }
        }

        if ((dirty & 0x6L) != 0) {
            TextViewBindingAdapter.setText(actionButton, buttonText);
            // The view held as divider is cast to RecyclerView here, so that slot must hold a
            // RecyclerView or the cast throws.
            BindingAdapters.bindRecyclerAdapter((RecyclerView) divider, adapter);
            TextViewBindingAdapter.setText(label, subtitle);
        }
        // Runs after this binding's own writes and regardless of which bits were set, so the
        // header binds in the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 105 is the same id setPlan notifies with; any other id leaves variableSet false.
        if (105 == variableId) {
            setPlan((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
