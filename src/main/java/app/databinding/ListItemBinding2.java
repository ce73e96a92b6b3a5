/*
 * Abstract binding base holding an icon, a title text view and a divider view for a list row, each
 * set once through the protected constructor; it defines no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final View divider;

    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }
}
