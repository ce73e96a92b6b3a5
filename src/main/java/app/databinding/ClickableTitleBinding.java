/*
 * Shows a content item's title through BindingAdapters.bindHtmlTextPlain inside a clickable frame
 * and sends clicks to an item handler. invalidateAll raises bit 4, and executeBindings copies and
 * clears the flags under the lock. On bit 4 it installs the click listener on the root, and on bit
 * 1 or 4 it refreshes the title. onClick reads contentItem and status when the click happens, so
 * later values of either are used without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callbacks.ClickCallback;
import app.util.BindingAdapters;
import listeners.ItemClickHandler;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ClickableTitleBinding extends BaseContentBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mRootContainer;
    /**
     * Created once in the constructor as a ClickCallback given this binding as its Listener with
     * id 1. It is installed on the root only when bit 4 is set.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    public ClickableTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int _internalCallbackNotUsed, android.view.View callbackArg_0) {
        // Read at click time, not at bind time, so the handler always gets the current item.
        ContentItem _item = this.contentItem;
        ItemClickHandler _handler = this.status;

        // A null handler makes the click do nothing. A null item is still passed to a non-null
        // handler.
        if (_handler != null) {
            _handler.onItemClick(_item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ContentItem _item = contentItem;
        String title = null;

        // Mask 5 is bit 1 plus the invalidate-all bit 4. A null item leaves title null, and null
        // is what bindHtmlTextPlain then receives.
        if ((dirtyFlags & 5) != 0 && _item != null) {
            title = _item.getTitle();
        }

        if ((dirtyFlags & 4) != 0) {
            mRootContainer.setOnClickListener(mCallback);
        }
        
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.bindHtmlTextPlain(titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private ClickableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // -1 only until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;
        this.mRootContainer = (FrameLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // Must be assigned before invalidateAll so the listener already exists when the first
        // rebind installs it.
        this.mCallback = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
