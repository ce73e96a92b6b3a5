/*
 * Binds a section layout that has no variables: the constructor maps sixteen views into base-class
 * fields, and no value is ever bound to them. executeBindings only clears dirtyFlags, so the
 * full-rebind bit set by invalidateAll just keeps hasPendingBindings true until the first pass.
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class SectionListBinding extends HomeSectionBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Slots 1 to 15 all come from view ids; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363185, 1);
        viewIdMap.put(2131362343, 2);
        viewIdMap.put(2131364517, 3);
        viewIdMap.put(2131364334, 4);
        viewIdMap.put(2131363104, 5);
        viewIdMap.put(2131364597, 6);
        viewIdMap.put(2131362819, 7);
        viewIdMap.put(2131363109, 8);
        viewIdMap.put(2131364349, 9);
        viewIdMap.put(2131362351, 10);
        viewIdMap.put(2131363779, 11);
        viewIdMap.put(2131362341, 12);
        viewIdMap.put(2131362213, 13);
        viewIdMap.put(2131362212, 14);
        viewIdMap.put(2131364288, 15);
    }

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size for slots 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[14]
                , (MaterialButton) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]);
        // Only footerLayout's tag is reset here; the views listed in viewIdMap were found by id.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; nothing in executeBindings tests it.
            dirtyFlags = 2;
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
            // No view depends on any bit, so a pass only resets the flags, and hasPendingBindings
            // then turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }
}
