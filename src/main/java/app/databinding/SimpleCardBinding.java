/*
 * Concrete data binding for a simple card: a root LinearLayout holding one image view, mapped into
 * the fields of ContentItemBinding12. The item setter records its value without scheduling work.
 * executeBindings evaluates no expressions and only clears the dirty flag that construction set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public class SimpleCardBinding extends ContentItemBinding12 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public SimpleCardBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 is the root LinearLayout, and slot 1 is the image view found through
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private SimpleCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[1], (LinearLayout) objArr[0]);

        this.contentContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only so that a first pass is pending after construction.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    public void setContentItem(ContentItem itemJavaLangObjectNull) {
        this.contentItem = itemJavaLangObjectNull;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression touches a view, so binding just clears the flags.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362997, 1);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected, including the item, which is set only through
        // setContentItem.
        return false;
    }
}
