/*
 * Binds a dialog button area: an ImageView, two MaterialButtons and two Guidelines found by id are
 * handed to the BaseDialogButtonsBinding fields, and the ConstraintLayout root is kept privately.
 * Nothing is bound to data. invalidateAll and executeBindings only raise and clear the single 0x1
 * flag, so rebinding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ImageButtonsBinding extends BaseDialogButtonsBinding {

    /**
     * No includes. The five views are placed at slots 1 to 5 by their ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362883, 1);
        sViewsWithIds.put(2131362127, 2);
        sViewsWithIds.put(2131362154, 3);
        sViewsWithIds.put(2131362164, 4);
        sViewsWithIds.put(2131362894, 5);
    }


    /**
     * Starts with every bit set so the binding reads as pending until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRootLayout;

    public ImageButtonsBinding(DataBindingComponent bindingComponent, View root)
    {
        // Six slots: the root at 0 and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private
    ImageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 2 (the ImageView) is passed first. The guidelines at slots 1 and 5 come last.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4],
                (Guideline) bindings[1], (Guideline) bindings[5]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id rather than by
        // tag.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets the single flag bit and schedules a pass.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero flag word counts as pending.
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No fields are observed, so change notices are ignored.
        return false;
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // A pass has nothing to write, so it only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are handled, so this always returns false.
        return false;
    }
}
