/*
 * Concrete binding for a layout that holds a WebView and one other view inside a LinearLayout
 * root. It maps them by id into a three-slot array and passes them to WebViewBinding6. No
 * variables are bound: invalidateAll sets bit 1 and requests a pass, executeBindings clears the
 * flag, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding7 extends WebViewBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Ids fill slots 1 and 2; slot 0 is the root.
        ids.put(2131364164, 1);
        sViewsWithIds.put(2131364647, 2);
    }

    private final LinearLayout container;
    private long dirtyFlags;

    public WebViewBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is passed as a plain View and slot 2 as the WebView.
        super(bindingComponent, view, 0, (View) bindings[1], (WebView) bindings[2]);
        dirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then stores this binding on the root
        // view.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; executeBindings clears it without reading it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock shared with the writers; any nonzero value means a pass is
            // due.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is handled; every call returns false.
        return false;
    }
}
