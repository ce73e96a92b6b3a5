/*
 * Connects a layout of an image, a LinearLayout, a text view and a RecyclerView under a
 * RelativeLayout root to the fields of its base class. The constructor has mapBindings collect the
 * views into a five-slot array, hands four of them to the base class and keeps the root here.
 * invalidateAll() and executeBindings() then only raise and clear the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a layout with no variables. The root is a RelativeLayout kept privately, and executeBindings() only
 * clears the flags.
 */
public class ListHeaderBinding extends ListBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 1 to 4 of the array; slot 0 has no entry here and is read as the
     * RelativeLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363327, 1);
        sViewsWithIds.put(2131363756, 2);
        sViewsWithIds.put(2131362534, 3);
        sViewsWithIds.put(2131363889, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order, so slot 3 comes
     * first and slot 4 last; a cast that does not match the layout fails with ClassCastException
     * at construction.
     */
    private ListHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first; setRootTag(root) then stores this binding on the root
        // view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
