/*
 * Holds an icon, a LinearLayout container, a title and a RecyclerView for a list layout, and
 * offers static inflate methods. Those methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
  public final ImageView iconImage;
  
  public final LinearLayout container;
  
  public final TextView titleText;
  
  public final RecyclerView itemList;
  
  protected ListBinding3(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout container, TextView titleText, RecyclerView itemList) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.itemList = itemList;
  }
  
  public static ListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static ListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // The cast fails if this layout ID yields a binding of another class.
    return (ListBinding3)ViewDataBinding.inflateInternal(inflater, 2131558632, parent, attachToParent, component);
  }
}
