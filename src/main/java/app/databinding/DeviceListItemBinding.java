/*
 * Abstract binding for a device row. It keeps final references to the device image, two other
 * images, the details container and five text views, plus a protected DeviceList slot for
 * subclasses. It has no setter or inflate helper; a concrete subclass finds the views and passes
 * them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.DeviceList;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceDetails;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final MaterialTextView deviceState;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView lblDeviceType;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final ImageView mindView;

  @NonNull
  public final TextView deviceInfo;

  /**
   * This field is null until a subclass or same-package code assigns it; nothing in this class
   * reads it.
   */
  protected DeviceList device;

  /**
   * The parameters run images first, then the layout and the texts, unlike the field order.
   * Several of them share the type ImageView or TextView, so swapping two of them would still
   * compile and wire the wrong view.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDevice, ImageView menuView, ImageView mindView, LinearLayout deviceDetails,
      TextView deviceName, TextView label6, TextView lblDeviceType,
      MaterialTextView deviceState, TextView deviceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetails = deviceDetails;
    this.deviceName = deviceName;
    this.deviceState = deviceState;
    this.imageDevice = imageDevice;
    this.label6 = label6;
    this.lblDeviceType = lblDeviceType;
    this.menuView = menuView;
    this.mindView = mindView;
    this.deviceInfo = deviceInfo;
  }
}
