/*
 * Connects an inflated card layout to its abstract binding by finding the root and five child
 * views and passing the children to the superclass constructor. The binding has no variables and
 * observes nothing, so executeBindings only clears the dirty flags. invalidateAll and
 * hasPendingBindings still drive the usual rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;

public class ButtonCardBindingImpl extends ActionCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the size passed below is 6: the root plus five ids. For example, R.id.icon lands in
        // slot 2, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.imgPlay, 3);
        sViewsWithIds.put(R.id.layout_text, 4);
        sViewsWithIds.put(R.id.tvText, 5);
    }

    public ButtonCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        // All bits are set first. invalidateAll then replaces them with 0x1, so a new binding
        // reports pending work until its first executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by this single bit.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id because this binding declares no variables, so callers
        // setting variables by id learn that nothing was accepted.
        return false;
    }
}
