/*
 * Shows or hides a card and its container from one nullable Boolean, enabled. setEnabled stores
 * the value, marks bit 0x1 dirty and asks for a rebind, and invalidateAll marks bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object lock. If either bit is set, it
 * applies one visibility to both views. The constructor resolves the views through mapBindings
 * before any binding runs, then calls invalidateAll so the first pass applies the current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardVisibilityBinding extends TitleCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 2 to 7 of the bindings array that the private constructor casts;
        // slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362101, 2);
        sViewsWithIds.put(2131364337, 3);
        sViewsWithIds.put(2131363584, 4);
        sViewsWithIds.put(2131364468, 5);
        sViewsWithIds.put(2131364431, 6);
        sViewsWithIds.put(2131364532, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2; any
     * nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public CardVisibilityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the size of the bindings array, matching slots 0 to 7 that the private constructor
        // casts.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CardVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[2]
                , (com.torlalin.binge.customviews.CustomMaterialCardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // initialize
        this.cardView.setTag(null);
        this.container.setTag(null);
        // invalidateAll runs last, after every view field is assigned, because the pass it
        // requests reads cardView and container.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending enabled bit is dropped; 0x2 alone still
            // passes the 0x3 test in executeBindings, so nothing is skipped.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the id that setEnabled also reports to notifyPropertyChanged; any other id returns
        // false, so the caller knows the value was not taken.
        if (46 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        int visEnabledInt0Int8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(enabled)
            boolean visEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read visEnabled? View.VISIBLE:View.GONE
            visEnabledInt0Int8 = ((visEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setVisibility(visEnabledInt0Int8);
            this.container.setVisibility(visEnabledInt0Int8);
        }
    }
}
