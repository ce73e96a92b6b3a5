/*
 * Binds a card layout with a toggle radio button, two texts and an image, none of which carries a
 * binding expression. The public constructor collects five views into an array by slot. The
 * private constructor passes four of them to the superclass and keeps the root itself.
 * executeBindings only clears the dirty flag, so nothing on screen changes when a rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torlalin.binge.customviews.ToggleRadioButton;

public class ToggleRadioCardBinding extends RadioOptionBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363830, 1);
        sViewsWithIds.put(2131364465, 2);
        sViewsWithIds.put(2131364390, 3);
        sViewsWithIds.put(2131363169, 4);
    }

    /**
     * Held here because the superclass receives only the four child views; its tag is cleared
     * during construction.
     */
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ToggleRadioCardBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; hasPendingBindings reports true from here
            // until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private ToggleRadioCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[4], (ToggleRadioButton)
                bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns false for every id, so no value can be set on this binding through the generic
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
