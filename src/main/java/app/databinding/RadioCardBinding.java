/*
 * Binds a radio plan card whose only effect is drawing a strike-through on its price text. The
 * constructor resolves twelve views, passes eleven to the base class and keeps the root.
 * invalidateAll raises bit 0x1, and executeBindings applies BindingAdapters.bindStrikeThrough once
 * per such invalidation. There are no variables or observed fields, so nothing else makes the
 * binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.util.BindingAdapters;

public class RadioCardBinding extends RadioPlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RadioCardBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the root, slot 1 is found without an id, and slots 2 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RadioCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (MaterialRadioButton) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Besides the root, only the price text takes part in bindings, so only its tag is
        // cleared.
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A later invalidateAll sets the bit
            // again and triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The constant true means every pass applies the same strike-through. Without bit 0x1
            // set, the view is left as is.
            BindingAdapters.bindStrikeThrough(this.priceText, true);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363344, 2);
        sViewsWithIds.put(2131364491, 3);
        sViewsWithIds.put(2131362264, 4);
        sViewsWithIds.put(2131363192, 5);
        sViewsWithIds.put(2131362357, 6);
        sViewsWithIds.put(2131364538, 7);
        sViewsWithIds.put(2131364537, 8);
        sViewsWithIds.put(2131364535, 9);
        sViewsWithIds.put(2131363766, 10);
        sViewsWithIds.put(2131364299, 11);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
