/*
 * Binds a layout that has no variables or expressions. The constructor maps the root and five
 * id-tagged views into a six-slot array, passes the typed views to GroupedTextBinding, attaches
 * this binding to the root and marks it dirty. When the runtime later calls executeBindings, it
 * only clears that flag because there is nothing to write. hasPendingBindings stays true until
 * that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardInfoBinding2 extends GroupedTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Keys are view ids searched under the root, and each value is the slot in the bindings
        // array that receives the found view. That fills slots 1 to 5, with slot 0 reserved for
        // the root.
        viewIds = new SparseIntArray();
        viewIds.put(2131363153, 1);
        viewIds.put(2131364475, 2);
        viewIds.put(2131364476, 3);
        viewIds.put(2131364295, 4);
        viewIds.put(2131363619, 5);
    }

    @NonNull
    private final ConstraintLayout root;
    /**
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 1, so bit 1 is the
     * only flag this class ever sets.
     */
    private long dirtyFlags = -1L;

    public CardInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private CardInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (Group) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
