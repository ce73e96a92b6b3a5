/*
 * Binds a list layout made of a root, a RecyclerView and a text view. All three are found by
 * binding tags, because no view-id map is given. Each pass that sees bit 0x1 or 0x4 binds a null
 * adapter to the list and null text to the text view. invalidateAll sets 0x4, so the constructor's
 * call produces one such pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;

public class LoadingListBinding extends TitleListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, mapBindings fills slots only from binding tags, so all three views
        // must carry one.
        sViewsWithIds = null;
    }

    public LoadingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // All three tags are cleared because all three views were found through them.
        this.rootLayout.setTag(null);
        this.itemsList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so both views are
        // reset. A later pass with flags 0 leaves them alone.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.bindRecyclerAdapter(this.itemsList, null);
                TextViewBindingAdapter.setText(this.emptyText, null);
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll still overwrites this
     * all-ones value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
