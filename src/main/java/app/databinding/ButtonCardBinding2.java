/*
 * Connects a card layout with a button, two images and a text to its base binding class, with no
 * variables or expressions to evaluate. The constructor resolves six views through mapBindings,
 * hands five to the base constructor and keeps the root frame. After that, a rebind only clears
 * the dirty flag, so no view is ever written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ButtonCardBinding2 extends ActionCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ButtonCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a six-slot array: slot 0 is the root,
        // and slots 1 to 5 come from the view ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and setting it schedules one pass through executeBindings,
            // which just resets it to 0.
            mDirtyFlags = 1;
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
        // The local field count passed up is 0, so no observable field is registered and no change
        // notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362466, 1);
        sViewsWithIds.put(2131363070, 2);
        sViewsWithIds.put(2131362994, 3);
        sViewsWithIds.put(2131364351, 4);
        sViewsWithIds.put(2131362204, 5);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No layout variables are declared, so every id is rejected.
        return false;
    }
}
