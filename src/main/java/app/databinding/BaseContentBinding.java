/*
 * Abstract binding for a content layout: it keeps a title view plus a ContentItem and an
 * ItemClickHandler slot that subclasses fill and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class BaseContentBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  /**
   * Protected so a subclass can store and read the bound item; it starts as null.
   */
  protected ContentItem contentItem;
  protected ItemClickHandler status;

  protected BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

}
