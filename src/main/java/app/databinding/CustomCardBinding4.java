/*
 * Binds a custom card layout whose root is a CustomMaterialCardView holding an image and a text
 * view, and tracks only whether a rebind is pending. invalidateAll sets the flag and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomMaterialCardView;

public class CustomCardBinding4 extends ImageTextBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Named view ids map to bindings slots 1 and 2, while slot 0 holds the root card.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.text_view, 2);
  }

  private final CustomMaterialCardView cardView;

  /**
   * Starts non-zero so hasPendingBindings() is true until the first executeBindings() clears it.
   */
  private long dirtyFlags = -1L;

  public CustomCardBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomCardBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The image and text slots go to the superclass, and the root card stays in this class's own
    // field.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.cardView = (CustomMaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With zero local fields passed to the superclass, no observable field is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared here, so every id is rejected.
        return false;
    }
}
