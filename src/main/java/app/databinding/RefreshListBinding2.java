/*
 * Locates a SwipeRefreshLayout root holding a CustomRecyclerView and header views, then feeds the
 * RecyclerView the HomeAdapter read from a HomeViewModel. setAdapter stores the view model, sets
 * bit 0x1, notifies property id 105 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is set. setVariable routes id 105 to setAdapter, so the
 * view model can also be set by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlalin.binge.customviews.CustomRecyclerView;

import app.home.HomeViewModel;
import app.home.rail.HomeAdapter;
import app.util.BindingAdapters;

public class RefreshListBinding2 extends RecyclerRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363826, 2);
        sViewsWithIds.put(2131362995, 3);
        sViewsWithIds.put(2131363052, 4);
        sViewsWithIds.put(2131364264, 5);
        sViewsWithIds.put(2131363899, 6);
        sViewsWithIds.put(2131364218, 7);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind was requested. All bits
     * start set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomRecyclerView) bindings[1],
                (ImageButton) bindings[3],
                (ImageButton) bindings[4],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[6],
                (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[7]);
        // Clears the tags used to find the two views that have no listed id.
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a concurrent setAdapter sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }

        HomeViewModel localAdapter = adapter;
        HomeAdapter adapterView = null;

        // A null view model leaves adapterView null, and that null is still passed to
        // bindRecyclerAdapter.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (localAdapter != null) {
                adapterView = localAdapter.getHomeView();
            }
        }
        // Runs on a new view model and on a full invalidate, so the RecyclerView gets the current
        // adapter again after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, adapterView);
        }
    }

    @Override
    public void setAdapter(@Nullable HomeViewModel viewModel) {
        // Stores the view model only; getHomeView is called later in executeBindings, not here.
        this.adapter = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // For example, setVariable(105, vm) calls setAdapter and returns true, while any other id
        // returns false and changes nothing. A value for 105 that is not a HomeViewModel throws
        // ClassCastException.
        boolean variableSet = true;
        if (105 == variableId) {
            setAdapter((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
