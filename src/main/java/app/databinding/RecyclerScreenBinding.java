/*
 * Binds a layout in which a LinearLayout holds a view, an image and a RecyclerView. No variables
 * are declared, so the binding pass has nothing to apply. The constructor maps four views and
 * invalidates once, and executeBindings only clears the flag, so hasPendingBindings reports false
 * after that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScreenBinding extends ListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from view ids. Only the root LinearLayout in slot 0 is found by tag,
        // which is why only its tag is cleared.
        sViewsWithIds.put(2131364164, 1);
        sViewsWithIds.put(2131362721, 2);
        sViewsWithIds.put(2131362722, 3);
    }

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing without reading is enough because no view depends on the flag.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since invalidation is the only source of pending work.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
