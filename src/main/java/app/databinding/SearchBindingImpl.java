/*
 * Binds the search screen's views, including three included sub-layouts, to an ActionTextViewModel
 * set through setSettings or setVariable. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * model and its LiveData values, and updates only the views whose mask matches. Each pass
 * re-registers the LiveData under local field ids 1, 2 and 4, so later value changes return
 * through onFieldChange. The included bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.actiontext.ActionTextViewModel;
import app.search.model.SearchHeaderModel;
import app.search.model.SearchPanelModel;
import app.util.BindingAdapters;

/**
 * Binds the search screen to the ActionTextViewModel in settings. Dirty bits: 0x80 means full
 * refresh, 0x40 means settings was replaced, 0x2, 0x4 and 0x10 mean a LiveData changed, and 0x1,
 * 0x8 and 0x20 mean an included binding reported a change.
 */
public class SearchBindingImpl extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    private long mDirtyFlags;

    static {
        // Sized to the 26 slots of the bindings array. The root (slot 0) includes one search
        // layout placed in slot 11. The view in slot 5 includes the same filters layout twice, in
        // slots 12 and 13. Those three slots come back as child bindings, not views.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_searchview"}, new int[]{11}, new int[]{R.layout.layout_searchview});
        sIncludes.setIncludes(5, new String[]{"layout_filters", "layout_filters"}, new int[]{12, 13}, new int[]{R.layout.layout_filters, R.layout.layout_filters});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 14 to 25. The views in slots 1 to 10 whose tags the constructor
        // clears are the ones this binding updates.
        sViewsWithIds.put(R.id.coordinator_layout, 14);
        sViewsWithIds.put(R.id.rvContentSuggestion, 15);
        sViewsWithIds.put(R.id.cancel_search, 16);
        sViewsWithIds.put(R.id.vfLayout, 17);
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.collapsingToolbar, 19);
        sViewsWithIds.put(R.id.fl_top_tab_container, 20);
        sViewsWithIds.put(R.id.clear_button, 21);
        sViewsWithIds.put(R.id.rvTopContents, 22);
        sViewsWithIds.put(R.id.clSearchLabel, 23);
        sViewsWithIds.put(R.id.searchIcon, 24);
        sViewsWithIds.put(R.id.rvContentCategory, 25);
    }

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one slot for each case in onFieldChange. Arguments
        // are cast from slots in the superclass's parameter order, not slot order: slot 19 comes
        // first and slot 4 last.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[19]
                , (LinearLayout) bindings[5]
                , (TabBarBinding) bindings[13]
                , (Group) bindings[16]
                , (RecyclerView) bindings[10]
                , (Group) bindings[21]
                , (CoordinatorLayout) bindings[18]
                , (TabBarBinding) bindings[12]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[15]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[14]
                , (RecyclerView) bindings[1]
                , (SearchBinding) bindings[11]
                , (SwitchMaterial) bindings[17]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (MaterialCheckBox) bindings[4]);
        // All bits are set, then invalidateAll replaces them with 0x80 and invalidates the
        // included bindings too.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Marks the include as a child of this binding, so rebind requests raised in it are routed
        // through this binding.
        setContainedBinding(this.headerGroupTop);
        this.listView.setTag(null);
        setContainedBinding(this.headerGroupBottom);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        setContainedBinding(this.toolbarView);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are replaced by 0x80, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty state, so each must be invalidated separately.
        this.toolbarView.invalidateAll();
        this.headerGroupBottom.invalidateAll();
        this.headerGroupTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Each include is then asked, so pending work in any child
        // also makes this return true.
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        if (this.headerGroupBottom.hasPendingBindings()) {
            return true;
        }
        if (this.headerGroupTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered. An id outside 0 to 5
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeSearchView((SearchBinding) object, fieldId);
            case 1:
                // Slot 1 holds what settings.getState() returned in executeBindings. A change
                // there sets 0x2 and reruns the visibility branch for mboundView8.
                return onChangeSearchText((MutableLiveData) object, fieldId);
            case 2:
                // Slot 2 holds settings.getLabel(). Bit 0x4 brings headerGroupBottom's selected
                // tab up to date.
                return onChangeRecentSearch((LiveData<String>) object, fieldId);
            case 3:
                return onChangeFilterAll((TabBarBinding) object, fieldId);
            case 4:
                // Slot 4 holds settings.getPrimary(). Bit 0x10 refreshes headerGroupTop's selected
                // tab.
                return onChangeSearchResults((LiveData<String>) object, fieldId);
            case 5:
                return onChangeFilterSelected((TabBarBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 marks a change of the whole observed object
    private boolean onChangeSearchView(SearchBinding ViewSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchText(MutableLiveData mSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentSearch(LiveData<String> mRecentSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterAll(TabBarBinding ViewFilterAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchResults(LiveData<String> mSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returning true tells the base class the change was recorded, and the base class then
     * requests a rebind. Any fieldId other than 0 is ignored here and in the handlers above.
     */
    private boolean onChangeFilterSelected(TabBarBinding ViewFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so their LiveData observers follow the same lifecycle. Without
        // an owner, LiveData changes are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
        this.headerGroupBottom.setLifecycleOwner(lifecycleOwner);
        this.headerGroupTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSettings(@Nullable ActionTextViewModel settings) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model.
        this.mSettings = settings;
        synchronized (this) {
            // 0x40 lies in every mask, so replacing settings refreshes every bound view and
            // re-registers all three LiveData slots.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on the same id that setVariable accepts.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, and the work runs outside it. A change
        // arriving mid-pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> mSearchText = null;
        LiveData<String> mSelectedFilter = null;
        LiveData<Boolean> mSearchHasText = null;
        String noResultsText = null;
        String freeText = null;
        ActionTextViewModel settings = this.mSettings;
        String result = null;
        int mboundView8AndroidViewViewVISIBLEViewGONE = 0;
        SearchPanelModel mPanelModel = null;
        String valueText = null;
        SearchHeaderModel mSearchHeaderModel = null;
        ConfigResponse.Search mSearchConfig = null;
        String hintText = null;
        String labelText = null;
        RecyclerView.Adapter mSettingsAdapter = null;
        String selectedTab = null;

        // 0xd6 is the union of the four masks below: 0xc2, 0xc4, 0xc0 and 0xd0. For example, after
        // only a getPrimary change dirtyFlags is 0x10, so only the 0xd0 branches run and only
        // headerGroupTop is updated. Bits 0x1, 0x8 and 0x20 fall outside every mask, so an
        // include's change reaches only the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0xd6L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (settings != null) {
                        // read settings.getState()
                        mSearchHasText = settings.getState();
                    }
                    // Registration runs even when the value is null. A null settings or state
                    // clears slot 1, and a different LiveData replaces the old observer.
                    updateLiveDataRegistration(1, mSearchHasText);


                    // safeUnbox turns null into false. A missing model, missing LiveData or unset
                    // value therefore gives GONE below, and only true gives VISIBLE.
                    boolean searchHasTextJavaLangBooleanFalse = ViewDataBinding.safeUnbox(
                            mSearchHasText != null ? mSearchHasText.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(searchHasTextJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }




                mboundView8AndroidViewViewVISIBLEViewGONE = ((searchHasTextJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (settings != null) {
                        // read settings.getLabel()
                        mSelectedFilter = settings.getLabel();
                    }
                    // Re-registered whenever this branch runs, so replacing settings moves the
                    // observer to the new model's label LiveData.
                    updateLiveDataRegistration(2, mSelectedFilter);


                    // selectedTab stays null if the LiveData is null or holds null, and that null
                    // is still passed to setSelectedTab.
                    if (mSelectedFilter != null) {
                        // read settings.getLabel().getValue()
                        selectedTab = mSelectedFilter.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (settings != null) {
                        // read settings.getSearchHeaderModel()
                        mSearchHeaderModel = settings.getSearchHeaderModel();
                        // read settings.getSearchConfig()
                        mSearchConfig = settings.getSearchConfig();
                        // read settings.getAdapter()
                        mSettingsAdapter = settings.getAdapter();
                        // read settings.getSearchPanelModel()
                        mPanelModel = settings.getSearchPanelModel();
                    }


                    // With no search config, all five strings stay null and the text views below
                    // are set to null.
                    if (mSearchConfig != null) {
                        // read settings.getSearchConfig().getNoResults()
                        noResultsText = mSearchConfig.getNoResults();
                        // read settings.getSearchConfig().getRecentSearch()
                        labelText = mSearchConfig.getRecentSearch();
                        // read settings.getSearchConfig().getAllContent()
                        hintText = mSearchConfig.getAllContent();
                        // read settings.getSearchConfig().getFree()
                        freeText = mSearchConfig.getFree();
                        // read settings.getSearchConfig().getFilter()
                        valueText = mSearchConfig.getFilter();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (settings != null) {
                        // read settings.getPrimary()
                        mSearchText = settings.getPrimary();
                    }
                    // Slot 4 follows the current primary LiveData. A null here drops the observer,
                    // so later changes from an old model no longer reach onFieldChange.
                    updateLiveDataRegistration(4, mSearchText);


                    if (mSearchText != null) {
                        // read settings.getPrimary().getValue()
                        result = mSearchText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs for 0x10 as well as for a full or settings refresh, so a primary value change
            // alone updates only this include.
            this.headerGroupTop.setSelectedTab(result);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The list views take their model or adapter through BindingAdapters. With null
            // settings, each receives null.
            BindingAdapters.bindSearchPanel(this.listView, mPanelModel);
            // Each view receives the config string read above: mboundView7 shows getNoResults,
            // labelView getAllContent, valueView getFree, hintView getRecentSearch and checkBox
            // getFilter.
            TextViewBindingAdapter.setText(mboundView7, noResultsText);
            BindingAdapters.bindRecyclerAdapter(this.secondList, mSettingsAdapter);
            BindingAdapters.bindSearchHeader(this.thirdList, mSearchHeaderModel);
            TextViewBindingAdapter.setText(this.labelView, hintText);
            TextViewBindingAdapter.setText(this.valueView, freeText);

            TextViewBindingAdapter.setText(this.hintView, labelText);
            TextViewBindingAdapter.setText(this.checkBox, valueText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.headerGroupBottom.setSelectedTab(selectedTab);
        }
        if ((dirtyFlags & 0xc2L) != 0) {


            // Only this ImageView depends on the state LiveData. A state of true gives VISIBLE,
            // and false or null gives GONE.
            this.mboundView8.setVisibility(mboundView8AndroidViewViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending work synchronously after this binding's
        // updates, within the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarView);
        ViewDataBinding.executeBindingsOn(this.headerGroupBottom);
        ViewDataBinding.executeBindingsOn(this.headerGroupTop);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted. A value for it that is not an ActionTextViewModel fails
        // the cast with ClassCastException, and any other id returns false without changing
        // anything.
        if (105 == variableId) {
            setSettings((ActionTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
