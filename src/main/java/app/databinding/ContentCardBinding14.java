/*
 * Binds a card layout that carries no binding expressions. The public constructor collects the
 * root and two id-tagged views into a three-slot array, and the private one passes them to the
 * superclass as card, image and inner layout before tagging the root and invalidating. Because
 * nothing is bound, executeBindings only clears the dirty flag. setContentItem stores the item
 * without marking anything dirty or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentCardBinding14 extends ContentItemCardBinding9 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root card, which the private
     * constructor reads without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363806, 1);
        sViewsWithIds.put(2131362983, 2);
    }

    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to the single
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContentCardBinding14(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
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
        // Only the field changes here: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the item anyway.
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

    private ContentCardBinding14(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[2], (MaterialCardView)
                bindings[0], (RelativeLayout) bindings[1]);
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
