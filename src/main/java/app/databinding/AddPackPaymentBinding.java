/*
 * Binds the add-pack payment screen to a SubscriptionViewModel and four plain values: title,
 * subtitle, selected and footer text. Each setter stores its value, sets its own bit in dirtyFlags
 * and asks for a rebind. executeBindings then takes a snapshot of the bits, computes only the
 * texts, colour and visibility those bits touch, and applies them to the views. The view model's
 * wallet-balance LiveData is observed as local field 0. A change to it sets bit 0x1, so only the
 * balance-dependent action text and title colour are recomputed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.AddPackResponse;
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse;

import app.binge.viewmodel.SubscriptionViewModel;
import app.common.Resource;

public class AddPackPaymentBinding extends BaseDetailBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private final ConstraintLayout rootLayout;

    /**
     * Maps each view id to its slot in the bindings array; the ids listed here fill slots 8 to 21,
     * and the lower slots hold views that carry binding tags.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Bits: 0x1 wallet LiveData, 0x2 title, 0x4 subtitle, 0x8 selected, 0x10 footer text, 0x20
     * view model, 0x40 full rebind. Starting at -1 marks everything pending until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1L;

    static {

        viewIndexes.put(2131362122, 8);
        viewIndexes.put(2131362995, 9);
        viewIndexes.put(2131363612, 10);
        viewIndexes.put(2131362346, 11);
        viewIndexes.put(2131363613, 12);
        viewIndexes.put(2131362360, 13);
        viewIndexes.put(2131363611, 14);
        viewIndexes.put(2131364200, 15);
        viewIndexes.put(2131364198, 16);
        viewIndexes.put(2131363572, 17);
        viewIndexes.put(2131363574, 18);
        viewIndexes.put(2131363573, 19);
        viewIndexes.put(2131363863, 20);
        viewIndexes.put(2131362944, 21);

    }

    public AddPackPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the bindings array, one more than the highest slot used (21).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIndexes));
    }

    private AddPackPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the wallet-balance LiveData;
        // every cast must match the view type held in that slot.
        super(bindingComponent, root, 1, (View) bindings[8], null, (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[13], null, null, (View) bindings[21], null, (ImageButton) bindings[9],
                (MaterialButton) bindings[5], (TextView) bindings[4], (View) bindings[17], (View) bindings[19],
                (TextView) bindings[18], (Button) bindings[6], (TextView) bindings[7], (TextView) bindings[14],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[1], (RecyclerView) bindings[20],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[16], (ImageView) bindings[15]);

        // Clearing the binding tag makes these tagged views plain views once they have been
        // captured.
        this.actionButton.setTag(null);

        this.titleView.setTag(null);

        this.secondaryButton.setTag(null);
        this.infoView.setTag(null);
        this.footerView.setTag(null);
        this.badgeView.setTag(null);
        this.noteView.setTag(null);

        // Slot 0 is the layout's root, so it is kept here rather than passed to the base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x40 is part of every mask in executeBindings, so the next
            // pass recomputes and reapplies every bound view.
            dirtyFlags = 0x40L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field 0, the wallet LiveData registered in executeBindings, is observed;
                // any other id reports no change.
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(LiveData<Resource<WalletBalanceResponse>> liveData, int fieldId) {
        // Setting 0x1 makes the next pass rerun only the 0x61 block, which refreshes the action
        // text and title colour from the new balance.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The id passed here is the same one setVariable maps to this setter (16 for title, and
        // likewise for the other setters).
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setFooterText(String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean hasLowBalance = false;
        int titleTextColor = 0;
        int visibility = 0;
        String actionText = null;
        String footer = null;
        String cta = null;
        String verbiage = null;
        String note = null;
        String cardText = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit again and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String t = this.title;
        String s = this.subtitle;
        Boolean sel = this.selected;
        String f = this.footerText;
        SubscriptionViewModel vm = this.viewModel;

        if ((dirtyFlags & 0x42L) != 0) {
            note = String.format(this.noteView.getResources().getString(2132018452), t);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected value gives GONE.
            boolean isSelected = safeUnbox(sel);
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= isSelected ? 0x1000L : 0x0800L;
            }
            visibility = isSelected ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            footer = String.format(this.footerView.getResources().getString(2132018452), f);
        }

        // Example: setViewModel sets 0x20, so both the inner 0x60 block and the balance lookup
        // run. A LiveData change sets only 0x1, so the inner block is skipped and the CTA,
        // verbiage and card texts keep their values.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                AddPackResponse.Data addPackData = null;
                String customerId = null;
                if (vm != null) {

                    addPackData = vm.getAddPackData();

                    customerId = vm.getCustomerId();
                }
                AddPackResponse.OtherPaymentOptionsVerbiagesDTO verbiages = null;
                if (addPackData != null) {
                    verbiages = addPackData.getOtherPaymentOptionsVerbiagesDTO();
                }
                // Runs even when vm is null; customerId is then null and is still passed to
                // String.format.
                cardText = String.format(badgeView.getResources().getString(2132018584), customerId);
                if (verbiages != null) {
                    cta = verbiages.getOtherPaymentMethodCTAVerbiage();
                    verbiage = verbiages.getOtherPaymentMethodVerbiage();
                }
            }

            // The wallet balance live data is observed as local field 0
            LiveData<Resource<WalletBalanceResponse>> liveData = vm != null ? vm.getWalletBalanceLiveData() : null;
            // Re-registering on every pass moves observation to the current view model's LiveData;
            // passing null removes the observer.
            updateLiveDataRegistration(0, liveData);
            Resource<WalletBalanceResponse> res = liveData != null ? liveData.getValue() : null;
            WalletBalanceResponse balanceResponse = res != null ? res.getData() : null;
            WalletBalanceResponse.Data balanceData = balanceResponse != null ? balanceResponse.getData() : null;
            // Any missing link in the chain (no view model, value, data or flag) gives false,
            // which selects the normal colour and action text.
            hasLowBalance = safeUnbox(balanceData != null ? balanceData.getHasLowBalanceForThisTxn() : null);
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= hasLowBalance ? 0x500L : 0x280L;
            }

            // A low balance switches the title colour and the action text
            titleTextColor = getColorFromResource(titleView, hasLowBalance ? 2131099791 : 2131100635);
            actionText = actionButton.getResources().getString(hasLowBalance ? 2132018388 : 2132018273);
        }

        if ((dirtyFlags & 0x61) != 0) {
            TextViewBindingAdapter.setText(actionButton, actionText);
            this.titleView.setTextColor(titleTextColor);
        }

        // titleView shows the subtitle value, while its visibility comes from selected.
        if ((dirtyFlags & 0x44) != 0) {
            TextViewBindingAdapter.setText(titleView, s);
        }

        if ((dirtyFlags & 0x48) != 0) {
            titleView.setVisibility(visibility);
        }

        // Guarded by 0x60 alone, so a balance change alone leaves these three texts untouched.
        if ((dirtyFlags & 0x60) != 0) {
            TextViewBindingAdapter.setText(secondaryButton, cta);
            TextViewBindingAdapter.setText(infoView, verbiage);
            TextViewBindingAdapter.setText(badgeView, cardText);

        }
        if ((dirtyFlags & 0x50) != 0) {
            TextViewBindingAdapter.setText(footerView, footer);
        }

        if ((dirtyFlags & 0x42) != 0) {
            TextViewBindingAdapter.setText(noteView, note);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave every field as it was and return false, so the caller can tell the
        // variable does not belong to this layout.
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
