/*
 * Binds a list item layout that has no bound expressions, passing six looked-up views to
 * RecyclerLayoutBinding and null to the first and last of its view parameters. The dirty-flag
 * methods only record whether a rebind is pending. executeBindings changes no view, and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GuidelineListItemBinding extends RecyclerLayoutBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views found by id fill slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363757, 1);
        sViewsWithIds.put(2131363753, 2);
        sViewsWithIds.put(2131363711, 3);
        sViewsWithIds.put(2131363755, 4);
        sViewsWithIds.put(2131363754, 5);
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

    public GuidelineListItemBinding(DataBindingComponent component, View root) {
        // Six slots: the root plus the five views from the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private GuidelineListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Null goes to the first and last view parameters of the superclass. The slot-1 TextView
        // and slot-0 root are passed just before that final null.
        super(component, root, 0
            , null, (ImageView) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[5], (Guideline) bindings[4]
            , (TextView) bindings[1], (ConstraintLayout) bindings[0], null);
        // contentLayout is the slot-0 root, passed as the second-to-last argument.
        this.contentLayout.setTag(null);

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
