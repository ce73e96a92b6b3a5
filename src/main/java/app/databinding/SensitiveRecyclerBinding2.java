/*
 * Holds the views of a layout with a horizontal recycler, two images, a guideline, a plain View
 * and a TextView, and binds no variables. mDirtyFlags only tracks whether a pass is pending.
 * invalidateAll sets bit 0x1 and executeBindings clears it, leaving every view as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SensitiveRecyclerBinding2 extends SensitiveRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1 to 6 of the seven-slot bindings array; slot 0 is the root layout kept in
        // rootLayout.
        sViewsWithIds.put(2131363426, 1);
        sViewsWithIds.put(2131363113, 2);
        sViewsWithIds.put(2131362953, 3);
        sViewsWithIds.put(2131362873, 4);
        sViewsWithIds.put(2131363114, 5);
        sViewsWithIds.put(2131364547, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SensitiveRecyclerBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SensitiveRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // initialize
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This is called after rootLayout is set; the pass it asks for changes no view but clears
        // the pending flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flag reset happens, so hasPendingBindings turns false once this runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
