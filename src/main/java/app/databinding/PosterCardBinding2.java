/*
 * Binds a poster card layout whose root, card view and image are handed to the base class from a
 * three-slot mapping. It accepts a ContentItem through setContentItem but binds nothing from it.
 * The dirty flags therefore only track the pass that invalidateAll schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class PosterCardBinding2 extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 and 2 take the card view and the image; slot 0 is the root.
        VIEW_IDS.put(2131362264, 1);
        VIEW_IDS.put(2131362994, 2);
    }

    private long mDirtyFlags = -1L;

    public PosterCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root at slot 0 and the two id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private PosterCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; executeBindings clears it without touching any
            // view.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setContentItem(ContentItem contentItem) {
        // The item is only stored in the inherited field: no flag is raised and no rebind is
        // requested here.
        this.contentItem = contentItem;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so the item reaches this binding only through
        // setContentItem.
        return false;
    }
}
