/*
 * Hosts an included search view binding inside a tabbed search layout and forwards lifecycle,
 * invalidation, pending-binding checks and execution to it. The included binding is observed as
 * local field 0. When it reports a change, this binding marks bit 1 and the base class schedules a
 * rebind; executeBindings then clears its own bits and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torlalin.binge.R;

public class SearchTabsBinding extends HomeTabsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout10;

    static {
        // Slot 0, the root, includes layout_searchview, whose binding is placed in slot 1 of the
        // 12-slot array.
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_searchview"}, new int[]{1}, new int[]{R.layout.layout_searchview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The remaining views, slots 2 to 11, are found by id.
        sparseIntArray.put(R.id.guideline49, 2);
        VIEWS_WITH_IDS.put(R.id.guideline59, 3);
        VIEWS_WITH_IDS.put(R.id.mcl_search, 4);
        VIEWS_WITH_IDS.put(R.id.suggestionRecycler, 5);
        VIEWS_WITH_IDS.put(R.id.no_result, 6);
        VIEWS_WITH_IDS.put(R.id.suggestionListLayout, 7);
        VIEWS_WITH_IDS.put(R.id.tabs, 8);
        VIEWS_WITH_IDS.put(R.id.recent_searches_tv, 9);
        VIEWS_WITH_IDS.put(R.id.search_recycler, 10);
        VIEWS_WITH_IDS.put(R.id.delete_icon, 11);
    }

    public SearchTabsBinding(DataBindingComponent varBindingComponent, View root) {
        this(varBindingComponent, root, mapBindings(varBindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating also invalidates the included header, so its views are rebound too.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included search binding; the constructor's local field
                // count of 1 provides that one slot.
                return onChangeSearchView((SearchBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchView(SearchBinding searchBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Returning true tells the base class the change matters, so it requests a rebind.
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's own pending bindings as part of this pass.
        executeBindingsOn(this.includedHeader);
    }

    private SearchTabsBinding(DataBindingComponent varBindingComponent, View root, Object[] objects) {
        super(varBindingComponent, root, 1, (ConstraintLayout) objects[4], (RecyclerView) objects[6], (Guideline) objects[3], (Guideline) objects[2], (ImageView) objects[11], (ImageView) objects[10], (SearchBinding) objects[1], (RecyclerView) objects[8], (TabLayout) objects[7], (TextView) objects[9], (TextView) objects[5]);
        this.rootLayout10 = (ConstraintLayout) objects[0];
        this.rootLayout10.setTag(null);
        // Attaches the included binding to this one as its container.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
