/*
 * Binds an icon-and-title row with no variables. It locates an image and a text view by id, marks
 * its root, and clears its single dirty bit whenever a binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RelativeBindingImpl extends IconTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;

        // The image is at index 1 and the text at 2; the root relative layout is index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363092, 1);
        sViewsWithIds.put(2131364558, 2);
    }

    public RelativeBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots: root, image and text.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private RelativeBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single invalidation bit, cleared by executeBindings without writing to any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted.
        return false;
    }
}
