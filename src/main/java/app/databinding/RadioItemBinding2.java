/*
 * Concrete binding for a radio-button item. Views from a six-slot array fill RadioItemBinding's
 * card, two images, radio button and text, and one dirty-flag word records whether a rebind is
 * pending. No variables are bound, so invalidateAll and executeBindings only set and clear that
 * word, and setVariable rejects all ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class RadioItemBinding2 extends RadioItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray ids = new SparseIntArray();
        // Ids fill indexes 1 to 5; the root ConstraintLayout takes slot 0.
        sViewsWithIds = ids;
        ids.put(2131362463, 1);
        sViewsWithIds.put(2131363762, 2);
        sViewsWithIds.put(2131364547, 3);
        sViewsWithIds.put(2131363140, 4);
        sViewsWithIds.put(2131363123, 5);
    }

    private long dirtyFlags;

    public RadioItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is this class's only flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // No observed fields, so no change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables to apply, so a pass only clears the flag.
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

    private RadioItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order, with image slots 5 and 4 ahead of
        // radio slot 2.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (MaterialRadioButton) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1L;
        // Clears the mapping tag on the inherited root view; setRootTag then records this binding
        // on the root view.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
