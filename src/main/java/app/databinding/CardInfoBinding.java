/*
 * Concrete binding for a layout with an image, a group and three text views, with no expressions
 * to evaluate. The constructor maps the view tree into six slots, passes slots 1 to 5 to the
 * parent, keeps slot 0 as its own root, and then invalidates. executeBindings only clears the
 * dirty mask, so a binding pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardInfoBinding extends GroupedTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root;

    /**
     * The constructor's invalidateAll replaces the starting value of -1 with 1; any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363153, 1);
        sViewsWithIds.put(2131364475, 2);
        sViewsWithIds.put(2131364476, 3);
        sViewsWithIds.put(2131364295, 4);
        sViewsWithIds.put(2131363619, 5);
    }

    public CardInfoBinding(
            @NonNull DataBindingComponent component,
            @NonNull View root) {
        // Six slots: index 0 is the root, and 1 to 5 come from the id table above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private CardInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (Group) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping, together with setRootTag, leaves the root linked
        // to this binding rather than to a layout tag.
        this.root.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing needs applying, but clearing the mask is what lets hasPendingBindings return
        // false after the first pass.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this always
        // reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This binding accepts no variables, so every id is rejected.
        return false;
    }
}
