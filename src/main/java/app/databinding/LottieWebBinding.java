/*
 * Binds a layout with a LottieAnimationView, a WebView, ImageViews and an inner ConstraintLayout,
 * and passes them to WebAnimationBinding. It accepts no variables. Its one effect is that on each
 * full refresh, executeBindings passes 8.0F to BindingAdapters.bindTouchArea for the animation
 * view. invalidateAll sets that refresh bit, and the constructor calls it once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;

public class LottieWebBinding extends WebAnimationBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // The animation view in slot 1 has no entry here and is found by its binding tag. The
    // constructor clears that tag and the root's tag afterwards.
    viewsWithIds.put(2131362821, 2);
    viewsWithIds.put(2131363079, 3);
    viewsWithIds.put(2131363179, 4);
    viewsWithIds.put(2131364663, 5);
  }
  
  public LottieWebBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  
  private LottieWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (LottieAnimationView)bindings[1], (WebView)bindings[5]);
    this.rootLayout.setTag(null);
    this.animationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Bit 0x1 is set only by invalidateAll. The touch area is therefore bound on the first pass
    // and again after each later invalidateAll, but not on any other rebind.
    if ((dirty & 0x1L) != 0L)
      BindingAdapters.bindTouchArea(this.animationView, 8.0F); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
