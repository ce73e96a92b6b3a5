/*
 * Binds a card layout holding a radio button, a text view and two images, with no variables. It
 * finds its views, exposes them through the base class, and runs a binding pass that only clears
 * its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class RadioCardBindingImpl extends RadioItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Five id-only views sit at indexes 1 to 5; the root at index 0 is found by mapBindings
        // without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362463, 1);
        sViewsWithIds.put(2131363762, 2);
        sViewsWithIds.put(2131364547, 3);
        sViewsWithIds.put(2131363140, 4);
        sViewsWithIds.put(2131363123, 5);
    }

    public RadioCardBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Six slots: the root plus the five id-only views.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private RadioCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields, and the root constraint layout at index 0 is also handed to the
        // base class as its first view field.
        super(component, root, 0
        , (ConstraintLayout) bindings[0]
        , (CardView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (MaterialRadioButton) bindings[2]
        , (TextView) bindings[3]
        );
        // Clears the tag mapBindings used to locate the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit; executeBindings has nothing to write and simply clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so callers always get false.
        return false;
    }
}
