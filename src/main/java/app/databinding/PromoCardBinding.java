/*
 * Binds a promo card layout in which a Boolean premium flag shows or hides the card view.
 * setPremium, or setVariable with id 46, stores the flag, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll raises 0x2. executeBindings copies and clears the flags, unboxes the
 * flag and sets the card's visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class PromoCardBinding extends CardDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364433, 2);
        sViewsWithIds.put(2131364337, 3);
        sViewsWithIds.put(2131363584, 4);
        sViewsWithIds.put(2131364468, 5);
        sViewsWithIds.put(2131364323, 6);
        sViewsWithIds.put(2131364431, 7);
        sViewsWithIds.put(2131362534, 8);
        // Slots 2 to 9 come from view ids. The container (slot 0) and the card (slot 1) come from
        // tags.
        sViewsWithIds.put(2131362186, 9);
    }
    /**
     * Bit 0x1 marks a new premium flag and 0x2 a full invalidation. invalidateAll in the
     * constructor replaces this start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PromoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PromoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the views are observed.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[8]
            , (ShapeableImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean premiumFlag = null;
        boolean premiumFlagUnboxed = false;
        int premiumFlagViewVISIBLEViewGONE = 0;
        Boolean premiumFlag1 = premiumFlag;

        if ((dirtyFlags & 0x3L) != 0) {

                premiumFlag = premiumFlag1;
            // safeUnbox turns a null Boolean into false, so a null flag has the same result as
            // false.
            premiumFlagUnboxed = ViewDataBinding.safeUnbox(premiumFlag);
            if((dirtyFlags & 0x3L) != 0) {
                if(premiumFlagUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the card is shown only when the flag is set
                premiumFlagViewVISIBLEViewGONE = ((premiumFlagUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a true flag gives VISIBLE. False or null gives GONE, which also takes the card
        // out of layout instead of only hiding it.
        if ((dirtyFlags & 0x3L) != 0) {
                this.cardView.setVisibility(premiumFlagViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPremium(Boolean PremiumFlag) {
        // The field is written before the dirty bit is raised, so the next pass sees the new
        // value.
        this.premiumFlag = PremiumFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 46, the same id that setVariable matches.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-Boolean value for id 46 would fail the cast.
        if (46 == variableId) {
            setPremium((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
