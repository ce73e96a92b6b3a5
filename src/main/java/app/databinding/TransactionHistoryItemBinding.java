/*
 * Abstract binding base for layout_transaction_history_item. It keeps eleven view references
 * handed up by a subclass and two bindable variables: a nullable expanded flag and a
 * TransactionHistoryList entry. The setters are abstract, so storing each value and scheduling the
 * rebind belong to the subclass, while the getters here just read the protected fields. The static
 * inflate overloads all reach inflateInternal with this layout resource, and bind wraps an already
 * inflated root of the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of TransactionHistoryItemBinding2: the views the subclasses pass up, in the order they pass them.
 */
public abstract class TransactionHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView detailText2;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    @NonNull
    public final android.widget.TextView detailText5;
    @NonNull
    public final android.widget.TextView detailText3;
    @NonNull
    public final android.widget.TextView detailText1;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView dateText;

    /**
     * Boxed and nullable, so a value that was never set (null) stays distinct from false.
     */
    @Nullable
    protected Boolean expanded;

    /**
     * Read back by getTransaction. Only a subclass can assign it, since the setter here is
     * abstract.
     */
    @Nullable
    protected com.torlalin.binge.data.networking.models.response.TransactionHistoryList transaction;

    /**
     * Each view argument lands in the final field of the same name. Most of the parameters share
     * the TextView or RelativeLayout type, so passing them in the wrong order still compiles but
     * binds the wrong views.
     */
    protected TransactionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView detailText2, android.widget.ImageView imageView1, android.widget.TextView titleText, android.widget.TextView amountText, android.widget.RelativeLayout relativeLayout1, android.widget.RelativeLayout relativeLayout2, android.widget.TextView detailText5, android.widget.TextView detailText3, android.widget.TextView detailText1, android.widget.TextView textView1, android.widget.TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText2 = detailText2;
        this.imageView1 = imageView1;
        this.titleText = titleText;
        this.amountText = amountText;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.detailText5 = detailText5;
        this.detailText3 = detailText3;
        this.detailText1 = detailText1;
        this.textView1 = textView1;
        this.dateText = dateText;
    }

    /**
     * Abstract, so how the views react when expanded changes is decided entirely by the subclass.
     */
    public abstract void setExpanded(@Nullable Boolean expanded);

    @Nullable
    public Boolean getExpanded() {
        return expanded;
    }

    public abstract void setTransaction(@Nullable com.torlalin.binge.data.networking.models.response.TransactionHistoryList transaction);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.TransactionHistoryList getTransaction() {
        return transaction;
    }

    @NonNull
    public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransactionHistoryItemBinding>inflateInternal(inflater, R.layout.layout_transaction_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root where
        // it is needed.
        return inflate(inflater, null, false);
    }

    public static TransactionHistoryItemBinding bind(@NonNull View view) {
        // The cast relies on the binding registered for this layout being a subtype of this class.
        return (TransactionHistoryItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transaction_history_item);
    }
}
