/*
 * Holds direct references to a barrier and four text views from an inflated layout, so callers
 * reach them as final fields instead of looking them up by id. The class is abstract, so a
 * concrete subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierTextBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Constructor arguments arrive in the order title, subtitle, detail, footer, which differs
     * from the order the fields are declared in.
     */
    protected BarrierTextBinding(Object bindingComponent, View root, int localFieldCount
            , Barrier barrier
            , TextView titleView
            , TextView subtitleView
            , TextView detailView
            , TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }

}
