/*
 * Binding with no variables for a layout that has a WebView, an ImageView and a plain View under a
 * ConstraintLayout root. The public constructor maps four views and passes them to
 * WebViewBinding12. executeBindings only clears the dirty flags, so the binding's work ends once
 * the views are located and tagged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding13 extends WebViewBinding12  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys pair with slots 1 to 3 of the four-element array from mapBindings; slot 0 holds the
        // root container.
        sViewsWithIds.put(2131364164, 1);
        sViewsWithIds.put(2131364647, 2);
        sViewsWithIds.put(2131363696, 3);
    }

    public WebViewBinding13(
            DataBindingComponent component,
            View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(
                        component,
                        view,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    private WebViewBinding13(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        // The slot 3 ImageView goes first among the superclass's view arguments, ahead of root
        // slot 0, View slot 1 and WebView slot 2.
        super(
                component,
                view,
                0,
                (ImageView) objects[3],
                (ConstraintLayout) objects[0],
                (View) objects[1],
                (WebView) objects[2]);
        this.container.setTag(
                null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Rejects every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
