/*
 * Declares the views of a carousel screen as fixed public fields: two infinite pagers, a wrapped
 * pager, a dot indicator, previous and next arrows, play and pause icons, a guideline and a
 * layout. A concrete subclass finds these views and passes them to the constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view. Subclasses implement setAutoPlay, and the protected autoPlay field is left for
 * their use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.InfiniteViewPager2;
import com.torlalin.binge.customviews.SensitiveHorizontalViewPagerWrapper;
import com.torlalin.binge.customviews.dotview.DotView;

public abstract class CarouselBaseBinding extends ViewDataBinding {

    public final InfiniteViewPager2 carouselPager;
    public final Guideline startGuideline;
    public final ConstraintLayout carouselLayout;
    public final DotView indicatorDots;
    public final ImageView prevArrow;
    public final ImageView nextArrow;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final InfiniteViewPager2 secondaryPager;
    public final SensitiveHorizontalViewPagerWrapper wrappedPager;
    protected Boolean autoPlay;

    /**
     * The views arrive already resolved by the subclass, and the constructor only stores them, so
     * each field stays fixed for the life of the binding.
     */
    protected CarouselBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final InfiniteViewPager2 carouselPager, final Guideline startGuideline, final ConstraintLayout carouselLayout, final DotView indicatorDots, final ImageView prevArrow, final ImageView nextArrow, final ImageView playIcon, final ImageView pauseIcon, final InfiniteViewPager2 secondaryPager, final SensitiveHorizontalViewPagerWrapper wrappedPager) {
        super(bindingComponent, root, localFieldCount);
        this.carouselPager = carouselPager;
        this.startGuideline = startGuideline;
        this.carouselLayout = carouselLayout;
        this.indicatorDots = indicatorDots;
        this.prevArrow = prevArrow;
        this.nextArrow = nextArrow;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.secondaryPager = secondaryPager;
        this.wrappedPager = wrappedPager;
    }

    /**
     * This is abstract, so each concrete binding decides how an autoPlay value reaches its views.
     */
    public abstract void setAutoPlay(final Boolean autoPlay);
}
