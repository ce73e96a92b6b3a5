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
 * Base of RentalItemBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ContentItemBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    protected ContentItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView imageView1, android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView1 = imageView1;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ContentItemBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentItemBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentItemBaseBinding2>inflateInternal(inflater, R.layout.top_ten_rail_common_details, root, attachToRoot, component);
    }

    @NonNull
    public static ContentItemBaseBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentItemBaseBinding2 bind(@NonNull View view) {
        return (ContentItemBaseBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.top_ten_rail_common_details);
    }
}
