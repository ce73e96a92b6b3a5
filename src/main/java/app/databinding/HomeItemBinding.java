/*
 * Abstract binding that adds only a protected HomeResponse.Items slot for subclasses and forwards
 * its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.HomeResponse;

public abstract class HomeItemBinding extends ViewDataBinding {
  protected HomeResponse.Items item;

  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
