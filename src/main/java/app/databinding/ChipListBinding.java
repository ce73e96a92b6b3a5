/*
 * Binds a layout that has no variables and no expressions. The constructor maps five views out of
 * the inflated tree, passes them to ChipGroupBinding2 and then marks everything dirty. No
 * setVariable id is accepted and onFieldChange reports nothing, so the only flag ever raised comes
 * from invalidateAll, and executeBindings just clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public class ChipListBinding extends ChipGroupBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, found without an
     * id, so the five slots run from 0 to 4, matching the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll in the constructor overwrites this with 1. Any nonzero value means a rebind is
     * still pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363757, 1);
        sViewsWithIds.put(2131362146, 2);
        sViewsWithIds.put(2131362305, 3);
        sViewsWithIds.put(2131363754, 4);
    }

    public ChipListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, so setting it marks the whole layout dirty.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ChipListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and becomes contentLayout. Each cast must match the
        // view type in its slot, or construction throws ClassCastException.
        super(bindingComponent, view, 0, (HorizontalScrollView) bindings[2], (ChipGroup) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
