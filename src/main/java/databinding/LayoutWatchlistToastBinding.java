package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_watchlist_toast: the watchlist icon and the toast text, no variables. */
public class LayoutWatchlistToastBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.torlalin.binge.R.id.watchlist_icon, 1);
    sViewsWithIds.put(com.torlalin.binge.R.id.toast_text, 2);
  }

  public final ImageView watchlistIcon;
  public final TextView toastText;

  public LayoutWatchlistToastBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutWatchlistToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.watchlistIcon = (ImageView) bindings[1];
    this.toastText = (TextView) bindings[2];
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
