/*
 * Abstract base binding that keeps references to a constraint layout, an icon, a RecyclerView and
 * two texts; the constructor stores what a subclass passes in, and it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    /**
     * A separate view reference from the root view handed to the superclass constructor.
     */
    public final ConstraintLayout root;

    public final ImageView icon;

    public final RecyclerView itemList;

    public final TextView titleText;

    public final TextView subtitleText;

    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout root, ImageView icon, RecyclerView itemList,
                                   TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
