/*
 * Wraps a linear-layout root and passes two views found by id, a plain View and a WebView, to the
 * superclass. Nothing is bound, so executeBindings only clears the refresh bit that invalidateAll
 * sets, and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding5 extends WebViewBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the plain View and slot 2 the WebView, matching the superclass argument order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364164, 1);
    sViewsWithIds.put(2131364473, 2);
  }

    private final LinearLayout rootContainer;

  private long dirtyFlags;

  public WebViewBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, including the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebViewBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (WebView) bindings[2]
        );
    dirtyFlags = -1L;
    // The root is kept privately; its tag is cleared before setRootTag records this binding on it.
    this.rootContainer = (LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit, so the first pass is still scheduled and hasPendingBindings is true until
      // then.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  @MainThread
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
