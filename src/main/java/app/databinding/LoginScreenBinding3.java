/*
 * Binds a login screen to a LoginViewModel. setPlan stores the model, marks bit 2 and requests a
 * rebind. executeBindings then reads the model's login screen config and subscription adapter to
 * fill the action button text, the label text and the adapter of a CustomRecyclerView. One
 * included header layout is observed as local field 0, and a change to it marks bit 1.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to that included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.analytics13.LoginViewModel;
import app.common.model.BingeSubscriptionAdapter;
import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

public class LoginScreenBinding3 extends PlanSelectionBinding {

    /**
     * Root slot 1 contains one include, layout_header_guest_login, which is placed at slot 5.
     */
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout17;
    private long dirtyFlags;

    static {
        // The 9 slots are: 0 the root, 1 the inner container, 2 to 4 the tagged views, 5 the
        // include, and 6 to 8 the views listed in viewIdMap.
        IncludedLayouts layouts = new IncludedLayouts((int) 9);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"layout_header_guest_login"}, new int[]{5}, new int[]{2131558741});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362903, (int) 6);
        viewIdMap.put(2131362902, (int) 7);
        viewIdMap.put(2131364597, (int) 8);
    }

    public LoginScreenBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private LoginScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, for the observed include. Slot 3 is passed as a plain View and is
        // cast to CustomRecyclerView later, in executeBindings.
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (Guideline) bindings[7], (Guideline) bindings[6], (ContentDetailBinding7) bindings[5], (View) bindings[3], (TextView) bindings[2], (View) bindings[8]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the include as a child of this binding, so it is rebound along with the
        // parent.
        setContainedBinding(this.includedLayout);
        this.rootLayout17 = (ConstraintLayout) bindings[1];
        this.rootLayout17.setTag(null);
        this.divider.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all bit. Mask 6 in executeBindings contains it, so a full
            // invalidation refreshes every dependent view.
            this.dirtyFlags = 4;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the include still has bindings it hasn't executed.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlan(LoginViewModel Plan) {
        this.mPlan = Plan;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 105 is the id under which the plan variable is reported to observers. It is the same id
        // that setVariable dispatches on.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onGuestLoginChanged((ContentDetailBinding7) object, fieldId);
    }

    /**
     * Only fieldId 0, a change to the whole object, marks bit 1. Returning true lets the base
     * class schedule a rebind, which then runs the include's bindings.
     */
    private boolean onGuestLoginChanged(ContentDetailBinding7 guestLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String data;
        BingeSubscriptionAdapter data2;
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit again and schedules another pass, so its change isn't lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringValue = null;
        BingeSubscriptionAdapter integerValue = null;
        String stringValue2 = null;
        String stringValue3 = null;
        LoginViewModel model = this.mPlan;
        // Mask 6 is 2 (plan) | 4 (invalidate-all). After setPlan alone, the flags are 2 and 2 & 6
        // != 0, so the views refresh. After a change to the include alone, the flags are 1 and 1 &
        // 6 == 0, so these views are left as they are.
        if ((dirtyFlags2 & 6) == 0) {
            data = null;
        } else if (model != null) {
            ConfigResponse.LoginScreen loginScreen = model.getLoginScreen();
            data2 = model.getSubscriptionAdapter();
            // With no login screen config, both texts become null, but the subscription adapter is
            // still bound.
            if (loginScreen != null) {
                stringValue = loginScreen.getSubHeader1();
                stringValue3 = loginScreen.getCta();
            }
            data = stringValue3;
            stringValue2 = stringValue;
            integerValue = data2;
        } else {
            data = null;
        }
        if ((dirtyFlags2 & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, data);
            BindingAdapters.bindRecyclerAdapter((CustomRecyclerView) this.divider, integerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, stringValue2);
        }
        // The include's pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable isn't handled here.
        if (105 == variableId) {
            setPlan((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
