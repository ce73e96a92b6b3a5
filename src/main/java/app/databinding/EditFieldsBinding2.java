/*
 * Maps a ConstraintLayout holding four EditText fields into the fields declared by
 * OtpInputBinding, and binds no data to them. mapBindings fills a five-slot array with the root at
 * 0 and the fields at 1 through 4, in the order the ids are listed. The constructor hands these to
 * the superclass. The dirty flag only records that a pass is pending. executeBindings just clears
 * it, and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class EditFieldsBinding2 extends OtpInputBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout root;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362613, 1);
    sViewsWithIds.put(2131362614, 2);
    sViewsWithIds.put(2131362615, 3);
    sViewsWithIds.put(2131362616, 4);
  }

  public EditFieldsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 matches slots 0 to 4: the root plus the four fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EditFieldsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings clears
        // it.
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
      // No expressions exist, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected because this layout declares no variables.
        return false;
    }
}
