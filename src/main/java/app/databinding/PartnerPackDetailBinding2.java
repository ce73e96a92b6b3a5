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

    @NonNull
    public final androidx.constraintlayout.widget.Barrier fifthText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView rightLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView fourthText;

    protected PartnerPackDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier fifthText, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.ImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, android.widget.TextView thirdText, android.widget.TextView rightLayout, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthText = fifthText;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.imageView1 = imageView1;
        this.constraintLayout3 = constraintLayout3;
        this.thirdText = thirdText;
        this.rightLayout = rightLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static PartnerPackDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnerPackDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartnerPackDetailBinding2>inflateInternal(inflater, R.layout.layout_pack_pricing, root, attachToRoot, component);
    }

    @NonNull
    public static PartnerPackDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartnerPackDetailBinding2 bind(@NonNull View view) {
        return (PartnerPackDetailBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pack_pricing);
    }
}
