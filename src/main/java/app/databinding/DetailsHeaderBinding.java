/*
 * Holds references to a details header's views and has no variables. The constructor maps the root
 * and nine id-tagged views into ten slots and passes the typed views to HeaderButtonBaseBinding in
 * that constructor's parameter order. It keeps the root ConstraintLayout itself, then attaches to
 * the root and schedules a pass. executeBindings has nothing to write and just clears the flag, so
 * hasPendingBindings is true from construction until that first pass.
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

public class DetailsHeaderBinding extends HeaderButtonBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362903, 1);
        viewIds.put(2131362902, 2);
        viewIds.put(2131364597, 3);
        viewIds.put(2131363130, 4);
        viewIds.put(2131364153, 5);
        viewIds.put(2131364527, 6);
        viewIds.put(2131364543, 7);
        viewIds.put(2131362226, 8);
        viewIds.put(2131362184, 9);
    }

    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1L;

    public DetailsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root and slots 1 to 9 come from viewIds, so every other slot is
        // filled by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    private DetailsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[9],
                (MaterialButton) bindings[8],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[3]);
        // Slot 0 is kept in this class's private field. setTag(null) clears the root's layout tag,
        // and setRootTag below uses the View parameter, not this field.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag because no variables exist to give other bits.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }
}
