/*
 * Abstract binding that exposes a layout's ConstraintLayout root and its ClickableRecyclerView as
 * public final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.ClickableRecyclerView;

public abstract class ClickableListBinding extends ViewDataBinding {

    /**
     * The two view arguments are stored as given, and the local field count goes to
     * ViewDataBinding.
     */
    protected ClickableListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                   ClickableRecyclerView recyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public final ConstraintLayout rootLayout;
    public final ClickableRecyclerView recyclerView;
}
