/*
 * Holds the views of a trailer card layout, among them a TrailerView, a MaterialCardView and a
 * TextView, and binds no data. setVariable returns false for every id, so a caller sees that no
 * variable was accepted. The dirty flag only marks a pending pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrailerBinding extends TrailerCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1 to 5 of the six-slot bindings array; slot 0 is the ConstraintLayout
        // passed first to the superclass.
        sViewsWithIds.put(2131362467, 1);
        sViewsWithIds.put(2131363045, 2);
        sViewsWithIds.put(2131363007, 3);
        sViewsWithIds.put(2131362460, 4);
        sViewsWithIds.put(2131364555, 5);
    }

    private long mDirtyFlags = -1L;

    public TrailerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TrailerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.torlalin.binge.ui.features.details.trailer.TrailerView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // initialize
        this.root.setTag(null);
        setRootTag(view);
        // This leaves bit 0x1 pending, so hasPendingBindings is true until the first pass runs.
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
        // Returns false for any id because this binding has no variable to set.
        boolean variableSet = false;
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
        // The flags are cleared under the lock and no view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
