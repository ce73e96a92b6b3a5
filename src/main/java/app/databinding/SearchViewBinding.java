/*
 * Binds a search layout that has no binding expressions, so the class only carries the standard
 * lifecycle. mapBindings collects eight slots: seven found by id, which the constructor hands to
 * the base class, and slot 0, the root ConstraintLayout, which is kept here. The constructor ends
 * with invalidateAll to set the single pending bit, and each executeBindings pass simply clears it
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.CustomSearchView;

/**
 * This layout binds no variables. All views come from mapBindings, and the only dirty bit is 0x1,
 * the full rebind set by invalidateAll().
 */
public class SearchViewBinding extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the slot the private constructor casts and passes to the base
        // class.
        sViewsWithIds.put(2131363066, 1);
        sViewsWithIds.put(2131363906, 2);
        sViewsWithIds.put(2131362352, 3);
        sViewsWithIds.put(2131363175, 4);
        sViewsWithIds.put(2131362618, 5);
        sViewsWithIds.put(2131363079, 6);
        sViewsWithIds.put(2131363181, 7);
    }

    private final ConstraintLayout rootLayout8;
    private long dirtyFlags;

    public SearchViewBinding(DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds));
    }

    private SearchViewBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (CustomSearchView) bindings[5],
                (ImageButton) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (MaterialCardView) bindings[2]);
        // Starts with all bits set; invalidateAll below replaces this with 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout8 =
                (ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root from inflation now that the view has been
        // captured.
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable,
                        int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending bit. hasPendingBindings() then stays false
        // until invalidateAll() is called again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }
}
