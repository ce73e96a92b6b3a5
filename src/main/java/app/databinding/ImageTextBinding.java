/*
 * Binds a layout with an image and text. Four views found by id (a plain View, a
 * ShapeableImageView, a TextView and an ImageView) are handed to the ShapeImageBinding2 fields,
 * and the ConstraintLayout root is kept privately. No data is bound: the 0x1 flag is set by
 * invalidateAll and cleared by executeBindings, and no view is written in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ImageTextBinding extends ShapeImageBinding2 {

    /**
     * No includes. Four ids map to slots 1 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362393, 1);
        sViewsWithIds.put(2131363084, 2);
        sViewsWithIds.put(2131362391, 3);
        sViewsWithIds.put(2131362387, 4);
    }


    /**
     * Fully set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRootLayout;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root)
    {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private
    ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the superclass parameter order. Slot 4 goes first as a View, and slot 2
        // last as an ImageView.
        super(bindingComponent, root, 0,
                (View) bindings[4], (ShapeableImageView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; the id-mapped children keep theirs.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // One bit is enough because nothing finer-grained is tracked.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending whenever any bit is still set, including the initial all-ones value.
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
        // Nothing is registered for observation, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Only clears flags; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }
}
