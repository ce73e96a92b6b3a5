/*
 * Builds the sub-home page binding from an inflated view and keeps its list wired to the view
 * model's home adapter. Ten ids map to slots 1 to 10 in array order, slot 0 is the root, and the
 * constructor casts each slot to the view type its parent expects. Setting the view model or
 * invalidating raises one flag, and executeBindings clears it, binding the adapter only when a
 * view model is present.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;
import app.util.BindingAdapters;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomRecyclerView;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding of layout/fragment_sub_home_page, the layout of BlurListBinding: the views come from the
 * id map, and the list shows the view model's home adapter.
 */
public class BlurredRecyclerBinding extends BlurListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.recyclerView, R.id.blurView, R.id.backButton, R.id.closeButton, R.id.headerLayout,
                R.id.contentLayout, R.id.bannerImage, R.id.refreshLayout, R.id.titleText, R.id.emptyText};
        // Each slot equals the index plus one, so recyclerView gets slot 1 and emptyText slot 10,
        // matching the cast order below.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    private long dirtyFlags = -1L;

    public BlurredRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BlurredRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomRecyclerView) bindings[1], (BlurView) bindings[2], (ImageButton) bindings[3],
                (ImageButton) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[7],
                (SwipeRefreshLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // Assigned before the flag is raised, so the rebind it requests sees the new model.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // A null model still clears the flag. If nothing is set at the first pass, a later
        // setViewModel raises the flag again and the adapter binds then.
        if (flags != 0 && mViewModel != null) {
            BindingAdapters.bindRecyclerAdapter(recyclerView, mViewModel.getHomeView());
        }
    }
}
