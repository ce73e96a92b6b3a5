/*
 * Abstract binding exposing an icon, a RecyclerView, a LinearLayout container and a divider View
 * from one layout; it declares no variables, and the constructor only stores the views it is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final View divider;

    /**
     * Views are stored as passed; this class checks none of them for null.
     */
    protected ListBinding(Object dataBindingComponent, View root, int localFieldCount
            , ImageView icon, RecyclerView recyclerView, LinearLayout container, View divider
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.container = container;
        this.divider = divider;
    }
}
