/*
 * Binds a scrolling player-controls layout to AppleInterstitialBinding. The constructor maps 23
 * slots, passes them to the superclass and clears the tags on the action button, an inner
 * ConstraintLayout and the scroll view. The only binding work is one bindButtonCornerRadius call
 * on the action button with the constant true. That call runs after invalidateAll sets bit 2.
 * setVariable accepts no id, so setVerbiages can only be reached by a direct call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.data.networking.models.response.AppleInterstitialScreenVerbiages;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

import app.util.BindingAdapters;

public class PlayerControlsBinding5 extends AppleInterstitialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 3 to 22. Slot 0 (the NestedScrollView), slot 1 (the ConstraintLayout kept
     * as rootLayout12) and slot 2 (the MaterialButton) have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout12;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363709, 3);
        sViewsWithIds.put(2131362879, 4);
        sViewsWithIds.put(2131362880, 5);
        sViewsWithIds.put(2131363074, 6);
        sViewsWithIds.put(2131362995, 7);
        sViewsWithIds.put(2131362753, 8);
        sViewsWithIds.put(2131362938, 9);
        sViewsWithIds.put(2131364636, 10);
        sViewsWithIds.put(2131363595, 11);
        sViewsWithIds.put(2131363594, 12);
        sViewsWithIds.put(2131363645, 13);
        sViewsWithIds.put(2131363161, 14);
        sViewsWithIds.put(2131364174, 15);
        sViewsWithIds.put(2131362817, 16);
        sViewsWithIds.put(2131363428, 17);
        sViewsWithIds.put(2131363429, 18);
        sViewsWithIds.put(2131363641, 19);
        sViewsWithIds.put(2131362110, 20);
        sViewsWithIds.put(2131364028, 21);
        sViewsWithIds.put(2131364219, 22);
    }

    public PlayerControlsBinding5(DataBindingComponent bindingComponent, View root) {
        // 23 slots, one more than the highest index 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls leave those superclass fields null in this layout. Every cast must match
        // the view type placed in its slot.
        super(bindingComponent, root, 0, (Barrier) bindings[20], (MaterialButton) bindings[2], (ImageView) bindings[8], (ImageView) bindings[16], (Guideline) bindings[4], (Guideline) bindings[5], null, null, (TextView) bindings[9], (ImageButton) bindings[7], (ImageView) bindings[6], (ImageView) bindings[14], (TimeBarCustom) bindings[17], (TimeBarCustom) bindings[18], (FrameLayout) bindings[12], (CardView) bindings[11], (FrameLayout) bindings[19], (ConstraintLayout) bindings[13], (View) bindings[3], (NestedScrollView) bindings[0], null, (LinearLayout) bindings[21], (TrailerView) bindings[15], (TextView) bindings[22], (TextView) bindings[10]);
        actionButton.setTag(null);
        this.rootLayout12 = (ConstraintLayout) bindings[1];
        this.rootLayout12.setTag(null);
        contentScrollview.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first executeBindings applies the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and executeBindings tests that bit alone.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setVerbiages(AppleInterstitialScreenVerbiages verbiages) {
        this.mVerbiages = verbiages;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a later invalidate schedules its own pass.
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll. The argument is the constant true, so no data can change
        // it.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.bindButtonCornerRadius(actionButton, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is refused.
        return false;
    }
}
