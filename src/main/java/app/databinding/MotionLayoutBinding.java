/*
 * Maps a motion layout root, two guidelines and one more view into the base binding, with no
 * variables and no included layouts. The dirty flags only record whether the first pass is still
 * pending. executeBindings clears them and writes nothing to the views, and setVariable accepts no
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

public class MotionLayoutBinding extends MotionBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // A null include table means mapBindings looks for no nested layout bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362876, 1);
        sViewsWithIds.put(2131362877, 2);
        sViewsWithIds.put(2131363846, 3);
    }

    public MotionLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four slots: slot 0 is the motion layout root and slots 1 to 3 are the ids
        // listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MotionLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MotionLayout) views[0], (Guideline) views[1], (Guideline) views[2], (View) views[3]);
        mDirtyFlags = -1;
        motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the one pending pass, and it is cleared by executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
