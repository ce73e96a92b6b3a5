/*
 * Binds a layout made of a root relative layout, a text view and a material check box, and hands
 * the two child views up to CheckBoxItemBinding4. It has no variables of its own. Its dirty flags
 * only record that a first pass is due, and that pass clears them without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public class CheckBoxItemBinding5 extends CheckBoxItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll narrows it to the
     * single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public CheckBoxItemBinding5(DataBindingComponent fbinding, View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the check box, matching the
        // casts in the private constructor.
        this(fbinding, root, ViewDataBinding.mapBindings(fbinding, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckBoxItemBinding5(DataBindingComponent fbinding, View root, Object[] objects) {
        super(fbinding, root, 0, (MaterialCheckBox) objects[2], (TextView) objects[1]);

        mRootLayout = (RelativeLayout) objects[0];
        mRootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags: no expression is bound here, so a rebind writes nothing to
            // the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the objects array; slots 1 and 2 are the text view and
        // check box passed to the super constructor.
        sViewsWithIds.put(2131364433, 1);
        sViewsWithIds.put(2131362285, 2);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Rejects every variable id, since this binding declares none.
        return false;
    }
}
