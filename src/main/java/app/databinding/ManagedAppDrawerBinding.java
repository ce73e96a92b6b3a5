/*
 * Fills the text of a layout from one TickTickDrawerDetail object. The constructor maps 39 views,
 * passes most to the base class and keeps two text views itself. setDrawerDetail, called directly
 * or through setVariable with id 15, stores the object and marks bit 0x1, while invalidateAll()
 * marks the full-rebind bit 0x4. On the next executeBindings() the flags are taken and cleared
 * under the lock. Eight strings are then read from the object when it is non-null, and eleven text
 * views are written.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlalin.binge.data.networking.models.response.ManagedAppDrawerResponse;

public class ManagedAppDrawerBinding extends DrawerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids here fill slots 12 to 38 of the 39-slot array. Slots 0 to 11 have no entry, including 5
     * and 6, which this class keeps as valueText and baseAmountText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362319, 12);
        sViewsWithIds.put(2131363185, 13);
        sViewsWithIds.put(2131364597, 14);
        sViewsWithIds.put(2131363131, 15);
        sViewsWithIds.put(2131363166, 16);
        sViewsWithIds.put(2131363857, 17);
        sViewsWithIds.put(2131363922, 18);
        sViewsWithIds.put(2131363186, 19);
        sViewsWithIds.put(2131363188, 20);
        sViewsWithIds.put(2131363923, 21);
        sViewsWithIds.put(2131363190, 22);
        sViewsWithIds.put(2131363189, 23);
        sViewsWithIds.put(2131362206, 24);
        sViewsWithIds.put(2131364334, 25);
        sViewsWithIds.put(2131363696, 26);
        sViewsWithIds.put(2131362471, 27);
        sViewsWithIds.put(2131362474, 28);
        sViewsWithIds.put(2131362487, 29);
        sViewsWithIds.put(2131362472, 30);
        sViewsWithIds.put(2131362473, 31);
        sViewsWithIds.put(2131362264, 32);
        sViewsWithIds.put(2131362476, 33);
        sViewsWithIds.put(2131362481, 34);
        sViewsWithIds.put(2131362470, 35);
        sViewsWithIds.put(2131362480, 36);
        sViewsWithIds.put(2131362081, 37);
        sViewsWithIds.put(2131362475, 38);
    }
    // views
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView baseAmountText;

    public ManagedAppDrawerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ManagedAppDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives null for its fourth view, so that base field is null for
        // this layout. Every other argument is a slot cast to the type the base class expects, in
        // the base's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            );
        // Tags are cleared on these views before setRootTag(root) attaches this binding to the
        // root. Each of them is written by executeBindings() except divider, which it never
        // touches.
        this.actionButton.setTag(null);
        this.labelOne.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.valueText = (android.widget.TextView) bindings[5];
        this.valueText.setTag(null);
        this.baseAmountText = (android.widget.TextView) bindings[6];
        this.baseAmountText.setTag(null);
        this.divider.setTag(null);
        this.detailOne.setTag(null);
        this.detailThree.setTag(null);
        this.detailFour.setTag(null);
        this.detailFive.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before a rebind is requested; it
        // replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside the 0x5 mask in executeBindings(), so a rebind
                // rewrites every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's flags; it is true from construction until the first
        // executeBindings(), and again after each setter or invalidateAll() call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the layout observes no fields; the constructor
        // passes 0 as the local field count.
        return false;
        }

    /**
     * The field is stored before the bit is set under the lock. An executeBindings() that later sees 0x1 under
     * the same lock therefore also sees the new value.
     */
    @Override
    public void setDrawerDetail(@Nullable ManagedAppDrawerResponse.TickTickDrawerDetail DrawerDetail) {
        this.drawerDetail = DrawerDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 15, the same id setVariable() accepts, then schedules
        // a rebind. Setting the same object again still marks it dirty.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // the view writes sets its bit anew and gets its own later pass, rather than being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so a null drawerDetail leaves every string null and the second
        // block writes null to all eleven views, leaving them empty.
        java.lang.String drawerDetailValuePack = null;
        java.lang.String drawerDetailDrawerFixedPlanCTA = null;
        java.lang.String drawerDetailPlanStartMessageShort = null;
        java.lang.String drawerDetailMoreApp = null;
        java.lang.String drawerDetailOttAppsTitle = null;
        com.torlalin.binge.data.networking.models.response.ManagedAppDrawerResponse.TickTickDrawerDetail drawerDetail = this.drawerDetail;
        java.lang.String drawerDetailTermsAndConditions = null;
        java.lang.String drawerDetailOwnPack = null;
        java.lang.String drawerDetailBaseAmountColorValue = null;

        // 0x5 is 0x1 (drawerDetail) or 0x4 (rebind). Example: after invalidateAll() the flags are 0x4, and 0x4
        // & 0x5 = 4, so every value is reread.
        if ((dirtyFlags & 0x5L) != 0) {

                // One null check guards all eight getter calls; a getter on a non-null object may
                // itself return null, and that null is written as is.
                if (drawerDetail != null) {
                    // read drawerDetail.ValuePack
                    drawerDetailValuePack = drawerDetail.getValuePack();
                    // read drawerDetail.DrawerFixedPlanCTA
                    drawerDetailDrawerFixedPlanCTA = drawerDetail.getDrawerFixedPlanCTA();
                    // read drawerDetail.PlanStartMessageShort
                    drawerDetailPlanStartMessageShort = drawerDetail.getPlanStartMessageShort();
                    // read drawerDetail.MoreApp
                    drawerDetailMoreApp = drawerDetail.getMoreApp();
                    // read drawerDetail.OttAppsTitle
                    drawerDetailOttAppsTitle = drawerDetail.getOttAppsTitle();
                    // read drawerDetail.TermsAndConditions
                    drawerDetailTermsAndConditions = drawerDetail.getTermsAndConditions();
                    // read drawerDetail.OwnPack
                    drawerDetailOwnPack = drawerDetail.getOwnPack();
                    // read drawerDetail.BaseAmountColorValue
                    drawerDetailBaseAmountColorValue = drawerDetail.getBaseAmountColorValue();
                }
        }
        // Same mask as the read block, so the views are written exactly when the strings were
        // read. Example: a setDrawerDetail() call alone gives 0x1, and 0x1 & 0x5 = 1.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText writes only when the text differs from what the view
            // shows, while the direct setText calls below always write. labelOne and detailOne
            // both show PlanStartMessageShort, and labelSix and detailFive both show OttAppsTitle.
            TextViewBindingAdapter.setText(this.actionButton, drawerDetailDrawerFixedPlanCTA);
            this.labelOne.setText(drawerDetailPlanStartMessageShort);
            TextViewBindingAdapter.setText(this.labelFour, drawerDetailMoreApp);
            TextViewBindingAdapter.setText(this.labelFive, drawerDetailTermsAndConditions);
            this.labelSix.setText(drawerDetailOttAppsTitle);
            this.valueText.setText(drawerDetailOwnPack);
            this.baseAmountText.setText(drawerDetailValuePack);
            this.detailOne.setText(drawerDetailPlanStartMessageShort);
            this.detailThree.setText(drawerDetailBaseAmountColorValue);
            this.detailFour.setText(drawerDetailMoreApp);
            this.detailFive.setText(drawerDetailOttAppsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerDetail
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 15, which is routed to setDrawerDetail(); a value of another
        // type for that id fails the cast with ClassCastException.
        if (15 == variableId) {
            setDrawerDetail((ManagedAppDrawerResponse.TickTickDrawerDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
