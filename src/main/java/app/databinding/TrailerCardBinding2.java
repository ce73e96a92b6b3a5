/*
 * Binds a trailer card layout that has no bound expressions. It passes six looked-up views,
 * including a TrailerView, to TrailerCardBinding. The dirty-flag methods only record a pending
 * rebind, executeBindings changes no view, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

public class TrailerCardBinding2 extends TrailerCardBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views found by id fill slots 1 to 5; slot 0 is the root, whose tag is cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362467, 1);
        sViewsWithIds.put(2131363045, 2);
        sViewsWithIds.put(2131363007, 3);
        sViewsWithIds.put(2131362460, 4);
        sViewsWithIds.put(2131364555, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view depends on a variable here.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public TrailerCardBinding2(DataBindingComponent component, View root) {
        // Six slots: the root plus the five views from the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private TrailerCardBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments go in slot order 0, 4, 1, 3, 2, 5, so each index must match the superclass
        // parameter's type. A mismatch fails with a ClassCastException at construction.
        super(component, root, 0
            , (ConstraintLayout) bindings[0], (View) bindings[4], (MaterialCardView) bindings[1], (ImageView) bindings[3]
            , (TrailerView) bindings[2], (TextView) bindings[5]);
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
