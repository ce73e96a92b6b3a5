/*
 * Binds a one-text layout, R.layout.toast_text2. The abstract class keeps its TextView and a
 * bindable text string, and a concrete subclass implements setText to push the string into the
 * view. The static inflate methods create the binding; the short form uses DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String text;

  protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Accepts null; the effect on the view is decided by the implementing subclass.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.toast_text2, root, attachToRoot, bindingComponent);
  }
}
