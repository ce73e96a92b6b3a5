/*
 * Locates a ConstraintLayout root with guidelines, images, a MaterialButton, a StrokeTextView and
 * text views, and passes them to CarouselOverlayBinding. Four of the superclass parameters receive
 * null instead of a view. No values are bound, so invalidateAll only schedules a pass that resets
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.StrokeTextView;

public class StrokeButtonBinding extends CarouselOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to slots 1 to 9. With the root in slot 0, the array has ten slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362904, 1);
        sViewsWithIds.put(2131362897, 2);
        sViewsWithIds.put(2131364597, 3);
        sViewsWithIds.put(2131363148, 4);
        sViewsWithIds.put(2131363147, 5);
        sViewsWithIds.put(2131364293, 6);
        sViewsWithIds.put(2131363149, 7);
        sViewsWithIds.put(2131362192, 8);
        sViewsWithIds.put(2131364418, 9);
    }

    private long mDirtyFlags = -1L;

    public StrokeButtonBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StrokeButtonBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Four arguments are null, so any code that reads the matching superclass members from
        // this binding must allow for null.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[2],
                null,
                (Guideline) bindings[1],
                null,
                null,
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (StrokeTextView) bindings[7],
                null,
                (TextView) bindings[6],
                (TextView) bindings[9],
                (ImageView) bindings[3]);
        // Clears the root tag that mapBindings used to find it.
        contentLayout.setTag(null);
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
        // Only resets the flags; nothing is bound.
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
