/*
 * Binds a list row with a ConstraintLayout root, an image, two text views and a Material checkbox,
 * and it has no variables. The constructor maps five slots, with the root at 0 and the rest from
 * the id table. It keeps the root in mboundView0 after clearing its tag and then calls
 * invalidateAll, which sets bit 1 and requests a rebind. executeBindings only resets the flags to
 * 0, so the pending state settles after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public class CheckboxItemBinding extends CheckBoxItemBinding7 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363122, 1);
        sViewsWithIds.put(2131364371, 2);
        sViewsWithIds.put(2131364468, 3);
        sViewsWithIds.put(2131363761, 4);
    }

    public CheckboxItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the checkbox, is passed second, ahead of the two text views in slots 2 and 3;
        // the superclass parameter order decides this, not the slot numbers.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialCheckBox) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never mark this binding dirty or request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }
}
