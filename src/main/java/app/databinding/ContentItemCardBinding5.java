/*
 * Binds a content card layout whose root is a MaterialCardView holding a ConstraintLayout and an
 * image, and tracks only whether a rebind is pending. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings clears it without updating any view. setItem only stores
 * the item, and the generic setVariable and field-change hooks accept nothing, so an item must be
 * passed through setItem directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemCardBinding5 extends ContentItemBinding14 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each named view id to its slot in the bindings array, leaving slot 0 for the root card.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootContainer, 1);
    sViewsWithIds.put(R.id.cardImage, 2);
  }

  /**
   * Initial non-zero value keeps hasPendingBindings() true until the first executeBindings() clears it.
   */
  private long dirtyFlags = -1L;

  public ContentItemCardBinding5(DataBindingComponent bindingComponent, View root) {
    // The layout holds three bound views, so mapBindings fills a three-slot array: root card in
    // slot 0, container in slot 1 and image in slot 2.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentItemCardBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the superclass in root, image, container order, so index 2 (cardImage) is passed
    // before index 1 (rootContainer).
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[2], (ConstraintLayout) bindings[1]);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2, unlike the 0x1 used by sibling bindings; executeBindings() only ever zeroes the flags, so
      // the exact bit has no effect here.
      dirtyFlags = 2L;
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
    return false;
  }

  @Override
  public void setItem(ContentItem item) {
    // Stores the item without setting dirty flags or requesting a rebind.
    this.item = item;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
