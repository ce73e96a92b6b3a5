/*
 * Binds one TickTickDrawerDetail onto a drawer layout of 38 mapped views, copying eight of its
 * strings into labels, detail texts, an action button and two text views that only this class
 * holds. setDrawerDetail, whether called directly or through setVariable, stores the detail, sets
 * bit 0x1 and requests a rebind. invalidateAll sets 0x4, and executeBindings reapplies all the
 * texts when either bit is set. The private constructor passes the mapped slots to
 * DrawerDetailBinding in its parameter order, including two null arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ManagedAppDrawerResponse;

public class TickTickDrawerBinding extends DrawerDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12–37 are located by id, slots 1–11 by binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362319, 12);
        sViewsWithIds.put(2131363185, 13);
        sViewsWithIds.put(2131363131, 14);
        sViewsWithIds.put(2131363166, 15);
        sViewsWithIds.put(2131363857, 16);
        sViewsWithIds.put(2131363922, 17);
        sViewsWithIds.put(2131363186, 18);
        sViewsWithIds.put(2131363188, 19);
        sViewsWithIds.put(2131363923, 20);
        sViewsWithIds.put(2131363190, 21);
        sViewsWithIds.put(2131363189, 22);
        sViewsWithIds.put(2131362206, 23);
        sViewsWithIds.put(2131364334, 24);
        sViewsWithIds.put(2131363696, 25);
        sViewsWithIds.put(2131362471, 26);
        sViewsWithIds.put(2131362474, 27);
        sViewsWithIds.put(2131362338, 28);
        sViewsWithIds.put(2131362472, 29);
        sViewsWithIds.put(2131362473, 30);
        sViewsWithIds.put(2131362264, 31);
        sViewsWithIds.put(2131362476, 32);
        sViewsWithIds.put(2131362481, 33);
        sViewsWithIds.put(2131362470, 34);
        sViewsWithIds.put(2131362480, 35);
        sViewsWithIds.put(2131362081, 36);
        sViewsWithIds.put(2131362475, 37);
    }
    // views
    private final TextView mboundView5;
    private final TextView mboundView6;

    // State
    private long mDirtyFlags = -1;

    public TickTickDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit, so the mask 0x5 in executeBindings matches it
                // as well as the detail bit 0x1.
                mDirtyFlags = 0x4L;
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
    public void setDrawerDetail(ManagedAppDrawerResponse.TickTickDrawerDetail DrawerDetail) {
        this.drawerDetail = DrawerDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 15, that setVariable routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a detail set during the pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlalin.binge.data.networking.models.response.ManagedAppDrawerResponse.TickTickDrawerDetail DrawerDetail = drawerDetail;
        String valuePack = null;
        String drawerFixedPlanCTA = null;
        String planStartMessageShort = null;
        String moreApp = null;
        String ottAppsTitle = null;
        String termsAndConditions = null;
        String ownPack = null;
        String baseAmountColorValue = null;
        // A null detail leaves all eight strings null, so every bound text is cleared.
        if ((dirtyFlags & 0x5L) != 0 && DrawerDetail != null) {
            valuePack = DrawerDetail.getValuePack();
            drawerFixedPlanCTA = DrawerDetail.getDrawerFixedPlanCTA();
            planStartMessageShort = DrawerDetail.getPlanStartMessageShort();
            moreApp = DrawerDetail.getMoreApp();
            ottAppsTitle = DrawerDetail.getOttAppsTitle();
            termsAndConditions = DrawerDetail.getTermsAndConditions();
            ownPack = DrawerDetail.getOwnPack();
            baseAmountColorValue = DrawerDetail.getBaseAmountColorValue();
        }
        // Several strings feed two views each: the short plan-start message goes to labelOne and
        // detailOne, moreApp to labelFour and detailFour, and the OTT apps title to labelSix and
        // detailFive.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, drawerFixedPlanCTA);
            this.labelOne.setText(planStartMessageShort);
            TextViewBindingAdapter.setText(this.labelFour, moreApp);
            TextViewBindingAdapter.setText(this.labelFive, termsAndConditions);
            this.labelSix.setText(ottAppsTitle);
            // These two local views show the own-pack and value-pack strings.
            this.mboundView5.setText(ownPack);
            this.mboundView6.setText(valuePack);
            this.detailOne.setText(planStartMessageShort);
            this.detailThree.setText(baseAmountColorValue);
            this.detailFour.setText(moreApp);
            this.detailFive.setText(ottAppsTitle);
        }
    }

    private TickTickDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and many share a type, so the slot order must match
        // DrawerDetailBinding's constructor; two parameters receive null instead of a mapped view.
        super(bindingComponent, root, 0, (ImageView) bindings[36], (TextView) bindings[23], (MaterialCardView) bindings[31],
                (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[12], (TextView) bindings[34],
                (ConstraintLayout) bindings[26], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[27],
                (ImageView) bindings[37], (RecyclerView) bindings[32], (Button) bindings[11], (TextView) bindings[9],
                (TextView) bindings[35], (TextView) bindings[33], (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[7], null, (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[13],
                (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[22], (ImageView) bindings[21],
                (View) bindings[0], (ImageView) bindings[25], (RecyclerView) bindings[16], (MaterialCardView) bindings[17],
                (MaterialCardView) bindings[20], (TextView) bindings[2], (TextView) bindings[24], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[1], null);
        // Clears the binding tags on the views that mapBindings found by tag, before the root is
        // tagged with this binding.
        this.actionButton.setTag(null);
        this.labelOne.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        // The two local views are assigned after the super call, because a field cannot be set
        // before it.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.divider.setTag(null);
        this.detailOne.setTag(null);
        this.detailThree.setTag(null);
        this.detailFour.setTag(null);
        this.detailFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false, and a value of another type under id
        // 15 fails the cast.
        if (15 == variableId) {
            setDrawerDetail((ManagedAppDrawerResponse.TickTickDrawerDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
