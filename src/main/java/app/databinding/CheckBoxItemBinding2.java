/*
 * Concrete binding for a single checkbox that shows a title and a checked state. invalidateAll
 * marks dirty bits and schedules a rebind. executeBindings then snapshots and clears the bits
 * under the lock and applies only the parts whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public class CheckBoxItemBinding2 extends AbstractCheckBoxBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    public CheckBoxItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // No view ids are mapped, so mapBindings fills its 2 slots from tagged views: slot 0 is
        // the root and slot 1 is the checkbox.
        sViewsWithIds = null;
    }

    private CheckBoxItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  ((MaterialCheckBox) bindings[1]));
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the checkbox.
        this.checkBox.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls under both masks in executeBindings: 4 & 0x5 = 4 and 4 & 0x6 = 4. A full
            // invalidation therefore reapplies both the text and the checked state.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass rather than being lost.
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final Boolean checked = this.checked;
        // bit 1: title changed, bit 2: checked state changed
        final long dirtyFlags2 = dirtyFlags & 0x5L;
        long dirtyFlags3 = dirtyFlags & 0x6L;
        boolean checked2 = false;
        if (dirtyFlags3 != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset checked state shows as
            // unchecked.
            checked2 = ViewDataBinding.safeUnbox(checked);
        }
        if (dirtyFlags3 != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked2);
        }
        if (dirtyFlags2 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
