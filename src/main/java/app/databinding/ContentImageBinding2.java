/*
 * Binds an image layout that carries no binding expressions. The public constructor collects the
 * root constraint layout and one id-tagged image into a two-slot array, and the private one passes
 * both to the superclass, clears the root tag, tags the view and invalidates. executeBindings only
 * resets the dirty flag, and setContentItem just stores the item without scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentImageBinding2 extends ContentImageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362994, 1);
    }

    /**
     * Starts at -1 so every bit counts as pending; the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContentImageBinding2(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setContentItem(ContentItem contentItem) {
        this.mContentItem = contentItem;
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

    private ContentImageBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[0], (ShapeableImageView)
                bindings[1]);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns false for every id, so no variable can be set on this binding through the generic
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
