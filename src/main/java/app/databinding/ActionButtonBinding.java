/*
 * Binds a layout whose root is a ConstraintLayout holding a Material button, two images and a text
 * view. The layout has no variables, so its only work is a single call that sets the button's
 * corner radius. The constructor maps the views into a five-slot array, clears the binding tags on
 * the root and the button, and calls invalidateAll. invalidateAll marks bit 1 dirty and schedules
 * a rebind. executeBindings then reads and clears the flags under the lock and applies the corner
 * radius when bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.util.BindingAdapters;

public class ActionButtonBinding extends ActionButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 4 of the bindings array; slots 0 and 1, the root and the button,
     * are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363068, 2);
        sViewsWithIds.put(2131363069, 3);
        sViewsWithIds.put(2131364477, 4);
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // Starts with every bit set; invalidateAll, called at the end of this constructor, narrows
        // it to bit 1.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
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
        // No observable fields are tracked (the super call passes a count of 0), so no change ever
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the corner radius is applied once per full
        // invalidate and not on later rebinds.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.bindButtonCornerRadius(this.actionButton, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
