/*
 * Abstract binding for a pager with a dot indicator. The constructor stores the root, indicator
 * and pager once, and a subclass implements setSelected to bind the Boolean kept in mSelected.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.InfiniteViewPager2;
import com.torlalin.binge.customviews.dotview.DotView;

public abstract class DotPagerBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null before setSelected is called.
     */
    protected Boolean mSelected;
    public final ConstraintLayout rootLayout;
    public final DotView dotIndicator;
    public final InfiniteViewPager2 pager;

    protected DotPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, DotView dotIndicator, InfiniteViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dotIndicator = dotIndicator;
        this.pager = pager;
    }

    public abstract void setSelected(Boolean Selected);
}
