/*
 * Holds final references to the views of a loading-state layout, including three nested bindings
 * for included layouts, and declares no binding variables. A concrete subclass builds the views
 * and passes them to the protected constructor. That constructor forwards the first three
 * arguments to ViewDataBinding and stores the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * headerGroup and footerGroup are ConstraintLayout Groups, so setting a group's visibility
     * applies it to every view the group references.
     */
    @NonNull
    public final Group headerGroup;
    @NonNull
    public final Group footerGroup;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This is the binding of an included layout rather than a view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final ThumbnailCardBinding includedStateBinding;
    /**
     * Another nested binding for an included layout, as is footerLayoutBinding below.
     */
    @NonNull
    public final ContentCardBinding5 toolbarLayoutBinding;
    @NonNull
    public final InfoCardBinding footerLayoutBinding;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView counterText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
     * other argument is stored unchanged in the field of the same name.
     */
    protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , TextView titleText
            , ConstraintLayout rootLayout
            , Group headerGroup
            , Group footerGroup
            , ImageView iconView
            , ImageView logoView
            , ImageView arrowView
            , ProgressBar progressBar
            , ThumbnailCardBinding includedStateBinding
            , ContentCardBinding5 toolbarLayoutBinding
            , InfoCardBinding footerLayoutBinding
            , TextView subtitleText
            , TextView actionText
            , TextView descriptionText
            , TextView counterText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.headerGroup = headerGroup;
        this.footerGroup = footerGroup;
        this.iconView = iconView;
        this.logoView = logoView;
        this.arrowView = arrowView;
        this.progressBar = progressBar;
        this.includedStateBinding = includedStateBinding;
        this.toolbarLayoutBinding = toolbarLayoutBinding;
        this.footerLayoutBinding = footerLayoutBinding;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
    }

}
