/*
 * Binds a card item layout whose three views are found by id, with no values bound to them.
 * Construction maps four slots and passes slots 2, 3 and 1 to the parent as an image, a text and a
 * plain view. It keeps the root ConstraintLayout and marks the binding dirty, and each later pass
 * merely clears that mark.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CardItemBinding3 extends ImageTextBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364604, 1);
        sViewsWithIds.put(2131362992, 2);
        sViewsWithIds.put(2131364116, 3);

    }

    private long mDirtyFlags = -1;
    /**
     * The root of the layout, kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;


    public CardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit, the only state a pass clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no case besides default, so field changes never cause a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Rebinding changes no view and only ends the pending state.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
