/*
 * Binds a row holding a checkbox and three text views, with no binding variables and no
 * expressions. All four views are found purely by id through sViewsWithIds, so the only work is
 * mapping them at construction. executeBindings only clears the dirty flags, and setVariable
 * rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlalin.binge.R;

public class CheckBoxItemBinding3 extends CheckBoxRowBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four entries fill slots 1 to 4 of the five-slot array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.tvTitleBinge, 3);
        sViewsWithIds.put(R.id.switchWidget, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CheckBoxItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckBoxItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the checkbox and slots 3, 1 and 2 are the text views, in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it just makes hasPendingBindings report true until the
            // next executeBindings.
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
        // There are no variables, so false is returned for any id.
        return false;
    }
}
