/*
 * Declares the view fields of the pack pricing layout and the static ways to get a binding for it.
 * Subclasses call the protected constructor with views already taken from the inflated layout, and
 * the final fields keep those references for callers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_pack_pricing; the shorter ones fill in the default
 * component, or a null parent that is not attached. bind wraps a view that was already inflated
 * from that layout.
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
 * Base of PackSummaryBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class PartnerPackDetailBinding2 extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the argument in the same
     * position, so a subclass that passes views in another order ends up with mismatched fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fifthText;
    /**
     * Variable holders for subclasses; nothing in this class writes or reads them.
     */
    protected String mTitle;
    protected Boolean mIsVisible;
    protected com.torlalin.binge.data.networking.models.response.PelteRel mPelteRel;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
     * table of observed fields the subclass registers; the views are stored unchanged.
     */
    protected PartnerPackDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout rightLayout, android.widget.ImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, android.widget.TextView fourthText, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.constraintLayout1 = constraintLayout1;
        this.rightLayout = rightLayout;
        this.imageView1 = imageView1;
        this.constraintLayout3 = constraintLayout3;
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthText = fifthText;
    }

    @NonNull
    public static PartnerPackDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set as the default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnerPackDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartnerPackDetailBinding2>inflateInternal(inflater, R.layout.layout_pack_pricing, root, attachToRoot, component);
    }

    @NonNull
    public static PartnerPackDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns the view unattached, and LayoutInflater has
        // no parent from which to build the root's layout params.
        return inflate(inflater, null, false);
    }

    public static PartnerPackDetailBinding2 bind(@NonNull View view) {
        // Returns the binding found or created for a view inflated from layout_pack_pricing; the
        // cast throws ClassCastException if that layout resolves to another binding type.
        return (PartnerPackDetailBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pack_pricing);
    }
}
