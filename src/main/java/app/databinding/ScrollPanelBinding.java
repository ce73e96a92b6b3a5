/*
 * Locates a NestedScrollView root and twelve descendant views, all found by view id, and hands the
 * descendants to ButtonLayoutBinding while keeping the scroll view in a private field. It declares
 * no variables or expressions. invalidateAll therefore only schedules a pass that clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ScrollPanelBinding extends ButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twelve view ids to slots 1 through 12, one each. With slot 0 for the root, mapBindings
     * is sized 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363362, 1);
        sViewsWithIds.put(2131362995, 2);
        sViewsWithIds.put(2131362459, 3);
        sViewsWithIds.put(2131364232, 4);
        sViewsWithIds.put(2131364234, 5);
        sViewsWithIds.put(2131363057, 6);
        sViewsWithIds.put(2131364611, 7);
        sViewsWithIds.put(2131362464, 8);
        sViewsWithIds.put(2131364396, 9);
        sViewsWithIds.put(2131364397, 10);
        sViewsWithIds.put(2131362243, 11);
        sViewsWithIds.put(2131363156, 12);
    }

    @NonNull
    private final NestedScrollView scrollView;

    private long mDirtyFlags = -1L;

    public ScrollPanelBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ScrollPanelBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // slot 11 comes first and slot 7 last.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[11],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[8],
                (ImageButton) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[12],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (View) bindings[7]);
        // Takes the root from slot 0 after super returns, then clears its tag.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it lets hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected because none is declared.
        return false;
    }
}
