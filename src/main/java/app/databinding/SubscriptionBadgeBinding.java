/*
 * Binds a badge layout that has no variables. Three views are found by id and handed to the base
 * class, and the binding tracks a single dirty bit. The constructor maps four slots, clears the
 * root's tag, stores itself on the root and schedules a first pass, after which executeBindings()
 * only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscriptionBadgeBinding extends PackItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Untagged views are located by id and placed in slots 1 to 3; slot 0 is the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364157, 1);
        sViewIds.put(2131364159, 2);
        sViewIds.put(2131364160, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SubscriptionBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private SubscriptionBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, and the first view parameter receives null.
        super(bindingComponent, root, 0, null
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // The root is kept in this class's own field, separate from the three views passed to the
        // base class.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, so the binding reports pending work until executeBindings() runs.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No observable fields exist, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
