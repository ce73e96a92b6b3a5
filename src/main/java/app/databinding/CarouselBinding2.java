/*
 * Binds an auto-scrolling banner layout whose only variable is autoPlay. The constructor maps ten
 * view slots, hands them to CarouselBaseBinding, then calls invalidateAll so the first binding
 * pass applies the default. setAutoPlay and setVariable store the new value and request a rebind.
 * executeBindings takes and clears the flags under the lock, resolves the Boolean with a default
 * of true, and passes the result to secondaryPager.setAutoScroll. For example, setAutoPlay(null)
 * leads to setAutoScroll(true), while setAutoPlay(false) leads to setAutoScroll(false).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.InfiniteViewPager2;
import com.torlalin.binge.customviews.SensitiveHorizontalViewPagerWrapper;
import com.torlalin.binge.customviews.dotview.DotView;

/**
 * Binding of the layout-sw600dp/herobanner_recyclerview_new variant; same views as AutoScrollBannerBinding.
 *
 * Binding for an auto-scrolling banner where only autoPlay is bound. Bit 0x1 marks a new autoPlay
 * value and 0x2 the full rebind from invalidateAll.
 */
public class CarouselBinding2 extends CarouselBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 0 and 1 have no entry here; mapBindings fills them from the layout's binding tags.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.actualGuideLine, 2);
        VIEWS_BY_ID.put(R.id.iv_banner_image, 3);
        VIEWS_BY_ID.put(R.id.dotsIndicator, 4);
        VIEWS_BY_ID.put(R.id.iv_brand_logo, 5);
        VIEWS_BY_ID.put(R.id.iv_channel_logo, 6);
        VIEWS_BY_ID.put(R.id.iv_channel_thumbnail, 7);
        VIEWS_BY_ID.put(R.id.guideline, 8);
        VIEWS_BY_ID.put(R.id.layout_card_view, 9);
    }

    /**
     * All bits start set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public CarouselBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, a tagged view at 1, and the eight id-mapped views at 2 through
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_BY_ID));
    }

    private CarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (InfiniteViewPager2) bindings[2],
                (Guideline) bindings[4],
                null,
                (DotView) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[7],
                (InfiniteViewPager2) bindings[1],
                (SensitiveHorizontalViewPagerWrapper) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; setRootTag then ties
        // this binding to the root.
        this.rootLayout.setTag(null);
        this.secondaryPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Dropping a pending 0x1 is harmless, because 0x2 alone
            // passes the 0x3 masks in executeBindings, so autoPlay is read again anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and no change
        // can arrive here.
        return false;
    }

    @Override
    public void setAutoPlay(Boolean AutoPlay) {
        // The field is written outside the lock, but executeBindings reads it fresh, so the last
        // value set before a pass is the one applied.
        this.autoPlay = AutoPlay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 90 is the same id that setVariable dispatches on.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting in one locked step means a setter that runs during the pass
            // raises its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mAutoPlay = this.autoPlay;
        boolean defaultAutoPlay = true;
        boolean autoPlay = false;
        boolean hasAutoPlay;

        if ((dirtyFlags & 0x3L) != 0) {
            hasAutoPlay = mAutoPlay != null;
            // Bits 0x8/0x4 record whether a value was set or the default applies.
            if (hasAutoPlay) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        } else {
            hasAutoPlay = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Auto-scroll stays on unless a value has been set.
            autoPlay = ViewDataBinding.safeUnbox(hasAutoPlay ? mAutoPlay.booleanValue() : defaultAutoPlay);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked pass: after invalidateAll with autoPlay never set, dirtyFlags is 0x2 and
            // hasAutoPlay is false. autoPlay then resolves to true and auto-scroll is switched on.
            this.secondaryPager.setAutoScroll(autoPlay);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            // Any other id returns false. A non-Boolean value with id 90 fails the cast with
            // ClassCastException.
            setAutoPlay((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
