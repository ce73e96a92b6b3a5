/*
 * Binds a card layout that takes no variables and observes nothing. The constructor finds eight
 * views through mapBindings, passes seven of them to CardButtonBinding and keeps the root here.
 * The dirty flag only records whether a pass is pending, and executeBindings does nothing but
 * clear it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PlanCardBinding2 extends CardButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * invalidateAll in the constructor replaces this value; only zero versus nonzero is ever
     * tested.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven IDs fill slots 1 to 7; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131363846, 1);
        sViewsWithIds.put(2131362876, 2);
        sViewsWithIds.put(2131362877, 3);
        sViewsWithIds.put(2131364318, 4);
        sViewsWithIds.put(2131363095, 5);
        sViewsWithIds.put(2131362196, 6);
        sViewsWithIds.put(2131362178, 7);
    }

    public PlanCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlanCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (MaterialButton) bindings[6]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (ImageView) bindings[5]
                , (MaterialCardView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so that a first, empty pass is scheduled, and hasPendingBindings
        // stays true until that pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every ID is rejected and the caller can see the value was not
        // set.
        return false;
    }
}
