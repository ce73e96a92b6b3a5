/*
 * Binds a seven-view detail layout that declares no variables. mapBindings fills slot 0 with the
 * root ConstraintLayout, kept here as container, and fills slots 1 to 6 by view id. Those six are
 * cast and passed to ThumbnailCardBinding in the order its constructor expects. After construction
 * a single rebind pass clears the dirty flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentDetailBinding extends ThumbnailCardBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362333, 1);
    viewIdMap.put(2131363146, 2);
    viewIdMap.put(2131364351, 3);
    viewIdMap.put(2131364350, 4);
    viewIdMap.put(2131362203, 5);
    viewIdMap.put(2131363079, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout container;

  private long dirtyFlags = -1L;

  public ContentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private ContentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slot order and argument order differ: slot 5 is the first argument and slot 1 the second.
    // Casting a slot to the wrong type throws ClassCastException at inflation; pairing two slots
    // of the same type in the wrong order binds the wrong view silently.
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (ConstraintLayout) bindings[1]
      , (ImageView) bindings[6]
      , (ImageView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    this.container = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the binding marker that the layout placed on the root container.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
