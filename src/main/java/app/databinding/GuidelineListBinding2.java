/*
 * Binds a list layout that has no bound expressions, handing its five looked-up views to
 * RecyclerLayoutBinding and null to three of that superclass's view parameters. The dirty-flag
 * methods only record whether a rebind is pending. executeBindings changes no view, and
 * setVariable rejects every id.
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

public class GuidelineListBinding2 extends RecyclerLayoutBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views found by id fill slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362118, 1);
        sViewsWithIds.put(2131363753, 2);
        sViewsWithIds.put(2131363711, 3);
        sViewsWithIds.put(2131363754, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view depends on a variable here.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public GuidelineListBinding2(DataBindingComponent component, View root) {
        // Five slots: the root plus the four views from the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private GuidelineListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The fifth, sixth and seventh view parameters of the superclass receive null, and the
        // slot-0 root is passed last.
        super(component, root, 0
            , (Guideline) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[4]
            , null, null, null, (ConstraintLayout) bindings[0]);
        // footerLayout is the slot-0 root ConstraintLayout passed as the last argument.
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
