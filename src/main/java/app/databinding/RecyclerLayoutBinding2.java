/*
 * Binding with no variables for a layout that holds a RecyclerView, four images and a Guideline.
 * The public constructor maps seven views and passes them to RecyclerBinding3 in the superclass's
 * parameter order, which differs from slot order. The dirty flags only track whether a rebind is
 * pending, because executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutBinding2 extends RecyclerBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys pair with slots 1 to 6 of the seven-element array; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds.put(2131362461, 1);
        sViewsWithIds.put(2131363173, 2);
        sViewsWithIds.put(2131362883, 3);
        sViewsWithIds.put(2131363067, 4);
        sViewsWithIds.put(2131363866, 5);
        sViewsWithIds.put(2131363184, 6);
    }


    public RecyclerLayoutBinding2(
            DataBindingComponent component,
            View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(
                        component,
                        view,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    private RecyclerLayoutBinding2(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        // Slots are passed in the order 0, 1, 3, 4, 2, 6, 5, so slot 2 is the fifth view argument
        // and the RecyclerView from slot 5 comes last.
        super(
                component,
                view,
                0,
                (ConstraintLayout) objects[0],
                (ImageView) objects[1],
                (Guideline) objects[3],
                (ImageView) objects[4],
                (ImageView) objects[2],
                (ImageView) objects[6],
                (RecyclerView) objects[5]);
        // Only the root container's tag is cleared before setRootTag binds the root view to this
        // instance.
        this.container.setTag(
                null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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

    /**
     * No variable id is recognised, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
