/*
 * Gives typed, final access to a clickable recycler view and its enclosing constraint layout taken
 * from an inflated layout. It declares no variables, so a subclass only handles mapping the views
 * and rebinding them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.ClickableRecyclerView;

public abstract class ClickableListBinding2 extends ViewDataBinding {

    public final ClickableRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    protected ClickableListBinding2(Object bindingComponent, View root, int localFieldCount
            , ClickableRecyclerView recyclerView
            , ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

}
