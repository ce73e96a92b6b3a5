/*
 * Binds a single label string into a title view by filling it into a format string resource, on
 * top of the view references held by GuidedButtonBinding. setLabel and setVariable store the value
 * and set a dirty bit. invalidateAll sets the bit for a full refresh. Each path then requests a
 * rebind, and executeBindings later reads and clears the bits under the object lock and writes the
 * formatted text only when a bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;


public class ActionMessageBinding extends GuidedButtonBinding {

    /**
     * No included layouts, so mapBindings only needs the ID-to-slot table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; the root (slot 0) and titleText (slot
     * 1) are found without an ID entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363194, 2);
        sViewsWithIds.put(2131364530, 3);
        sViewsWithIds.put(2131362153, 4);
        sViewsWithIds.put(2131362883, 5);

    }

    /**
     * Bit 0x1 means the label changed and 0x2 means a full invalidation; starting at -1 sets every
     * bit, so the view counts as pending before its first bind.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public ActionMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed; the casts rely on the slot
        // order fixed by sViewsWithIds.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (Guideline) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags used during mapping leaves them free for other use.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setLabel racing with this pass
        // re-marks the flag for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String label = this.label;
        java.lang.String titleTextFormatted = null;

        // Either bit triggers the format: after setLabel the flags are 0x1, and 0x1 & 0x3 is 1, so
        // the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // fills the label into the format string resource
            titleTextFormatted = java.lang.String.format(this.titleText.getResources().getString(2132017988), label);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextFormatted);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 92 is accepted; any other ID returns false so the caller knows it was
        // not applied.
        if (92 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
