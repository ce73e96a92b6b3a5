/*
 * Fills a screen's buttons and text views from one PrimeInterstitialScreenVerbiages object.
 * setVerbiages stores it, sets bit 0x1 and requests a rebind. executeBindings then reads six
 * strings and writes them to six views, while rounded corners on both buttons are applied only on
 * a full invalidation, bit 0x2. Nothing is observed, so only setVerbiages or invalidateAll starts
 * a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PrimeInterstitialScreenVerbiages;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.BindingAdapters;

public class PrimeInterstitialBinding2 extends PrimeInterstitialBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    // 0x1: verbiages, 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 14 are found by view ID; slots 0 to 7 are not in this map.
        sViewsWithIds.put(2131363709, 8);
        sViewsWithIds.put(2131362879, 9);
        sViewsWithIds.put(2131362880, 10);
        sViewsWithIds.put(2131363074, 11);
        sViewsWithIds.put(2131362995, 12);
        sViewsWithIds.put(2131362754, 13);
        sViewsWithIds.put(2131362058, 14);
    }

    public PrimeInterstitialBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PrimeInterstitialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the NestedScrollView passed to the superclass, and slot 1 is the
        // ConstraintLayout kept here as rootLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[14]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[13]
                , (TextView) bindings[7]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextView) bindings[2]
                , (ImageButton) bindings[12]
                , (ImageView) bindings[11]
                , (View) bindings[8]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Tags are cleared on the views that the pass writes text to.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.footerView.setTag(null);
        this.footerTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches both the 0x2 corner test and the 0x3 text test, so the next pass does
            // everything.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVerbiages(PrimeInterstitialScreenVerbiages verbiages) {
        this.mVerbiages = verbiages;
        // Only bit 0x1 is set, so the next pass refreshes the text but skips the corner radius
        // step.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bit that a setter sets during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrimeInterstitialScreenVerbiages verbiages = this.mVerbiages;
        String secondaryBtnCTA = null;
        String tncUrlPrime = null;
        String mainDescription = null;
        String tncDescription = null;
        String footerDisclaimer = null;
        String primaryBtnCTA = null;

        // A null verbiages leaves all six strings null, and null text is then written to every
        // view. This includes the first pass after construction, before any verbiages is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (verbiages != null) {
                // read verbiages.secondaryBtnCTA
                secondaryBtnCTA = verbiages.getSecondaryBtnCTA();
                // read verbiages.tncUrlPrime
                tncUrlPrime = verbiages.getTncUrlPrime();
                // read verbiages.mainDescription
                mainDescription = verbiages.getMainDescription();
                // read verbiages.tncDescription
                tncDescription = verbiages.getTncDescription();
                // read verbiages.footerDisclaimer
                footerDisclaimer = verbiages.getFooterDisclaimer();
                // read verbiages.primaryBtnCTA
                primaryBtnCTA = verbiages.getPrimaryBtnCTA();
            }
        }
        // Example: the constructor's invalidateAll gives flags 0x2, so the corners are set and the
        // six views receive null. A later setVerbiages gives 0x1, so only the text is written.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindButtonCornerRadius(this.primaryButton, true);
            BindingAdapters.bindButtonCornerRadius(this.secondaryButton, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryBtnCTA);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryBtnCTA);
            TextViewBindingAdapter.setText(this.titleView, footerDisclaimer);
            TextViewBindingAdapter.setText(this.bodyView, mainDescription);
            TextViewBindingAdapter.setText(this.footerView, tncUrlPrime);
            TextViewBindingAdapter.setText(this.footerTextView, tncDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 66 matches the ID that setVerbiages notifies; other IDs return false.
        boolean variableSet = true;
        if (66 == variableId) {
            setVerbiages((PrimeInterstitialScreenVerbiages) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
