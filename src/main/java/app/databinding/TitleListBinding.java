/*
 * Holds typed references to a list layout's root ConstraintLayout, RecyclerView and empty-state
 * text view, which the constructor stores once for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final RecyclerView itemsList;
    public final ConstraintLayout rootLayout;

    /**
     * A subclass passes the root, list and text in this order, which is the reverse of the field
     * list.
     */
    protected TitleListBinding(Object bindingComponent, View rootView, int sdk,
            ConstraintLayout rootLayout, RecyclerView itemsList, TextView emptyText) {

        super(bindingComponent, rootView, sdk);
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }

}
