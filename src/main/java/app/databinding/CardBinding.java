/*
 * Wraps a card layout whose nine views (the root plus eight looked up by id) are handed to the
 * ContentCardBinding2 fields, and keeps a dirty-flag word that drives rebinding. The public
 * constructor maps the view tree into an array once, and the private constructor casts each slot
 * to its view type. No variables or observed fields are bound here, so a rebind only clears the
 * flags. The constructor ends with invalidateAll, which schedules the first pass.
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

public class CardBinding extends ContentCardBinding2 {

    /**
     * Null because this layout has no included layouts; the other map gives, for each view id, its
     * slot in the bindings array, with slot 0 left for the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363846, 1);
        sViewsWithIds.put(2131362876, 2);
        sViewsWithIds.put(2131362877, 3);
        sViewsWithIds.put(2131363095, 4);
        sViewsWithIds.put(2131364361, 5);
        sViewsWithIds.put(2131364304, 6);
        sViewsWithIds.put(2131362196, 7);
        sViewsWithIds.put(2131362178, 8);
    }


    /**
     * All bits start set, so hasPendingBindings is true even before the constructor's
     * invalidateAll lowers the word to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRootLayout;

    public CardBinding(DataBindingComponent bindingComponent, View root)
    {
        // The array size 9 is the root at slot 0 plus the eight id-mapped slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private
    CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // parameter order, not slot order: slot 8 goes first and slot 1 sixth.
        super(bindingComponent, root, 0,
                (TextView) bindings[8], (MaterialButton) bindings[7], (Guideline) bindings[2], (Guideline) bindings[3],
                (ImageView) bindings[4], (MaterialCardView) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil.getBinding(root) can return
        // it later.
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x1 is the only flag bit this class uses. requestRebind schedules executeBindings
            // for a later frame instead of running it now.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so no change is ever treated as needing a rebind.
        return false;
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to write to views, so a pass only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are recognised; false tells the caller that the id was not handled.
        return false;
    }
}
