/*
 * Binds a card with two Lottie animations, a chip group and a horizontal list. The card has no
 * variables: its only bound work is enlarging the touch area of five views. executeBindings copies
 * and clears the flags under the lock, then calls BindingAdapters.bindTouchArea when bit 1 is set.
 * Bit 1 is set at construction and by each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.util.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.torlalin.binge.customviews.CustomChipGroupView;
import com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView;

public class LottieCardBinding2 extends ChipGroupRowBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 6 to 11. Slots 1 to 5 are tagged views and slot 0 is the root, which
     * makes 12 slots.
     */
    private static final SparseIntArray viewIdMap;
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362317, (int) 6);
        viewIdMap.put(2131363127, (int) 7);
        viewIdMap.put(2131362101, (int) 8);
        viewIdMap.put(2131362284, (int) 9);
        viewIdMap.put(2131362953, (int) 10);
        viewIdMap.put(2131364329, (int) 11);
    }

    public LottieCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private LottieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot. Slot 0, the root FrameLayout, is kept here
        // instead of being passed to the superclass.
        super(bindingComponent, root, 0, (Barrier) bindings[8], (CustomChipGroupView) bindings[9], (ConstraintLayout) bindings[6], (SensitiveHorizontalRecyclerView) bindings[10], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[1], (TextView) bindings[11]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.footerText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconStart.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lottieLeft.setTag(null);
        this.lottieRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll and the initial all-ones value set bit 1. The touch areas are
        // therefore applied once per invalidation, not on every rebind.
        if ((dirtyFlags2 & 1) != 0) {
            // The float is the extra touch area passed to bindTouchArea: 15 for the two text
            // views, and 8 for the icon and both animations.
            BindingAdapters.bindTouchArea(this.footerText, 15.0f);
            BindingAdapters.bindTouchArea(this.subtitleText, 15.0f);
            BindingAdapters.bindTouchArea(this.iconStart, 8.0f);
            BindingAdapters.bindTouchArea(this.lottieLeft, 8.0f);
            BindingAdapters.bindTouchArea(this.lottieRight, 8.0f);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
