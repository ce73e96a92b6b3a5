/*
 * Abstract binding base for a scrolling list screen with a custom recycler view, empty and error
 * texts and a loading overlay, bound to one nullable SubscriptionViewModel. The constructor stores
 * the five views; setAdapterState is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomRecyclerView;

import app.binge.userflow.SubscriptionViewModel;

public abstract class SearchResultsBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View loadingOverlay;

    /**
     * Nullable, so the first binding pass may run without a model.
     */
    @Nullable
    protected SubscriptionViewModel adapterState;

    protected SearchResultsBinding(Object bindingComponent, View root, int fieldCount, CustomRecyclerView recyclerView, NestedScrollView scrollContainer, TextView emptyText, TextView errorText, View loadingOverlay) {
        super(bindingComponent, root, fieldCount);
        this.recyclerView = recyclerView;
        this.scrollContainer = scrollContainer;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.loadingOverlay = loadingOverlay;
    }

    public abstract void setAdapterState(@Nullable SubscriptionViewModel adapterState);
}
