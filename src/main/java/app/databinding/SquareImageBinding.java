/*
 * Binds a square tile: the SquareLayout root at slot 0 and two ImageViews found by id are handed
 * to the SquareContentBinding fields. setContentItem only stores the item in the inherited field;
 * it sets no flag and requests no rebind. executeBindings only clears the flags, so no view in
 * this class is written from the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.SquareLayout;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class SquareImageBinding extends SquareContentBinding {

    /**
     * No includes. The two image views are mapped by id to slots 1 and 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362994, 1);
        sViewsWithIds.put(2131362998, 2);
    }


    /**
     * All bits set until invalidateAll lowers the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SquareImageBinding(DataBindingComponent bindingComponent, View root)
    {
        // Three slots: the root and the two id-mapped images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private
    SquareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0,
                (SquareLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2]);
        // The root here is the SquareLayout itself, so no separate root field is kept; only its
        // tag is cleared.
        this.squareLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2 is the only bit set by this class.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Nonzero flags mean a pass is still pending.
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
        // Nothing is observed, so no change ever leads to a rebind from here.
        return false;
    }


    @Override
    public void setContentItem(ContentItem contentItem)
    {
        // Only stores the reference. No flag is set and requestRebind is not called.
        this.contentItem = contentItem;
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flags without touching any view.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The generic setter accepts no variable ids; setContentItem is the only way in.
        return false;
    }
}
