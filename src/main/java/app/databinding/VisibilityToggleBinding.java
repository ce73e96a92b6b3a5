/*
 * Shows or hides a ConstraintLayout root according to a Boolean selected value. setSelected stores
 * the value, sets bit 0x1, notifies property id 46 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings turns the value into VISIBLE or GONE when either bit is set. The three
 * child views go to ToggleImageBinding, and setVariable routes id 46 to setSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityToggleBinding extends ToggleImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 1 to 3. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363138, 1);
        sViewsWithIds.put(2131364584, 2);
        sViewsWithIds.put(com.torlalin.binge.R.id.ivCloseMxBanner, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public VisibilityToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VisibilityToggleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (View) bindings[2], (ImageView) bindings[3]);
        // Kept here because the superclass receives only the children, and visibility is applied
        // to this view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setSelected during this pass sets a
            // fresh bit and schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean localSelected = selected;
        boolean selectedBoolean = false;
        int rootLayoutVisibility = 0;

        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox turns null into false, so a null or never-set value hides the root.
            selectedBoolean = ViewDataBinding.safeUnbox(localSelected);

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= selectedBoolean ? 0x8L : 0x4L;
            }

            // For example, true gives VISIBLE, while false or null gives GONE, which also frees
            // the layout's space.
            rootLayoutVisibility = selectedBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Applied on each pass after a change or full invalidate, even when the value is
            // unchanged.
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            // A non-Boolean value for id 46 throws ClassCastException. Other ids return false.
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
