/*
 * Concrete binding for a card grid item layout that has no bound variables or expressions. It
 * finds its views by id, hands them to the CardRecyclerBinding base constructor, and keeps a
 * single dirty bit. invalidateAll sets that bit and hasPendingBindings reports it. executeBindings
 * clears it without touching any view, so a rebind changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class CardGridItemBinding extends CardRecyclerBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array that mapBindings builds. It fills
     * slots 1 to 4; slot 0 is not listed here and is read as the ConstraintLayout below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(2131363915, 1);
        sViewsWithIds.put(2131362264, 2);
        sViewsWithIds.put(2131363916, 3);
        sViewsWithIds.put(2131362304, 4);
    }

    public CardGridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for slots 0 through 4, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false. The views are passed in the base constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
        );
        this.mboundView2 = (ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; executeBindings then clears the flag, and hasPendingBindings
        // turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            // There is nothing to bind, so a pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted; every call reports false.
        return false;
    }
}
