/*
 * Binds a content row layout whose root is the click target. setContentItem and setViewModel store
 * the item and an ItemClickHandler, mark bits 1 and 2 dirty, notify observers under ids 95 and
 * 105, and schedule a rebind. executeBindings only attaches the click listener, and only on the
 * full-rebind bit 4. onCallbackClick reads the current item and handler when it runs, so later
 * setter calls take effect without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

import callback.ClickCallback;
import listeners.ItemClickHandler;

public class ContentItemBinding7 extends ContentItemBaseBinding implements ClickCallback.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    /**
     * Created once in the constructor, with this binding as listener and id 1, and reused on every
     * rebind.
     */
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags;

    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(2131363099, 1);
        sViewsWithIds.put(2131364319, 2);
    }

    public ContentItemBinding7(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, and the image and text views at 1 and 2 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentItemBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1L;
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        setRootTag(view);
        // Built before invalidateAll schedules the first pass, so the field is set by the time
        // that pass attaches it.
        clickListener = new ClickCallback( this, 1);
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
    public void setContentItem(ContentItem contentItem) {
        mContentItem = contentItem;
        synchronized (this) {
            // Bit 1 marks the item as changed; it sits outside the mask used in executeBindings.
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemClickHandler clickHandler) {
        mViewModel = clickHandler;
        synchronized (this) {
            // Bit 2 marks the handler as changed; like bit 1, it leads to a pass that changes no
            // view.
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int i, View view) {

        // The fields are read at click time, not bind time. A null item is passed to the handler
        // as is.
        ContentItem contentItem = mContentItem;
        ItemClickHandler clickHandler = mViewModel;
        // With no handler set, the click does nothing.
        if (clickHandler != null) {
            clickHandler.onItemClick(contentItem);
        }
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bits 1 and 2 from the setters fall outside mask 4, so only invalidateAll's bit 4
        // attaches the listener.
        long l1 = l & 4L;

        if (l1 != 0L) {
            container.setOnClickListener(clickListener);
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
        boolean variableSet = true;
        // Ids 95 and 105 match the ids the setters notify under. Each argument is cast to the
        // setter's type; other ids return false.
        if (95 == variableId) {
            setContentItem((ContentItem) variable);
        } else if (105 == variableId) {
            setViewModel((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
