/*
 * Binds a player overlay layout that has no variables. The constructor maps the inflated views
 * into 19 slots and hands them to PlayerOverlayBinding, and the binding methods only track a
 * single dirty bit. invalidateAll sets the bit and schedules a rebind. executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether that clear is still due.
 * setVariable rejects every id, so no data can be attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintPanelBinding extends PlayerOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 18 of the array built by mapBindings. Slots 0 and 1 have no
     * entry here, and they are the two views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout13;
    /**
     * Starts at -1, then the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364164, 2);
        sViewsWithIds.put(2131361823, 3);
        sViewsWithIds.put(2131362903, 4);
        sViewsWithIds.put(2131362902, 5);
        sViewsWithIds.put(2131362901, 6);
        sViewsWithIds.put(2131364110, 7);
        sViewsWithIds.put(2131363154, 8);
        sViewsWithIds.put(2131363064, 9);
        sViewsWithIds.put(2131364449, 10);
        sViewsWithIds.put(2131364450, 11);
        sViewsWithIds.put(2131362862, 12);
        sViewsWithIds.put(2131364611, 13);
        sViewsWithIds.put(2131363155, 14);
        sViewsWithIds.put(2131363065, 15);
        sViewsWithIds.put(2131364451, 16);
        sViewsWithIds.put(2131362860, 17);
        sViewsWithIds.put(2131364305, 18);
    }

    public ConstraintPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The count 19 must be one more than the highest slot in sViewsWithIds (18), or
        // mapBindings would have no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ConstraintPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments leave those superclass fields null in this layout. Each cast must
        // match the view type placed in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ConstraintLayout) bindings[1], (Group) bindings[17], (Group) bindings[12], (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[4], (ImageView) bindings[9], (ImageView) bindings[15], (ImageView) bindings[8], (ImageView) bindings[14], (TextView) bindings[7], null, (View) bindings[2], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[16], null, (View) bindings[13]);
        rootLayout.setTag(null);
        this.rootLayout13 = (ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
