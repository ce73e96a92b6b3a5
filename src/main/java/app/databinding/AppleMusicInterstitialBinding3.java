/*
 * Connects the views of one inflated screen layout to the fields of its parent binding, and
 * applies one effect when bindings run: rounded corners on the two buttons. The constructor maps
 * the view tree into a 20-slot array, passes each slot to the parent, clears the binding tags and
 * calls invalidateAll, which sets the only dirty bit this class reads. executeBindings later takes
 * a snapshot of the dirty mask, clears it under the object lock, and runs the corner-radius
 * adapter only when bit 2 is set. The verbiages value is stored, but no dirty bit tracks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.AppleMusicInterstitialScreenVerbiages;

public class AppleMusicInterstitialBinding3 extends AppleMusicInterstitialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 0 to 3 are not listed here; the constructor reads those views by index and clears
     * their tags once mapping is done.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363709, 4);
        sViewsWithIds.put(2131363509, 5);
        sViewsWithIds.put(2131362879, 6);
        sViewsWithIds.put(2131362880, 7);
        sViewsWithIds.put(2131363074, 8);
        sViewsWithIds.put(2131362995, 9);
        sViewsWithIds.put(2131362078, 10);
        sViewsWithIds.put(2131362938, 11);
        sViewsWithIds.put(2131362741, 12);
        sViewsWithIds.put(2131363870, 13);
        sViewsWithIds.put(2131364636, 14);
        sViewsWithIds.put(2131364028, 15);
        sViewsWithIds.put(2131364219, 16);
        sViewsWithIds.put(2131364228, 17);
        sViewsWithIds.put(2131362881, 18);
        sViewsWithIds.put(2131362882, 19);
    }

    public AppleMusicInterstitialBinding3(
            @NonNull DataBindingComponent component,
            @NonNull View root) {
        // The slot count of 20 must cover the highest index used below (19), or the casts from the
        // array would fail.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private AppleMusicInterstitialBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The three null arguments leave those parent fields null for this layout, so code that
        // reads them through this binding must handle null.
        super(component, root, 0
                , (ImageView) bindings[10]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[12]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , null
                , null
                , (TextView) bindings[11]
                , (ImageButton) bindings[9]
                , (ImageView) bindings[8]
                , (NestedScrollView) bindings[5]
                , null
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[13]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Slot 1 is kept privately as the inner container, while slot 0 goes to the parent as
        // rootLayout.
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under the lock means a bit that another thread sets after this
        // block is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the corner radius is applied on the first pass and
        // after each full invalidate, and not on any other pass.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.bindButtonCornerRadius(this.primaryButton, true);
            BindingAdapters.bindButtonCornerRadius(this.secondaryButton, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from an invalidate until executeBindings clears the mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    public void setVerbiages(@Nullable AppleMusicInterstitialScreenVerbiages verbiages) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.verbiages = verbiages;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so generic variable setting cannot reach verbiages; callers
        // must use setVerbiages directly.
        return false;
    }
}
