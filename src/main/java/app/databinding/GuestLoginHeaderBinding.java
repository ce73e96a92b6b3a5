/*
 * Exposes the seven views of layout_header_guest_login to subclasses and callers: two guidelines,
 * an image button, an image, a RecyclerView, a title text and a plain view. It declares no
 * bindable variables. The static factories inflate or bind that layout as this type. The
 * three-argument inflate adds the default component, the one-argument form also passes a null
 * parent and no attaching, and every path ends in inflateInternal.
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
 * Base of ListBinding2: the views the subclasses pass up, in the order they pass them.
 */
public abstract class GuestLoginHeaderBinding extends ViewDataBinding {

    /**
     * Every view field is non-null and final, so once the binding exists callers may use the
     * fields without checks.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageButton imageButton1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View view1;

    /**
     * Assigns the seven views in the order they are given; swapping two arguments of the same
     * type, such as the guidelines, would not be caught by the compiler.
     */
    protected GuestLoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline1, androidx.constraintlayout.widget.Guideline guideline2, android.widget.ImageButton imageButton1, android.widget.ImageView imageView1, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleView, android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageButton1 = imageButton1;
        this.imageView1 = imageView1;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.view1 = view1;
    }

    @NonNull
    public static GuestLoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuestLoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this abstract type, so callers need no
        // cast.
        return ViewDataBinding.<GuestLoginHeaderBinding>inflateInternal(inflater, R.layout.layout_header_guest_login, root, attachToRoot, component);
    }

    @NonNull
    public static GuestLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static GuestLoginHeaderBinding bind(@NonNull View view) {
        // Binds, with the default component, to a view already inflated from the guest login
        // header layout.
        return (GuestLoginHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_header_guest_login);
    }
}
