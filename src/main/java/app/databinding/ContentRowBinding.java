/*
 * Binds a content row layout that has no bound expressions. It looks up four views and passes them
 * to ListBinding. executeBindings only clears the dirty flags, so a rebind changes no view, and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding helper for the content row layout.
 */
public class ContentRowBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views found by id fill slots 1 to 3; slot 0 is the root container, whose tag is
     * cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364164, 1);
        sViewsWithIds.put(2131362721, 2);
        sViewsWithIds.put(2131362722, 3);
    }

    /**
     * Nonzero means a binding pass is pending. invalidateAll sets it to 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    // Binds the row view hierarchy.
    public ContentRowBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private ContentRowBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments are chosen by slot, not passed in slot order: slot 2 is the ImageView, slot 3
        // the RecyclerView, slot 0 the LinearLayout root and slot 1 the plain View.
        super(bindingComponent, rootView, 0, (ImageView) bindings[2],
            (RecyclerView) bindings[3], (LinearLayout) bindings[0], (View) bindings[1]);
        this.container.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // False for every id, since this class binds no variable.
        return false;
    }
}
