/*
 * Binds a player overlay layout that has no bound expressions. It looks up twenty views and passes
 * nineteen of them to PlayerOverlayBinding, with null in one parameter position. The slot-0 root
 * is kept privately because it goes to no superclass parameter. The dirty-flag methods only record
 * a pending rebind, executeBindings changes no view, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerControlsBinding6 extends PlayerOverlayBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eighteen views found by id fill slots 2 to 19; slots 0 and 1 are the two views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364164, 2);
        sViewsWithIds.put(2131361823, 3);
        sViewsWithIds.put(2131362903, 4);
        sViewsWithIds.put(2131362902, 5);
        sViewsWithIds.put(2131362901, 6);
        sViewsWithIds.put(2131364547, 7);
        sViewsWithIds.put(2131363154, 8);
        sViewsWithIds.put(2131363064, 9);
        sViewsWithIds.put(2131364449, 10);
        sViewsWithIds.put(2131364450, 11);
        sViewsWithIds.put(2131362862, 12);
        sViewsWithIds.put(2131364611, 13);
        sViewsWithIds.put(2131363155, 14);
        sViewsWithIds.put(2131363065, 15);
        sViewsWithIds.put(2131364451, 16);
        sViewsWithIds.put(2131362860, 17);
        sViewsWithIds.put(2131364305, 18);
        sViewsWithIds.put(2131364158, 19);
    }
    /**
     * The slot-0 root, stored here because the superclass constructor takes no parameter for it.
     */
    private final ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public PlayerControlsBinding6(DataBindingComponent component, View root) {
        // Twenty slots: two tagged views plus eighteen from the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }
    private PlayerControlsBinding6(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are picked by slot number, not in slot order. For example, slots 6, 5 and 4
        // feed the three Guideline parameters in that descending order, so every index has to be
        // checked again if the layout's views change.
        super(component, root, 0
            , (FrameLayout) bindings[3], (ConstraintLayout) bindings[1], (Group) bindings[17], (Group) bindings[12]
            , (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[4], (ImageView) bindings[9]
            , (ImageView) bindings[15], (ImageView) bindings[8], (ImageView) bindings[14], null,
           (FrameLayout) bindings[19], (View) bindings[2], (TextView) bindings[18], (TextView) bindings[10]
            , (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[7], (View) bindings[13]);
        // rootLayout is the slot-1 ConstraintLayout passed second, distinct from the slot-0 root
        // held in mboundView0.
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
