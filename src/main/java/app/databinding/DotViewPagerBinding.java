/*
 * Abstract binding for a layout holding a root, a dot indicator and an infinite view pager, plus a
 * nullable bindable Boolean for the active state. Subclasses implement setActive.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.InfiniteViewPager2;
import com.torlalin.binge.customviews.dotview.DotView;

public abstract class DotViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DotView dotView;

    @NonNull
    public final InfiniteViewPager2 viewPager;

    /**
     * A nullable Boolean, so it has three states: true, false, or not yet set.
     */
    @Bindable
    protected Boolean mActive;

    protected DotViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, DotView dotView, InfiniteViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root=root;
        this.dotView=dotView;
        this.viewPager=viewPager;
    }

    /**
     * Takes null as well as true or false.
     */
    public abstract void setActive(@Nullable Boolean active);
}
