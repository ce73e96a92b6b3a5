/*
 * Connects a relative-layout form root to six EditText views found by id and passes them to the
 * superclass. There are no variables or expressions, so a binding pass only clears the pending
 * flag. invalidateAll sets one bit that keeps hasPendingBindings true until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditTextFormBinding extends EditFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to the bindings slot, 1 to 6, that the constructor casts to
    // EditText; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362606, 1);
    sViewsWithIds.put(2131362607, 2);
    sViewsWithIds.put(2131362608, 3);
    sViewsWithIds.put(2131362609, 4);
    sViewsWithIds.put(2131362610, 5);
    sViewsWithIds.put(2131362611, 6);
  }

    private final RelativeLayout rootLayout;

  private long dirtyFlags;

  public EditTextFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root in slot 0 and the six fields in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EditTextFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        );
    dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; it makes the first pass run and keeps hasPendingBindings true
      // until then.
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
      // There is nothing to update, so clearing the flags is the whole pass.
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
        // Rejects every id, so setting any variable on this binding has no effect and reports
        // false.
        return false;
    }
}
