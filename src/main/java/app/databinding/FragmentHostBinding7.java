/*
 * Exposes three views of activity_games_player (a FragmentContainerView, an ImageView and a
 * ConstraintLayout) and declares no variables. The static factories inflate or bind that layout
 * and return it as this type. The shorter inflate overloads fill in the default component, a null
 * parent and no attaching, then go through the four-argument form, which calls inflateInternal.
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
 * Base of FragmentHostBinding9: the views the subclasses pass up, in the order they pass them.
 */
public abstract class FragmentHostBinding7 extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

    /**
     * Each field is final and set exactly once, from the matching argument.
     */
    protected FragmentHostBinding7(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainerView1, android.widget.ImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView1 = fragmentContainerView1;
        this.imageView1 = imageView1;
        this.constraintLayout1 = constraintLayout1;
    }

    @NonNull
    public static FragmentHostBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHostBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this abstract type, so callers need no
        // cast.
        return ViewDataBinding.<FragmentHostBinding7>inflateInternal(inflater, R.layout.activity_games_player, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHostBinding7 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must put the returned root into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentHostBinding7 bind(@NonNull View view) {
        // Binds, with the default component, to a view already inflated from
        // activity_games_player.
        return (FragmentHostBinding7) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_games_player);
    }
}
