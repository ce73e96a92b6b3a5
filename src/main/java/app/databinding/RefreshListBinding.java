/*
 * Exposes the eight views of R.layout.fragment_watchlist: an action button, a RecyclerView list,
 * an empty-state container with its image, title and subtitle, a SwipeRefreshLayout and a plain
 * view. It also holds an optional ItemListViewModel. The usual order is to create the binding with
 * inflate or bind, then hand over the model with setViewModel, which the subclass implements.
 * getViewModel then reads the field that the setter is expected to fill.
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
 * Base of RefreshableListBinding, SwipeRefreshBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.widget.TextView emptySubtitle;
    @NonNull
    public final android.widget.TextView emptyTitle;

    /**
     * Backing field for getViewModel; it is null until the subclass's setViewModel stores a model.
     */
    @Nullable
    protected app.watchlist.tracking.ItemListViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it,
     * while every view argument is kept unchanged in its final field.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton actionButton, androidx.recyclerview.widget.RecyclerView itemList, android.widget.LinearLayout emptyContainer, android.widget.ImageView emptyImage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.view.View view1, android.widget.TextView emptySubtitle, android.widget.TextView emptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyContainer = emptyContainer;
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.view1 = view1;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
    }

    /**
     * The only way this class offers to supply the model; without a call, getViewModel keeps
     * returning null.
     */
    public abstract void setViewModel(@Nullable app.watchlist.tracking.ItemListViewModel viewModel);

    @Nullable
    public app.watchlist.tracking.ItemListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form defers to the four-argument one with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so this line alone decides that the layout is
        // R.layout.fragment_watchlist.
        return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.fragment_watchlist, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller attaches the root view.
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding bind(@NonNull View view) {
        // Binds views that were already inflated from R.layout.fragment_watchlist, using the
        // default component.
        return (RefreshListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_watchlist);
    }
}
