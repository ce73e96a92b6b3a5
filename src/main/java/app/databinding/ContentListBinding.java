/*
 * Binds a list screen to an ActionTextViewModel; the screen has a search header, two tab bars,
 * several recycler views and a loading container. Three included layouts, a search view and two
 * filter bars, are child bindings. This binding registers them, forwards invalidation and the
 * lifecycle owner to them, and runs their pending bindings at the end of each executeBindings. It
 * observes three LiveData values of the view model: state, label and primary. Their change
 * callbacks set dirty bits, and executeBindings recomputes only the sections whose bits are set.
 * The state decides whether the loading container or the tertiary list is visible, and label and
 * primary select the tabs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.actiontext.ActionTextViewModel;
import app.search.model.SearchHeaderModel;
import app.search.model.SearchPanelModel;
import app.util.BindingAdapters;

public class ContentListBinding extends SettingsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 27 view slots. Slot 0, the root, includes the search view layout at slot 6,
        // and slot 1 includes the filters layout twice, at slots 7 and 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        includedLayouts.setIncludes(
                0, new String[]{"layout_searchview"}, new int[]{6}, new int[]{2131558831});
        includedLayouts.setIncludes(
                1, new String[]{"layout_filters", "layout_filters"}, new int[]{7, 8}, new int[]{2131558726, 2131558726});
        // These views are found by resource id rather than by binding tag, and each is mapped to
        // its slot in the components array, 9 through 26.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363892, 9);
        viewsWithIds.put(2131363885, 10);
        viewsWithIds.put(2131362843, 11);
        viewsWithIds.put(2131364422, 12);
        viewsWithIds.put(2131364062, 13);
        viewsWithIds.put(2131364424, 14);
        viewsWithIds.put(2131364227, 15);
        viewsWithIds.put(2131363209, 16);
        viewsWithIds.put(2131363881, 17);
        viewsWithIds.put(2131362071, 18);
        viewsWithIds.put(2131362947, 19);
        viewsWithIds.put(2131364224, 20);
        viewsWithIds.put(2131364218, 21);
        viewsWithIds.put(2131363887, 22);
        viewsWithIds.put(2131363327, 23);
        viewsWithIds.put(2131363756, 24);
        viewsWithIds.put(2131364191, 25);
        viewsWithIds.put(2131363697, 26);
    }

    private final RelativeLayout rootLayout;
    /**
     * The bits are 0x1 search view, 0x2 state, 0x4 label, 0x8 top filters, 0x10 primary, 0x20
     * bottom filters and 0x80 full rebind. 0x40 appears only inside the masks read in
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public ContentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
    }

    private ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        // There are six observable local fields, numbered as in onFieldChange: 0 search view, 1
        // state, 2 label, 3 top filters, 4 primary and 5 bottom filters. Each cast must match the
        // slot that mapBindings filled for that view.
        super(bindingComponent, root, 6
                , (AppBarLayout) components[18]
                , (LinearLayout) components[1]
                , (TabBarBinding) components[8]
                , (Group) components[11]
                , (ConstraintLayout) components[19]
                , (RecyclerView) components[4]
                , (FrameLayout) components[3]
                , (RelativeLayout) components[16]
                , (TabBarBinding) components[7]
                , (LinearLayout) components[23]
                , (ImageView) components[26]
                , (TextView) components[24]
                , (CoordinatorLayout) components[17]
                , (FrameLayout) components[9]
                , (ConstraintLayout) components[10]
                , (RecyclerView) components[22]
                , (RecyclerView) components[2]
                , (RecyclerView) components[5]
                , (SearchBinding) components[6]
                , (SwitchMaterial) components[13]
                , (RecyclerView) components[25]
                , (TextView) components[21]
                , (TextView) components[12]
                , (TextView) components[14]
                , (TextView) components[20]
                , (MaterialCheckBox) components[15]
        );
        this.filtersContainer.setTag(null);
        // Marks filtersBottom as a child of this binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.filtersBottom);
        this.channelList.setTag(null);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.filtersTop);
        this.rootLayout = (RelativeLayout) components[0];
        this.rootLayout.setTag(null);
        this.secondaryList.setTag(null);
        this.tertiaryList.setTag(null);
        setContainedBinding(this.searchBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object referenceView, int referenceId) {
        // Routes a change callback by its local field id. Each handler sets its own dirty bit and
        // returns true only for referenceId 0, and a true result tells ViewDataBinding to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((SearchBinding) referenceView, referenceId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) referenceView, referenceId);
            case 2 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData) referenceView, referenceId);
            case 3 :
                return onChangeFiltersTop((TabBarBinding) referenceView, referenceId);
            case 4 :
                return onChangeViewModelPrimary((androidx.lifecycle.LiveData) referenceView, referenceId);
            case 5 :
                return onChangeFiltersBottom((TabBarBinding) referenceView, referenceId);
        }
        return false;
    }

    private boolean onChangeSearchView(SearchBinding referenceView, int referenceId) {
        switch (referenceId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData referenceView, int referenceId) {
        switch (referenceId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData referenceView, int referenceId) {
        switch (referenceId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFiltersTop(TabBarBinding referenceView, int referenceId) {
        switch (referenceId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPrimary(androidx.lifecycle.LiveData referenceView, int referenceId) {
        switch (referenceId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFiltersBottom(TabBarBinding referenceView, int referenceId) {
        switch (referenceId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because the full-rebind bit alone is enough: every
            // mask tested in executeBindings includes 0x80.
            dirtyFlags = 0x80L;
        }
        // Child bindings keep their own dirty bits, so they must be invalidated separately to
        // redraw.
        this.searchBinding.invalidateAll();
        this.filtersTop.invalidateAll();
        this.filtersBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the children observe LiveData under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
        this.filtersTop.setLifecycleOwner(lifecycleOwner);
        this.filtersBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child counts as pending for the whole screen.
        if (this.searchBinding.hasPendingBindings()) {
            return true;
        }
        if (this.filtersTop.hasPendingBindings()) {
            return true;
        }
        if (this.filtersBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionTextViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;
        String viewModelPrimaryValue = null;
        int tertiaryListVisibility;
        String viewModelLabelValue;
        SearchHeaderModel viewModelSearchHeaderModel;
        RecyclerView.Adapter tertiaryListAdapter;
        SearchPanelModel viewModelSearchPanelModel;
        // 0xd6 is the union of the sections that read the view model: state, label, primary, 0x40
        // and full rebind. If none of them is set, every value below keeps its null or 0 default.
        if ((dirtyFlags & 0xd6L) != 0) {
            long stateFlags = dirtyFlags & 0xc2L;
            if (stateFlags != 0) {
                androidx.lifecycle.LiveData viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                } else {
                    viewModelState = null;
                }
                // Registers the state LiveData under local field id 1, so its changes reach
                // onChangeViewModelState.
                updateLiveDataRegistration(1, viewModelState);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false. For example, a state of true gives the loading container VISIBLE and the
                // tertiary list GONE, and false or null gives the reverse.
                boolean viewModelStateValue = safeUnbox(viewModelState != null ? (Boolean) viewModelState.getValue() : null);
                if (stateFlags != 0) {
                    dirtyFlags |= viewModelStateValue ? 0xa00L : 0x500L;
                }
                // the loading container and the tertiary list are shown alternately
                loadingVisibility = viewModelStateValue ? View.VISIBLE : View.GONE;
                tertiaryListVisibility = viewModelStateValue ? View.GONE : View.VISIBLE;
            } else {
                tertiaryListVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData viewModelLabel;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                } else {
                    viewModelLabel = null;
                }
                updateLiveDataRegistration(2, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelValue = (String) viewModelLabel.getValue();
                } else {
                    viewModelLabelValue = null;
                }
            } else {
                viewModelLabelValue = null;
            }
            // The search header, adapter and search panel model are plain getters, not LiveData,
            // so they are read again only when bit 0x40 or the full-rebind bit is set.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelSearchHeaderModel = viewModel.getSearchHeaderModel();
                tertiaryListAdapter = viewModel.getAdapter();
                viewModelSearchPanelModel = viewModel.getSearchPanelModel();
            } else {
                viewModelSearchHeaderModel = null;
                tertiaryListAdapter = null;
                viewModelSearchPanelModel = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.LiveData viewModelPrimary;
                if (viewModel != null) {
                    viewModelPrimary = viewModel.getPrimary();
                } else {
                    viewModelPrimary = null;
                }
                // Registered under id 4, matching the onChangeViewModelPrimary case in
                // onFieldChange.
                updateLiveDataRegistration(4, viewModelPrimary);
                if (viewModelPrimary != null) {
                    viewModelPrimaryValue = (String) viewModelPrimary.getValue();
                }
            }
        } else {
            tertiaryListVisibility = 0;
            viewModelPrimaryValue = null;
            viewModelSearchPanelModel = null;
            tertiaryListAdapter = null;
            viewModelSearchHeaderModel = null;
            viewModelLabelValue = null;
        }
        // Each block writes its views only when its own mask matched, so a section that did not
        // change keeps what the previous pass set.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.filtersBottom.setSelectedTab(viewModelPrimaryValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.bindSearchPanel(this.channelList, viewModelSearchPanelModel);
            BindingAdapters.bindRecyclerAdapter(this.secondaryList, tertiaryListAdapter);
            BindingAdapters.bindSearchHeader(this.tertiaryList, viewModelSearchHeaderModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.loadingContainer.setVisibility(loadingVisibility);
            this.tertiaryList.setVisibility(tertiaryListVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.filtersTop.setSelectedTab(viewModelLabelValue);
        }
        // Runs the pending bindings of all three children after this binding's own views are
        // written.
        ViewDataBinding.executeBindingsOn(this.searchBinding);
        ViewDataBinding.executeBindingsOn(this.filtersTop);
        ViewDataBinding.executeBindingsOn(this.filtersBottom);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This binding accepts no variable id, so every id returns false.
        return false;
    }
}
