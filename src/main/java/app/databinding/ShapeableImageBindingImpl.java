/*
 * Concrete binding with no variables for a root ConstraintLayout holding a ShapeableImageView and
 * an ImageView. The constructor maps three slots, clears rootLayout's tag and requests one full
 * rebind. executeBindings answers that rebind by just clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeableImageBindingImpl extends ShapeImageBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Slots 1 and 2 come from these ids, and slot 0 is the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363059, 1);
        VIEW_ID_MAP.put(2131363650, 2);
    }
    private long dirtyFlags = -1L;

    public ShapeableImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private ShapeableImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Casts must match the layout's view types at slots 0 to 2, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout)views[0], (ShapeableImageView)views[1], (ImageView)views[2]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observed fields, so no change notification causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected and the value is ignored.
        return false;
    }
}
