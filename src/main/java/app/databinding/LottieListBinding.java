/*
 * Holds typed references to a list screen: the list, its container, a loading animation view, a
 * message text view, and a nested binding for an included layout used as the empty view. The
 * constructor stores them once for callers to reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding helper for a list with loading Lottie state.
 */
public abstract class LottieListBinding extends ViewDataBinding {

    public final RecyclerView itemsList;
    public final ConstraintLayout containerLayout;
    public final LottieAnimationView loadingAnimation;
    /**
     * A nested binding rather than a view; the included layout's views are reached through its own
     * fields.
     */
    public final PlayerControlsBinding2 emptyView;
    public final TextView messageText;

    /**
     * Views arrive in this parameter order, which matches the field list, so a subclass passes
     * them positionally as declared here.
     */
    protected LottieListBinding(Object bindingComponent, View rootView,
            int sdk, RecyclerView itemsList, ConstraintLayout containerLayout,
            LottieAnimationView loadingAnimation, PlayerControlsBinding2 emptyView,
            TextView messageText) {


        super(bindingComponent, rootView, sdk);
        this.itemsList = itemsList;
        this.containerLayout = containerLayout;
        this.loadingAnimation = loadingAnimation;
        this.emptyView = emptyView;
        this.messageText = messageText;
    }


}
