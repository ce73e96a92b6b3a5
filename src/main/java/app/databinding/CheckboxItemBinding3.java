/*
 * Binds a checkbox row whose views carry no bound expressions. It finds the image, text and
 * checkbox views for the superclass. Beyond that it only tracks one dirty flag, which each
 * executeBindings pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;

public class CheckboxItemBinding3 extends CheckBoxItemBinding6 {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 1 to 3 of the bindings array. Slot 0 is the root, so mapBindings is
     * asked for 4 slots.
     */
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363094, (int) 1);
        viewIdMap.put(2131364504, (int) 2);
        viewIdMap.put(2131362290, (int) 3);
    }

    public CheckboxItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private CheckboxItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot: 3 is the checkbox, 1 the image and 2
        // the text. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialCheckBox) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set. invalidateAll then sets it to 1, so hasPendingBindings
        // reports work until the first executeBindings runs.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no variables, so executing only clears the flag. setVariable
            // accordingly returns false for any id.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
