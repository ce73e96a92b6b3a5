/*
 * Exposes three views of fragment_guest_login_bottom_sheet_dialog (a FragmentContainerView, an
 * ImageView and a FrameLayout) and declares no variables. The static factories inflate or bind
 * that layout and return it as this type. The three-argument inflate adds the default component,
 * and the one-argument form also passes a null parent and no attaching. All of them end in
 * inflateInternal.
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
 * Base of FragmentContainerBinding2, FragmentHostBinding3: the views the subclasses pass up, in the order they pass them.
 */
public abstract class FragmentHostBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.FrameLayout frameLayout1;

    /**
     * Each field is final and set exactly once, from the matching argument.
     */
    protected FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainerView1, android.widget.ImageView imageView1, android.widget.FrameLayout frameLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView1 = fragmentContainerView1;
        this.imageView1 = imageView1;
        this.frameLayout1 = frameLayout1;
    }

    @NonNull
    public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this abstract type, so callers need no
        // cast.
        return ViewDataBinding.<FragmentHostBinding2>inflateInternal(inflater, R.layout.fragment_guest_login_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not applied against any parent
        // until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentHostBinding2 bind(@NonNull View view) {
        // Binds, with the default component, to a view already inflated from the bottom sheet
        // layout.
        return (FragmentHostBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guest_login_bottom_sheet_dialog);
    }
}
