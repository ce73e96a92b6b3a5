/*
 * Binds one transaction history row. setTransaction stores the item and marks it dirty, and
 * executeBindings reads its fields to fill the texts and set each view's visibility. The
 * transaction id, expiry date and amount are inserted into format strings from resources, while
 * date, description, payment type and payment mode verbiage are shown as they are. The invoice
 * container is hidden when there is no invoice number, and the expiry date and both payment texts
 * are hidden when missing or empty. The constructor ends with invalidateAll, so the first pass
 * runs even before any transaction is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.TransactionHistoryList;


public class TransactionHistoryItemBinding2 extends TransactionHistoryItemBinding {


    /**
     * No included layouts; four id-only views go to slots 9 through 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 and 7 are held here rather than in the base class, and the constructor clears their
     * tags.
     */
    private final RelativeLayout itemContainer;
    private final LinearLayout invoiceContainer;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364175, 9);
        sViewsWithIds.put(2131363812, 10);
        sViewsWithIds.put(2131364321, 11);
        sViewsWithIds.put(2131363101, 12);
    }

    public TransactionHistoryItemBinding2(DataBindingComponent bindingComponent,
                                         View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13,
                        sIncludes, sViewsWithIds));
    }

    private TransactionHistoryItemBinding2(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // Zero observable slots; the eleven views fill the base fields in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ImageView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[1]);
        // This value is replaced by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;
        this.dateText.setTag(null);
        this.itemContainer =
                (RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.invoiceContainer =
                (LinearLayout) bindings[7];
        this.invoiceContainer.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText3.setTag(null);
        this.detailText5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x5, so a full rebind recomputes every value, using a null
            // transaction when none has been set.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable,
                        int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(
            Boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void setTransaction(
            TransactionHistoryList transaction) {
        this.transaction = transaction;
        // Bit 0x1 falls inside mask 0x5 in executeBindings(), so the next pass rebuilds every text and
        // visibility.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 66 is the id setVariable matches for the transaction.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TransactionHistoryList transaction;
        String paymentVerbiage = null;
        String transactionIdLabel = null;
        String expiryDateLabel = null;
        String date = null;
        String paymentType = null;
        String description = null;
        String amountLabel = null;
        int invoiceVisibility = 0;
        int dateVisibility = 0;
        int paymentVerbiageVisibility = 0;
        int paymentTypeVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        transaction = this.transaction;
        // 0x5 is 0x1 | 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            String transactionId = null;
            String invoiceNo = null;
            String expiryDate = null;
            String amount = null;
            // With a null transaction every field stays null; the three format calls still run
            // with a null argument, and every visibility check below fails except that the invoice
            // container comes out GONE.
            if (transaction != null) {
                paymentVerbiage = transaction.getPaymentModeVerbiage();
                transactionId = transaction.getTransactionId();
                invoiceNo = transaction.getInvoiceNo();
                expiryDate = transaction.getExpiryDate();
                date = transaction.getDate();
                paymentType = transaction.getPaymentMethodType();
                description = transaction.getDescription();
                amount = transaction.getAmount();
            }

            boolean hasPaymentVerbiage = paymentVerbiage != null;
            // The label is built and set whether or not the id is present.
            transactionIdLabel = String.format(this.detailText5
                            .getResources().getString(2132018694),
                    new Object[]{transactionId});
            // Only null hides the invoice container; an empty invoice number still shows it.
            boolean isNoInvoiceNo = invoiceNo == null;
            boolean hasExpiryDate = expiryDate != null;
            expiryDateLabel = String.format(this.dateText.getResources()
                    .getString(2132018394), new Object[]{expiryDate});
            boolean hasPaymentType = paymentType != null;
            amountLabel = String.format(this.detailText1.getResources()
                            .getString(2132018692),
                    new Object[]{amount});

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isNoInvoiceNo ? 0x100 : 0x80;
            }
            // Lengths default to 0 for null, so each show check below rejects null and empty
            // values alike.
            int paymentVerbiageLength = paymentVerbiage != null ? paymentVerbiage.length() : 0;
            int expiryDateLength = expiryDate != null ? expiryDate.length() : 0;
            int paymentTypeLength = paymentType != null ? paymentType.length() : 0;
            invoiceVisibility = isNoInvoiceNo ? View.GONE : View.VISIBLE;

            // A text view is shown only when its value is present and not empty
            boolean showPaymentVerbiage = hasPaymentVerbiage & paymentVerbiageLength > 0;
            // Example: a ten-character expiry date gives a length of 10 and a non-null value, so
            // showExpiryDate is true; a null or empty date gives false.
            boolean showExpiryDate = expiryDateLength > 0 & hasExpiryDate;
            boolean showPaymentType = hasPaymentType & paymentTypeLength > 0;

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showPaymentVerbiage ? 0x40 : 0x20;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showExpiryDate ? 0x10 : 0x8;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showPaymentType ? 0x400 : 0x200;
            }

            // Each boolean becomes VISIBLE or GONE; for instance, showExpiryDate false makes
            // dateText GONE.
            dateVisibility = showExpiryDate ? View.VISIBLE : View.GONE;
            paymentVerbiageVisibility = showPaymentVerbiage ? View.VISIBLE : View.GONE;
            paymentTypeVisibility = showPaymentType ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The expiry label goes to dateText, the payment type to amountText and the payment
            // verbiage to titleText; dateText still gets its formatted label while hidden.
            TextViewBindingAdapter.setText(this.dateText, expiryDateLabel);
            this.dateText.setVisibility(dateVisibility);
            this.invoiceContainer.setVisibility(invoiceVisibility);
            this.amountText.setVisibility(paymentTypeVisibility);
            TextViewBindingAdapter.setText(this.amountText, paymentType);
            this.titleText.setVisibility(paymentVerbiageVisibility);
            TextViewBindingAdapter.setText(this.titleText, paymentVerbiage);
            TextViewBindingAdapter.setText(this.detailText1, amountLabel);
            TextViewBindingAdapter.setText(this.detailText2, date);
            TextViewBindingAdapter.setText(this.detailText3, description);
            TextViewBindingAdapter.setText(this.detailText5, transactionIdLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this object's bits count.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            // Any other id returns false and leaves the transaction untouched.
            setTransaction((TransactionHistoryList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
