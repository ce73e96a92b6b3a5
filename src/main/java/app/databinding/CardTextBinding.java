/*
 * Binds an inherited text value into the TextView of a custom card layout. The two views carry no
 * ids, so mapBindings finds them through their tags, and the constructor clears those tags after
 * mapping. Each rebind pass snapshots and clears the dirty-flag word under lock, then writes the
 * text only if the snapshot has a bit inside mask 5.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomMaterialCardView;


public class CardTextBinding extends BaseTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, both slots come from view tags: 0 for the card and 1 for the text view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final CustomMaterialCardView cardView;
    private long dirtyFlags;
    private final TextView textView;

    public CardTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        cardView = (CustomMaterialCardView) bindings[0];
        cardView.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        String title;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // invalidateAll sets 4, and 4 & 5 = 4, so a pass after invalidateAll writes the text; a
        // snapshot of 0 skips it.
        long l1 = l & 5;
        // The base-class value is read at pass time, so the text stored most recently before the
        // pass is the one shown.
        title = text;

        if (l1 != 0) {
            // A null value is handed to the adapter as is.
            TextViewBindingAdapter.setText(textView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is handled here; every call returns false.
        return false;
    }
}
