/*
 * Binds the interstitial layout. The constructor maps the inflated tree into 23 view slots, passes
 * them to the base binding, clears the lookup tags and requests a first pass. The binding holds
 * one variable, verbiages, but a pass applies only the action button's corner styling, and only
 * when invalidateAll() has set bit 2. Dirty flags are read and cleared under the instance lock, so
 * a setter on any thread and the pass always see one consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class AppleInterstitialBinding2 extends AppleInterstitialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. After construction only invalidateAll() sets it, always to 2.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout11;

    public AppleInterstitialBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 23 is the slot count. Slot 0 is the scroll view root, slots 1 and 2 are found through
        // their binding tags, and slots 3 to 22 come from the id table below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private AppleInterstitialBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The null arguments leave the matching base-class views unset in this layout. Each slot
        // index must match the view type at that position, or the cast throws ClassCastException.
        super(bindingComponent, view, 0, (Barrier) bindings[18], (MaterialButton) bindings[2], (ImageView) bindings[6], (ImageView) bindings[14], null, null, (Guideline) bindings[19], (Guideline) bindings[20], (TextView) bindings[7], (ImageButton) bindings[5], (ImageView) bindings[4], (ImageView) bindings[12], (TimeBarCustom) bindings[15], (TimeBarCustom) bindings[16], (FrameLayout) bindings[10], null, (FrameLayout) bindings[17], (ConstraintLayout) bindings[11], (View) bindings[3], (NestedScrollView) bindings[0], (View) bindings[8], (LinearLayout) bindings[21], (TrailerView) bindings[13], (TextView) bindings[22], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        // Once a view is mapped its lookup tag is no longer needed, so each bound view gets its
        // tag cleared.
        this.actionButton.setTag(null);
        this.rootLayout11 = (ConstraintLayout) bindings[1];
        this.rootLayout11.setTag(null);
        this.contentScrollview.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with bit 2 and requests the first rebind, so the
        // button styling is applied once.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Maps a view id to its slot index in the bindings array. Slots missing from this table
        // are found through tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363709, 3);
        sViewsWithIds.put(2131363074, 4);
        sViewsWithIds.put(2131362995, 5);
        sViewsWithIds.put(2131362753, 6);
        sViewsWithIds.put(2131362938, 7);
        sViewsWithIds.put(2131363870, 8);
        sViewsWithIds.put(2131364636, 9);
        sViewsWithIds.put(2131363594, 10);
        sViewsWithIds.put(2131363645, 11);
        sViewsWithIds.put(2131363161, 12);
        sViewsWithIds.put(2131364174, 13);
        sViewsWithIds.put(2131362817, 14);
        sViewsWithIds.put(2131363428, 15);
        sViewsWithIds.put(2131363429, 16);
        sViewsWithIds.put(2131363641, 17);
        sViewsWithIds.put(2131362110, 18);
        sViewsWithIds.put(2131362891, 19);
        sViewsWithIds.put(2131362892, 20);
        sViewsWithIds.put(2131364028, 21);
        sViewsWithIds.put(2131364219, 22);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor gets 0 local fields, so no observed object reaches this method and
        // it reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public void setVerbiages(@Nullable AppleInterstitialScreenVerbiages appleInterstitialScreenVerbiages) {
        // Only stores the value. No flag is set and no rebind is requested, and executeBindings() never reads
        // verbiages.
        this.mVerbiages = appleInterstitialScreenVerbiages;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The button state is applied only when bit 2 is set, which invalidateAll() does.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.bindButtonCornerRadius(this.actionButton, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Every variable id is rejected, so verbiages can only be set through setVerbiages().
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
