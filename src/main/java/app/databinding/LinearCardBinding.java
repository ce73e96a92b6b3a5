/*
 * Binds a layout with no variables under GuidelineTextBinding. mapBindings fills five slots; the
 * constructor passes slots 1 to 4 to the superclass and keeps slot 0 as the LinearLayout root. Its
 * binding methods keep a single dirty bit that invalidateAll sets and executeBindings clears, and
 * setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearCardBinding extends GuidelineTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4. Slot 0 is the root, which has no entry here and has its tag
     * cleared instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362874, 1);
        sViewsWithIds.put(2131363365, 2);
        sViewsWithIds.put(2131362940, 3);
        sViewsWithIds.put(2131364034, 4);
    }

    public LinearCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, one more than the highest index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinearCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[1], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which executeBindings clears without changing any view.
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
        // Refuses every id, since this binding declares no variables.
        return false;
    }
}
