/*
 * Abstract base binding that exposes a fragment container, an image view and a frame layout, which
 * a generated subclass fills in for one layout. Both inflate() overloads end in
 * ViewDataBinding.inflateInternal with a single fixed layout resource. The shorter overload
 * supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding4 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;

    protected FragmentHostBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView fragmentContainer
            , ImageView imageView
            , FrameLayout frameLayout
    ) {
        // _localFieldCount sizes the superclass's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FragmentHostBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHostBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete binding type returned is the one the data binding mapper registers for this
        // layout resource.
        return ViewDataBinding.inflateInternal(inflater, 2131558567, root, attachToRoot, component);
    }
}
