/*
 * Binds a layout whose root ConstraintLayout includes one layout_switch_account_item, held as the
 * AbstractSubscriptionBinding subscriptionInfoView, and hands the bingeSubscription value down to
 * it. Invalidation, pending-binding checks and the lifecycle owner are passed on to the included
 * binding. Each executeBindings pass also runs that included binding, so one rebind refreshes
 * both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.LoginResponse;

@SuppressWarnings("unchecked")
public class AccountSwitchBindingImpl extends SubscriptionInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Two binding slots: slot 0 is the root, and its include of layout_switch_account_item
        // fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"layout_switch_account_item"}, new int[]{1}, new int[]{R.layout.layout_switch_account_item});
        viewIdMap = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public AccountSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private AccountSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included binding taken from slot 1.
        super(bindingComponent, root, 1
                , (app.databinding.AbstractSubscriptionBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding routes its changes to onFieldChange as local field 0.
        setContainedBinding(this.subscriptionInfoView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit. Assigning it rather than OR-ing drops other
            // pending bits, which 0x8 already covers in executeBindings.
            dirtyFlags = 0x8L;
        }
        subscriptionInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwitchAccountItem((AbstractSubscriptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSwitchAccountItem(AbstractSubscriptionBinding SwitchAccountItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 only marks this binding as pending. The 0xa mask in executeBindings
                // leaves it out, so such a change reruns only the included binding.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginResponse.BingeSubscription bingeSubscription = this.bingeSubscription;
        // 0xa covers bits 0x2 and 0x8, so the subscription is pushed after a full invalidation or
        // when bit 0x2 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            this.subscriptionInfoView.setSubscription(bingeSubscription);
        }
        // Runs after the subscription is set, so the included binding binds the new value in the
        // same pass.
        executeBindingsOn(subscriptionInfoView);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }
}
