/*
 * Binds a switch account screen to one ProfileViewModel. setPlanOptions stores the model, sets bit
 * 0x2 and requests a rebind; executeBindings then reads the subscriber adapter, the switch account
 * config and a sub text list from it. Those values become the CTA label, the header text, two
 * texts taken from the list by index, and the recycler's adapter. All five writes share one mask,
 * so any change reapplies them together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.R;
import app.common.model.SubscriberAdapter;
import app.injection2.ProfileViewModel;
import app.util.BindingAdapters;

@SuppressWarnings("unchecked")
public class SwitchAccountBinding3 extends PlanSelectionBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 are id-only views; slots 0 to 5 are tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.verticalGuideLine, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.bottomGuidline, 8);
    }

    public SwitchAccountBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, covering slots 0 to 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwitchAccountBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two parent parameters are passed null because no slot supplies them; the rest follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ctaButton.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it matches the 0x6 mask, so all five writes run.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPlanOptions(@Nullable ProfileViewModel PlanOptions) {
        this.planOptions = PlanOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one synchronized block, so a model set during this
        // pass triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel ViewModel = this.planOptions;
        java.lang.String titleTextTextSubText1 = null;
        SubscriberAdapter deviceInfoAdapter = null;
        java.lang.String footerTextHeader = null;
        ConfigResponse.SwitchAccount noContentSwitchAccountConfig = null;
        java.lang.String priceText3TextSubText = null;
        java.util.List SubText = null;
        java.lang.String ctaButtonCta = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every local stays null, so all four texts are set to null and
                // the recycler is passed a null adapter.
                if (ViewModel != null) {
                    // read ViewModel.deviceInfoAdapter
                    deviceInfoAdapter = ViewModel.getSubscriberAdapter();
                    // read ViewModel.noContentSwitchAccountConfig
                    noContentSwitchAccountConfig = ViewModel.getSwitchAccountConfig();
                    // read ViewModel.SubText
                    SubText = ViewModel.getSwitchAccountSubText();
                }


                // header goes to footerText and cta goes to ctaButton; a null config leaves both
                // null.
                if (noContentSwitchAccountConfig != null) {
                    // read noContentSwitchAccount.header
                    footerTextHeader = noContentSwitchAccountConfig.getHeader();
                    // read noContentSwitchAccount.cta
                    ctaButtonCta = noContentSwitchAccountConfig.getCta();
                }
                // The list must hold at least two entries, or get(1) throws, and both entries are
                // cast to String. Example: ["A", "B"] sets titleText to "A" and priceText to "B".
                if (SubText != null) {
                    // read SubText.get(1)
                    priceText3TextSubText = (java.lang.String) SubText.get(1);
                    // read SubText.get(0)
                    titleTextTextSubText1 = (java.lang.String) SubText.get(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips views whose text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, ctaButtonCta);
            // The adapter comes from the view model's getSubscriberAdapter and is handed to the
            // app's bindRecyclerAdapter.
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, deviceInfoAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTextSubText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText3TextSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerTextHeader);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L) switchAccountModel
        flag 2 (0x4L) invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 104 is accepted; a value that is not a ProfileViewModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (104 == variableId) {
            setPlanOptions((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
