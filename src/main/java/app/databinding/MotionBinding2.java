/*
 * Binds a MotionLayout root, two Guidelines and one other View, with no variables to apply. The
 * constructor gets four slots from mapBindings and passes them to the superclass. executeBindings
 * only clears the dirty flag, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MotionBinding2 extends MotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 and 2 become the two Guidelines and slot 3 the plain View; slot 0 is the root
        // MotionLayout.
        viewIdMap.put(2131362876, 1);
        viewIdMap.put(2131362877, 2);
        viewIdMap.put(2131363846, 3);
    }
    /**
     * Only bit 0x1 is used, meaning a full rebind is pending.
     */
    private long dirtyFlags;

    public MotionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private MotionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings) {
        super(bindingComponent, root, 0 , (MotionLayout) bindings[0], (Guideline) bindings[1],
                (Guideline) bindings[2], (View) bindings[3]);
        // -1 marks every bit dirty until invalidateAll sets it to 0x1 a few lines below.
        this.dirtyFlags = -1L;
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is all a pass does, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With no variables in this layout, every id is rejected.
        return false;
    }
}
