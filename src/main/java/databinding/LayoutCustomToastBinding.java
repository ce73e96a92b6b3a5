/*
 * Holds the custom toast's icon and message views. The public constructor has mapBindings gather
 * the root's views into a three-slot array, placing each id from the table at its slot. The
 * private constructor then casts slots 1 and 2 into the fields and tags the root. With no
 * variables, each binding hook does nothing or returns false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_custom_toast: the icon and the message of a custom toast, no variables. */
public class LayoutCustomToastBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.torlalin.binge.R.id.iv_icon, 1);
    sViewsWithIds.put(com.torlalin.binge.R.id.tv_message, 2);
  }

  public final ImageView ivIcon;
  public final TextView tvMessage;

  public LayoutCustomToastBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutCustomToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are tracked, since the layout binds no variables.
    super(bindingComponent, root, 0);
    this.ivIcon = (ImageView) bindings[1];
    this.tvMessage = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() { return false; }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {}
}
