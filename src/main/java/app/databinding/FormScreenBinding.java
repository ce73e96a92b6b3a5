/*
 * Drives a form screen that embeds an included TileBinding and fills it once with fixed title,
 * subtitle and background resources, marked as selected. The outer binding watches the included
 * binding as its only observed field. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * pass through to it, so the pair refreshes, reports and follows lifecycles as one unit.
 * executeBindings applies the fixed values only on a full invalidation, then always runs the
 * included binding's own pending bindings.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomSpinner;

import androidx.appcompat.content.res.AppCompatResources;

public class FormScreenBinding extends SpinnerDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all: the scroll root, the inner layout, the included binding and six views
        // found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // the included layout sits at index 2 inside the view at index 1
        sIncludes.setIncludes(1, new String[]{"layout_edit_with_icon"}, new int[]{2}, new int[]{2131558717});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364547, 3);
        sViewsWithIds.put(2131364508, 4);
        sViewsWithIds.put(2131364546, 5);
        sViewsWithIds.put(2131363990, 6);
        sViewsWithIds.put(2131362219, 7);
        sViewsWithIds.put(2131362209, 8);
    }

    private long mDirtyFlags = -1;
    /**
     * Slot 0, the outermost view of this layout.
     */
    private final NestedScrollView scrollRoot;
    /**
     * Slot 1, the parent that holds the included layout.
     */
    private final ConstraintLayout rootLayout;

    public FormScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for watching the included binding.
        super(bindingComponent, root, 1, (MaterialButton) bindings[8], (MaterialButton) bindings[7], (TileBinding) bindings[2], (CustomSpinner) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // Registers the included binding as a child so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.profileSwitcher);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws both layouts.
        this.profileSwitcher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child also counts, even when this binding's own flags are
        // clear.
        if (this.profileSwitcher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.profileSwitcher.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedChanged((TileBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field ID 0 from the child sets bit 0x1, and returning true lets the base class schedule a
     * rebind; any other field is ignored.
     */
    private boolean onIncludedChanged(TileBinding object, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2, which invalidateAll sets, reapplies the fixed resources; a pass started by
        // bit 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.profileSwitcher.setTitle(getRoot().getResources().getString(2132017505));
            this.profileSwitcher.setSubtitle(getRoot().getResources().getString(2132017506));
            this.profileSwitcher.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231555));
            this.profileSwitcher.setSelected(true);
        }
        // Runs outside the flag check, so the child's pending bindings are applied on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(profileSwitcher);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so every ID is rejected.
        return false;
    }
}
