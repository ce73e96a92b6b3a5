/*
 * Shows an offer-eligibility notice from an OfferEligiblePacks value. The raw value string goes
 * into titleText, and whether the value is "YES", "NO" or anything else decides the icon drawable
 * and which of the two views is visible. executeBindings reads and clears the dirty flags under
 * the lock, computes drawable and visibilities into locals, and writes all four view properties
 * only when a bit of mask 0x3 is set. invalidateAll sets 0x2, so each full invalidation rewrites
 * everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.OfferEligiblePacks;

public class OfferEligibilityBinding extends OfferPacksBinding {

    /**
     * No includes. Three ids map to slots 3 to 5, and slots 1 and 2 are found by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363843, 3);
        sViewsWithIds.put(2131362101, 4);
        sViewsWithIds.put(2131364425, 5);
    }


    private long mDirtyFlags = 0xffffffffffffffffL;
    private final FrameLayout mRootLayout;

    public OfferEligibilityBinding(DataBindingComponent bindingComponent, View root)
    {
        // Six slots: the FrameLayout root, two tagged views and three id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private
    OfferEligibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 4, a Barrier, is passed first. The tagged slots 2 (icon) and 1 (title) sit in the
        // middle of the argument list.
        super(bindingComponent, root, 0, (Barrier) bindings[4], (ImageView) bindings[2],
                (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[5]);
        // The two views found by tag and the root have their tags cleared after mapping.
        this.offerIcon.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 is the full-refresh bit and lies inside the 0x3 mask tested below.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }


    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            // Copy-and-clear inside the lock, so flags set during the view writes survive for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        OfferEligiblePacks offerPacks = this.offerPacks;
        String offerPacksValue = null;
        // The icon stays visible unless the value turns out to be neither "YES" nor "NO".
        int offerIconVisibility = View.VISIBLE;
        boolean offerPacksValueEqualsYes;
        Drawable offerIconDrawable;

        if ((dirtyFlags & 0x3L) != 0)
        {
            // A null offerPacks leaves the value null, which is then handled like any non-"YES"
            // value.
            if (offerPacks != null)
            {
                offerPacksValue = offerPacks.getValue();
            }
            if (offerPacksValue != null)
            {
                // The comparison is exact and case-sensitive, so "yes" is not "YES".
                offerPacksValueEqualsYes = offerPacksValue.equals("YES");
            } else
            {
                offerPacksValueEqualsYes = false;
            }
            if ((dirtyFlags & 0x3L) != 0)
            {
                if (offerPacksValueEqualsYes)
                {
                    // The added bits differ by branch: only the non-"YES" branch adds bit 0x4, and
                    // that bit gates the "NO" comparison below.
                    dirtyFlags |= 40L;
                } else
                {
                    dirtyFlags |= 20L;
                }
            }
            // The drawable is picked from one of two resources: one for "YES", the other for every
            // other value, including null.
            offerIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.offerIcon.getContext(), offerPacksValueEqualsYes ? 2131231945 : 2131231598);
        } else
        {
            offerIconDrawable = null;
            offerPacksValueEqualsYes = false;
        }

        // the value is compared with "NO" only when it was not "YES"
        boolean offerPacksValueYesOrNo;
        if ((dirtyFlags & 0x4L) != 0 && offerPacksValue != null)
        {
            offerPacksValueYesOrNo = offerPacksValue.equals("NO");
        } else
        {
            offerPacksValueYesOrNo = false;
        }
        int titleTextVisibility;
        if ((dirtyFlags & 0x3L) != 0)
        {
            if (offerPacksValueEqualsYes)
            {
                // Folding "YES" into the same flag makes offerPacksValueYesOrNo mean "the value is
                // YES or NO".
                offerPacksValueYesOrNo = true;
            }
            if ((dirtyFlags & 0x3L) != 0)
            {
                if (offerPacksValueYesOrNo)
                {
                    dirtyFlags |= 640L;
                } else
                {
                    dirtyFlags |= 320L;
                }
            }
            // Worked cases. "YES" or "NO" hides the title and keeps the icon visible. "MAYBE" or
            // null shows the title, with the raw value or null as its text, and hides the icon.
            titleTextVisibility = offerPacksValueYesOrNo ? View.GONE : View.VISIBLE;
            if (!offerPacksValueYesOrNo)
            {
                offerIconVisibility = View.GONE;
            }
        } else
        {
            titleTextVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // The drawable, both visibilities and the raw text are all written under the same
            // mask, so they never get out of step.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.offerIcon, offerIconDrawable);
            this.offerIcon.setVisibility(offerIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, offerPacksValue);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always returns false, so offerPacks is not set through this generic path.
        return false;
    }
}
