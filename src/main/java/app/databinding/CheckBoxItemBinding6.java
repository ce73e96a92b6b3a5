/*
 * Abstract binding that holds a check box, an icon and a label, with static factories that inflate
 * its layout through ViewDataBinding.inflateInternal, which returns the concrete binding for that
 * layout. inflate uses the default component registered on DataBindingUtil, and
 * inflateWithComponent lets the caller supply one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBinding6 extends ViewDataBinding {
   public final MaterialCheckBox checkBox;
   public final ImageView icon;
   public final TextView label;
   protected CheckBoxItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
       MaterialCheckBox checkBox, ImageView icon, TextView label) {
       super(_bindingComponent, _root, _localFieldCount);
       this.checkBox = checkBox;
       this.icon = icon;
       this.label = label;
   }
   public static CheckBoxItemBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
       return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   public static CheckBoxItemBinding6 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)     {
       // The cast holds only when this layout resource is bound to this binding type; when
       // attachToRoot is true, the inflated view is also added to root.
       return (CheckBoxItemBinding6)ViewDataBinding.inflateInternal(inflater, 2131558693, root, attachToRoot, bindingComponent);
   }
}
