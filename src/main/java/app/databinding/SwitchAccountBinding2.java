/*
 * Wraps a RelativeLayout root around an included switch-account item layout and pushes the
 * subscription field into that included binding, titleBar. The constructor maps two slots, slot 0
 * the root and slot 1 titleBar, registers titleBar as contained and invalidates both.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach titleBar too, and a change it
 * reports sets bit 0x1. executeBindings passes the subscription to titleBar when bit 0x2 or 0x4 is
 * set, then runs titleBar's own bindings.
 */
package app.databinding;

import android.view.View;

public class SwitchAccountBinding2 extends BingeSubscriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The layout included under the root, slot 0, has its binding stored in slot 1.
        includes.setIncludes(0, new String[]{"layout_switch_account_item"},
                new int[]{1}, new int[]{2131558854});
        // No plain views are looked up by id; the root and the include are the only slots.
        viewsWithIds = null;
    }
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public SwitchAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SwitchAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The observed-field count is 1 for titleBar, which onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
                , (AbstractSubscriptionBinding) bindings[1]
        );
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, and it is what makes executeBindings push the
            // subscription into titleBar.
            dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside titleBar also counts, so the layout reports pending until both are
        // bound.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedFieldChange((AbstractSubscriptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludedFieldChange(AbstractSubscriptionBinding Included, int fieldId) {
        switch (fieldId) {
            // fieldId 0 counts as a change of the whole included binding; it sets 0x1 and returns
            // true so the library requests a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.torlalin.binge.data.networking.models.response.LoginResponse.BingeSubscription subscription = this.subscription;
        // Bit 0x1 from titleBar is not in this mask, so a change inside titleBar only reruns its
        // bindings below and does not send the subscription again.
        if ((dirtyFlags & 0x6L) != 0) {

            // The subscription is read once into a local before the check, and a null value is
            // passed on unchanged.
            this.titleBar.setSubscription(subscription);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are handled, so setVariable always returns false and never sets the
        // subscription.
        return false;
    }
}
