/*
 * Binds a card layout with a FrameLayout root, an image, a Material button and two text views, and
 * it has no variables or observed fields. mapBindings fills five slots: slot 0 is the root and
 * slots 1 to 4 come from the id table. The constructor clears the addNewIcon tag left for mapping,
 * then invalidateAll sets bit 1 and schedules a rebind. Because nothing is bound from data,
 * executeBindings only clears the flag, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonCardBinding extends ButtonCardBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362119, 1);
        sViewsWithIds.put(2131364547, 2);
        sViewsWithIds.put(2131364509, 3);
        sViewsWithIds.put(2131362243, 4);
    }

    public ButtonCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in a different order from their slots, so a new view must
        // match both its slot index and its parameter position.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialButton) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.addNewIcon.setTag(null);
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
        return false;
    }
}
