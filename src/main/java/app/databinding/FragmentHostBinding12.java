/*
 * Holds the three views of a host layout, a FragmentContainerView, a FrameLayout and an image, as
 * final fields set once by a subclass constructor through super(). It declares no variables, so
 * nothing here binds data to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding12 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageView;

    protected FragmentHostBinding12(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , FrameLayout frameContainer
        , ImageView imageView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.fragmentContainer = fragmentContainer;
            this.frameContainer = frameContainer;
            this.imageView = imageView;
    }
}
