/*
 * Binds the adapter from a SubscriptionViewModel, held in the superclass field adapterState, to
 * the recycler view through BindingAdapters.bindRecyclerAdapter(). setAdapterState() stores the
 * model, sets bit 0x1 and requests a rebind. invalidateAll() sets bit 0x2, and executeBindings()
 * acts when either bit is present (mask 0x3). The constructor calls invalidateAll(), so the first
 * pass binds even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import app.binge.userflow.SubscriptionViewModel;
import app.home.rail.CategoryAdapter;
import app.util.BindingAdapters;

/**
 * Databinding implementation for the list screen recycler view.
 */
public class ListScreenBindingImpl extends SearchResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray views = new SparseIntArray();
        // Slots 2 to 4 are found by id; slots 0 and 1 hold the scroll container and the recycler
        // view, whose tags the constructor clears.
        views.put(R.id.loadingLayout, 2);
        views.put(R.id.shimmerLayout, 3);
        views.put(R.id.progress, 4);
        sViewsWithIds = views;
    }

    private long mDirtyFlags = -1;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.torlalin.binge.customviews.CustomRecyclerView) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[0],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[2]);
        this.recyclerView.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is set only here and is covered by the 0x3 mask, so a full refresh rebinds
            // the adapter.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapterState(SubscriptionViewModel AdapterState) {
        this.adapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 105 is the same id that setVariable() matches for this setter.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionViewModel adapterState = this.adapterState;

        // With a null model, categoryManager stays null and null is what gets passed to
        // bindRecyclerAdapter(); the handling of null lies in BindingAdapters.
        CategoryAdapter categoryManager = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (adapterState != null) {
                categoryManager = adapterState.getCategoryManager();
            }
        }
        // Uses the same 0x3 mask, so the adapter is rebound whether the pass came from
        // setAdapterState() (0x1) or from invalidateAll() (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, categoryManager);
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 105 is accepted; any other id returns false.
        if (105 == variableId) {
            setAdapterState((SubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
