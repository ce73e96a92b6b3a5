/*
 * Binds an OTP screen layout whose only bound content is an included six-field input layout. The
 * included binding is registered as local field 0, and its change callback sets bit 0x1.
 * Invalidation, the lifecycle owner and pending-binding checks are all forwarded to it. This
 * binding has no expressions of its own, so executeBindings only clears its bits and runs the
 * child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class OtpLayoutBinding extends SectionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are eleven slots. The root in slot 0 includes the OTP view layout in slot 2, and
        // slots 1 and 3 to 10 are found by resource id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"layout_otp_view"}, new int[]{2}, new int[]{2131558779});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364164, 1);
        viewsWithIds.put(2131362903, 3);
        viewsWithIds.put(2131362902, 4);
        viewsWithIds.put(2131363132, 5);
        viewsWithIds.put(2131364363, 6);
        viewsWithIds.put(2131364520, 7);
        viewsWithIds.put(2131364273, 8);
        viewsWithIds.put(2131364331, 9);
        viewsWithIds.put(2131364488, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 for an included-binding change and 0x2 for a full rebind.
     */
    private long dirtyFlags = -1;

    public OtpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private OtpLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        // There is one observable local field, the included binding, which onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
                , (SixInputFieldsBinding) components[2]
                , (Guideline) components[4]
                , (Guideline) components[3]
                , (ImageView) components[5]
                , (View) components[1]
                , (TextView) components[8]
                , (TextView) components[9]
                , (TextView) components[6]
                , (TextView) components[10]
                , (TextView) components[7]
        );
        // Marks the included binding as a child, so its rebinds run through this binding.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (ConstraintLayout) components[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object referenceView, int referenceId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpView((SixInputFieldsBinding) referenceView, referenceId);
        }
        return false;
    }

    /**
     * Returns true only for referenceId 0, which makes ViewDataBinding schedule a rebind. Any
     * other reference id is ignored.
     */
    private boolean onChangeOtpView(SixInputFieldsBinding referenceView, int referenceId) {
        switch (referenceId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child keeps its own dirty bits, so it is invalidated separately to redraw.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never read, because no view here depends on them. Clearing
        // them lets hasPendingBindings report false unless something changes again or the child
        // has work pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This binding accepts no variables, so every id returns false.
        return false;
    }
}
