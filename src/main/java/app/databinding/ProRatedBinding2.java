/*
 * Fills five text views from the Data part of one ProRatedResponse. setProRated(), reached
 * directly or through setVariable() with id 80, stores the response and sets bit 0x1, while
 * invalidateAll() sets the full-rebind bit 0x2. executeBindings() takes and clears the flags under
 * the lock and reads five strings through a two-level null check. It writes two of them through
 * TextViewBindingAdapter and three through BindingAdapters.bindHtmlTextPlain.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlalin.binge.data.networking.models.response.ProRatedResponse;

import app.util.BindingAdapters;

public class ProRatedBinding2 extends ProRatedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 6 is found by id; slots 0 to 5, passed on as the ConstraintLayout and the five
     * text views, have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362962, 6);
    }

    public ProRatedBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProRatedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The View in slot 6 comes first because the base constructor's first view parameter is a
        // View; slot order and parameter order differ.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the requested rebind finds all views assigned;
        // it replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask used in executeBindings().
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    /**
     * Stores the response before setting 0x1 under the lock, so a later executeBindings() that sees the bit
     * reads the new value.
     */
    @Override
    public void setProRated(@Nullable ProRatedResponse ProRated) {
        this.proRatedResponse = ProRated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 80 matches the id that setVariable() routes here; the rebind is requested
        // even when the same response is set again.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // After the snapshot the flags are zero, so a setProRated() call made during the view
        // writes sets 0x1 again and is handled by a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proRatedDataCurrentBalance = null;
        java.lang.String proRatedDataPayableAmount = null;
        java.lang.String proRatedDataProRateFooterMessage = null;
        java.lang.String proRatedDataPayableAmountVerbiage = null;
        com.torlalin.binge.data.networking.models.response.ProRatedResponse proRatedResponse = this.proRatedResponse;
        // proRatedData stays null when the response is null, which makes the second check skip
        // every getter. Either a null response or a response whose data is null leaves all five
        // strings null.
        com.torlalin.binge.data.networking.models.response.ProRatedResponse.Data proRatedData = null;
        java.lang.String proRatedDataCurrentBalanceVerbiage = null;
        java.lang.String proRatedDataCurrentBalance_TmpReadproRatedDataCurrentBalance = null;
        java.lang.String proRatedDataPayableAmount_TmpReadproRatedDataPayableAmount = null;
        java.lang.String proRatedDataProRateFooterMessage_TmpReadproRatedDataProRateFooterMessage = null;
        java.lang.String proRatedDataPayableAmountVerbiage_TmpReadproRatedDataPayableAmountVerbiage = null;
        java.lang.String proRatedDataCurrentBalanceVerbiage_TmpReadproRatedDataCurrentBalanceVerbiage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (proRatedResponse != null) {
                    // read proRated.data
                    proRatedData = proRatedResponse.getData();
                }


                if (proRatedData != null) {
                    // read proRated.data.currentBalance
                    proRatedDataCurrentBalance_TmpReadproRatedDataCurrentBalance = proRatedData.getCurrentBalance();
                    // read proRated.data.payableAmount
                    proRatedDataPayableAmount_TmpReadproRatedDataPayableAmount = proRatedData.getPayableAmount();
                    // read proRated.data.proRateFooterMessage
                    proRatedDataProRateFooterMessage_TmpReadproRatedDataProRateFooterMessage = proRatedData.getProRateFooterMessage();
                    // read proRated.data.payableAmountVerbiage
                    proRatedDataPayableAmountVerbiage_TmpReadproRatedDataPayableAmountVerbiage = proRatedData.getPayableAmountVerbiage();
                    // read proRated.data.currentBalanceVerbiage
                    proRatedDataCurrentBalanceVerbiage_TmpReadproRatedDataCurrentBalanceVerbiage = proRatedData.getCurrentBalanceVerbiage();
                }
            // The temporary values are copied whether or not proRatedData was null; in the null
            // case each copy is null.
            proRatedDataCurrentBalance = proRatedDataCurrentBalance_TmpReadproRatedDataCurrentBalance;
            proRatedDataPayableAmount = proRatedDataPayableAmount_TmpReadproRatedDataPayableAmount;
            proRatedDataProRateFooterMessage = proRatedDataProRateFooterMessage_TmpReadproRatedDataProRateFooterMessage;
            proRatedDataPayableAmountVerbiage = proRatedDataPayableAmountVerbiage_TmpReadproRatedDataPayableAmountVerbiage;
            proRatedDataCurrentBalanceVerbiage = proRatedDataCurrentBalanceVerbiage_TmpReadproRatedDataCurrentBalanceVerbiage;
        }
        // Same 0x3 mask as the read block. Example: after setProRated() alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the five views are rewritten; with no bits set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two verbiage strings go through TextViewBindingAdapter.setText, which skips the
            // write when the text is unchanged. The balance, payable amount and footer go through
            // bindHtmlTextPlain from app.util.BindingAdapters.
            TextViewBindingAdapter.setText(this.labelOne, proRatedDataCurrentBalanceVerbiage);
            BindingAdapters.bindHtmlTextPlain(this.labelTwo, proRatedDataCurrentBalance);
            TextViewBindingAdapter.setText(this.labelThree, proRatedDataPayableAmountVerbiage);
            BindingAdapters.bindHtmlTextPlain(this.labelFour, proRatedDataPayableAmount);
            BindingAdapters.bindHtmlTextPlain(this.labelFive, proRatedDataProRateFooterMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proRated
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 80 is accepted and cast to ProRatedResponse, and a value of another type fails
        // with ClassCastException. Every other id returns false and changes nothing.
        if (80 == variableId) {
            setProRated((ProRatedResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
