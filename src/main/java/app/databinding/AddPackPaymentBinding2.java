/*
 * Binds the add-pack payment screen's views to five variables and to the wallet balance LiveData
 * held by the view model. Each setter stores its value, sets one bit in dirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and updates only the views whose bit, or the full-refresh bit 0x40, is set. The wallet
 * LiveData is registered as local field 0 during binding, so its changes come back through
 * onFieldChange and set bit 0x1. Views are found once, in the constructor, from the index table
 * built in the static block.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.AddPackResponse;
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse;

import app.binge.viewmodel.SubscriptionViewModel;
import app.common.Resource;

public class AddPackPaymentBinding2 extends BaseDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of views that carry no bound values to slots in the array that mapBindings
     * fills; slots 0 to 7 are absent here and are found by mapBindings from the views' tags.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.back, 8);
        viewIdIndex.put(R.id.badgeView, 9);
        viewIdIndex.put(R.id.chooseText, 10);
        viewIdIndex.put(R.id.endGuideline, 11);
        viewIdIndex.put(R.id.startGuideline, 12);
        viewIdIndex.put(R.id.bottomContainer, 13);
        viewIdIndex.put(R.id.topContainer, 14);
        viewIdIndex.put(R.id.warningIcon, 15);
        viewIdIndex.put(R.id.endBarrier, 16);
        viewIdIndex.put(R.id.insufficientText, 17);
        viewIdIndex.put(R.id.payUsingText, 18);
        viewIdIndex.put(R.id.noteGray, 19);
        viewIdIndex.put(R.id.divider, 20);
        viewIdIndex.put(R.id.divider1, 21);
        viewIdIndex.put(R.id.OrText, 22);
        viewIdIndex.put(R.id.noteView, 23);
        viewIdIndex.put(R.id.recyclerView, 24);
        viewIdIndex.put(R.id.footerView, 25);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind. Bits:
     * 0x1 wallet LiveData, 0x2 title, 0x4 subtitle, 0x8 selected, 0x10 footerText, 0x20 viewModel,
     * 0x40 full refresh.
     */
    private long dirtyFlags = -1;

    public AddPackPaymentBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // 26 is the size of the bindings array, one more than the highest slot, 25, used in the
        // table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, includedLayouts, viewIdIndex));
    }

    private AddPackPaymentBinding2(@Nullable DataBindingComponent component, View view,
                                  Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single LiveData slot 0 used
        // in executeBindings. The casts pair each slot with a superclass parameter in that
        // constructor's order, which is not the slot order.
        super(component, view, 1
                , (View) bindings[8], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[16],
                (Guideline) bindings[11], (Guideline) bindings[12], (View) bindings[25],
                (View) bindings[20], (ImageButton) bindings[9],
                (MaterialButton) bindings[5], (TextView) bindings[4], (View) bindings[21],
                (View) bindings[23], (TextView) bindings[22], (Button) bindings[6], (TextView) bindings[7],
                (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[15],
                (TextView) bindings[1], (RecyclerView) bindings[24],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[19],
                (ImageView) bindings[18]);

        // The tags served only to let mapBindings find these views; they are cleared once the
        // views are held in fields.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        this.infoView.setTag(null);
        this.footerView.setTag(null);
        this.badgeView.setTag(null);
        this.noteView.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Schedules the first full bind; no view shows bound values until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that the setters and executeBindings use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them in: 0x40 alone passes every mask tested in
            // executeBindings, so every bound view refreshes.
            this.dirtyFlags = 0x40;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the wallet LiveData registered in executeBindings; no other id is used
        // by this binding, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onFlagChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(LiveData FlagLiveData, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is what a LiveData value update
        // reports; returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The value is stored before the bit is set, so a bind triggered by requestRebind reads
        // the new value. The id given to notifyPropertyChanged is the one setVariable maps to this
        // setter; the other setters follow the same pattern.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // A null here is read as false by safeUnbox in executeBindings.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setFooterText(@Nullable String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SubscriptionViewModel viewModel) {
        // A new view model refreshes the pack texts, and the next bind re-registers its wallet
        // LiveData in place of the previous one.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String badgeViewDataVerbiageInsert1 = null;
        String formattedAmountText = null;
        long dirtyFlags;
        String title;
        String subtitle;
        Boolean isLowBalance;
        String amount;
        String formattedNoteText = null;
        SubscriptionViewModel viewModel;
        String footerViewDataButtonVerbiage = null;
        String formattedBadgeText = null;
        int titleTextColor = 0;
        String actionButtonText = null;
        int isLowBalanceVisibilityFlag = 0;
        // Snapshot and clear under the lock, so a setter that runs while binding is in progress
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the snapshot; a value set after this point is bound on the next
        // pass.
        title = this.title;
        subtitle = this.subtitle;
        isLowBalance = this.selected;
        amount = this.footerText;
        viewModel = this.viewModel;
        // 66 is 0x40 | 0x2, so this runs for a title change or a full refresh. The title is
        // substituted into a format string resource and shown in noteView.
        if ((dirtyFlags & 66) != 0) {
            formattedNoteText = String.format(noteView.getResources().getString(2132018452), title);
        }

        // 72 is 0x40 | 0x8. safeUnbox turns a null selected into false, so null hides titleView
        // with GONE, and only true makes it VISIBLE.
        if ((dirtyFlags & 72) != 0) {
            boolean isListEmpty = ViewDataBinding.safeUnbox(isLowBalance);

            if ((dirtyFlags & 72) != 0) {
                if (isListEmpty) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            isLowBalanceVisibilityFlag = isListEmpty ? View.VISIBLE : View.GONE;
        }

        // 80 is 0x40 | 0x10; footerText fills footerView through the same format resource that
        // noteView uses.
        if ((dirtyFlags & 80) != 0) {
            formattedAmountText = String.format(footerView.getResources().getString(2132018452), amount);
        }

        // 97 is 0x40 | 0x20 | 0x1, so a wallet LiveData change alone reruns the button text and
        // title colour but skips the pack texts, which need 96 (0x40 | 0x20). Example:
        // setViewModel sets 0x20; 0x20 & 97 and 0x20 & 96 are both non-zero while 0x20 & 66 is
        // zero, so noteView is left as it was.
        if ((dirtyFlags & 97) != 0) {
            if ((dirtyFlags & 96) != 0) {
                AddPackResponse.Data addPackResponseData = null;
                String packAmount = null;

                // With a null view model, packAmount and both verbiage texts stay null; the badge
                // text is still formatted, with a null argument.
                if (viewModel != null) {
                    addPackResponseData = viewModel.getAddPackData();
                    packAmount = viewModel.getPackAmount();
                }

                AddPackResponse.OtherPaymentOptionsVerbiagesDTO paymentData = null;
                if (addPackResponseData != null) {
                    paymentData = addPackResponseData.getOtherPaymentOptionsVerbiagesDTO();
                }

                formattedBadgeText = String.format(badgeView.getResources().getString(2132018584), packAmount);

                if (paymentData != null) {
                    footerViewDataButtonVerbiage = paymentData.getOtherPaymentMethodCTAVerbiage();
                    badgeViewDataVerbiageInsert1 = paymentData.getOtherPaymentMethodVerbiage();
                }
            }

            LiveData walletData = null;
            if (viewModel != null) walletData = viewModel.getWalletBalanceLiveData();
            // Registering on every pass keeps field 0 pointed at the current view model's
            // LiveData; passing null drops the earlier observation.
            updateLiveDataRegistration(0, walletData);

            // Each step of the chain tolerates null, so no value yet, no data or a missing flag
            // all end as false once safeUnbox runs.
            Resource walletResponse = walletData != null ? (Resource) walletData.getValue() : null;
            WalletBalanceResponse data = walletResponse != null ? (WalletBalanceResponse) walletResponse.getData() : null;
            WalletBalanceResponse.Data walletData1 = data != null ? data.getData() : null;
            boolean isLowBalanceTxnState = ViewDataBinding.safeUnbox(
                    walletData1 != null ? walletData1.getHasLowBalanceForThisTxn() : null);

            if ((dirtyFlags & 97) != 0) {
                dirtyFlags |= isLowBalanceTxnState ? 1280L : 640L;
            }

            // The low-balance flag picks one of two colour resources and one of two button
            // strings; false, including the no-data case, selects the second of each.
            titleTextColor = ViewDataBinding.getColorFromResource(titleView, isLowBalanceTxnState ? 2131099791 : 2131100635);
            if (isLowBalanceTxnState) {
                actionButtonText = actionButton.getResources().getString(2132018388);
            } else {
                actionButtonText = actionButton.getResources().getString(2132018273);
            }
        }

        // Views are written only after all values are computed, each view under the same mask that
        // produced its value.
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(actionButton, actionButtonText);
            titleView.setTextColor(titleTextColor);
        }

        if ((dirtyFlags & 68) != 0) {
            // titleView takes its text from subtitle here, while its colour comes from the wallet
            // flag and its visibility from selected.
            TextViewBindingAdapter.setText(titleView, subtitle);
        }

        if ((dirtyFlags & 72) != 0) {
            titleView.setVisibility(isLowBalanceVisibilityFlag);
        }

        if ((dirtyFlags & 96) != 0) {
            TextViewBindingAdapter.setText(secondaryButton, footerViewDataButtonVerbiage);
            TextViewBindingAdapter.setText(infoView, badgeViewDataVerbiageInsert1);
            TextViewBindingAdapter.setText(badgeView, formattedBadgeText);
        }

        if ((dirtyFlags & 80) != 0) {
            TextViewBindingAdapter.setText(footerView, formattedAmountText);
        }

        if ((dirtyFlags & 66) != 0) {
            TextViewBindingAdapter.setText(noteView, formattedNoteText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setTitle((String) variable);
        } else if (64 == variableId) {
            setSubtitle((String) variable);
        } else if (88 == variableId) {
            setSelected((Boolean) variable);
        } else if (94 == variableId) {
            setFooterText((String) variable);
        } else if (104 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
