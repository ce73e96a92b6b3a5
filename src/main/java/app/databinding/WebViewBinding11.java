/*
 * Maps a ConstraintLayout root holding a WebView and an image into WebViewBinding10, with no
 * variables. Unlike the sibling bindings, the root goes to the superclass as its container field
 * instead of being kept in a private field. So the constructor clears the root's tag through
 * this.container. The dirty flag only tracks the initial empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class WebViewBinding11 extends WebViewBinding10 {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364647, 1);
    sViewsWithIds.put(2131363696, 2);
  }

  public WebViewBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, web view at 1, image at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebViewBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is image, container, web view. Slot 0, the root, is the container.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (WebView) bindings[1]
        );
    // Clears the root's tag through the superclass field, since this class keeps no root field of
    // its own.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero until the first pass clears it; no individual bits are tested.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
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
        // Rejects every id because the layout declares no variables.
        return false;
    }
}
