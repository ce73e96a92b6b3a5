/*
 * Locates a FrameLayout root containing a ConstraintLayout, a RecyclerView and two TextViews,
 * passes the four children to RecyclerListBinding2 and keeps the root privately. It has no
 * variables. Its one binding step calls BindingAdapters.bindTouchArea on titleText with 8.0f, on
 * the pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;

public class RecyclerFrameBinding extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps three view ids to slots 2, 3 and 4. Slot 0 is the root, and slot 1 is found by its
        // layout tag.
        sViewsWithIds.put(2131362316, 2);
        sViewsWithIds.put(2131364357, 3);
        sViewsWithIds.put(2131362952, 4);
    }

    @NonNull
    private final FrameLayout frameRoot;

    private long mDirtyFlags = -1L;

    public RecyclerFrameBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerFrameBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        // Clears the tags that mapBindings used to locate these views.
        titleText.setTag(null);
        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit here, and only this method sets it.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Because only invalidateAll sets 0x1, the touch-area call repeats on each full invalidate
        // and at no other time.
        if ((dirtyFlags & 0x1L) != 0L) {
            BindingAdapters.bindTouchArea(this.titleText, 8.0f);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
