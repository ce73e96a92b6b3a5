/*
 * Binds a filter screen where a click handler supplies two things: the adapter for the item list,
 * and a LiveData whose string value becomes the label of an included toolbar binding. setHandler
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * handler, registers an observer on its LiveData under local field 0, and pushes the label and
 * adapter into the views. Later emissions from that LiveData set only their own bit, so the next
 * pass updates the label without rebinding the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.filters.ItemClickHandler;
import app.util.BindingAdapters;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class FiltersBindingImpl extends PackSelectionBinding {

    /**
     * The view at index 1 contains one included layout, held at binding index 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new LiveData value, 0x2 a change in the included chips binding, 0x4 a new
     * handler and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1
            , new String[] {"layout_filters_chips"}
            , new int[] {4}
            , new int[] {2131558727});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363511, 3);
        sViewsWithIds.put(2131362853, 5);
        sViewsWithIds.put(2131363111, 6);
        sViewsWithIds.put(2131363112, 7);
        sViewsWithIds.put(2131364358, 8);
        sViewsWithIds.put(2131362966, 9);
        sViewsWithIds.put(2131362855, 10);
        sViewsWithIds.put(2131363073, 11);
        sViewsWithIds.put(2131363072, 12);
        sViewsWithIds.put(2131362995, 13);
        sViewsWithIds.put(2131363002, 14);
        sViewsWithIds.put(2131364374, 15);
        sViewsWithIds.put(2131362121, 16);
        sViewsWithIds.put(2131364342, 17);
        sViewsWithIds.put(2131362843, 18);
        sViewsWithIds.put(2131364422, 19);
        sViewsWithIds.put(2131364062, 20);
        sViewsWithIds.put(2131364424, 21);
        sViewsWithIds.put(2131363697, 22);
        sViewsWithIds.put(2131364218, 23);
    }

    public FiltersBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Fills a 24-slot array with the root at index 0; the casts below must use indexes under
        // 24.
        this(component, root, mapBindings(component, root, 24, sIncludes, sViewsWithIds));
    }

    private FiltersBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 matches the two local ids handled in onFieldChange: 0 for the filter LiveData and
        // 1 for the chips binding.
        super(component, root, 2
            , (View) bindings[16]
            , (LinearLayout) bindings[1]
            , (Group) bindings[18]
            , (Group) bindings[5]
            , (Group) bindings[10]
            , (Guideline) bindings[9]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ChipGroupBinding) bindings[4]
            , (View) bindings[3]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwitchMaterial) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            );
        this.container.setTag(null);
        // Links the included toolbar binding so that its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x8, which matches both the 0xd and 0xc masks, so the label
            // and the adapter are both rebound.
            mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x4 matches both masks, so a new handler causes both the LiveData and the adapter to
            // be reread.
            mDirtyFlags |= 4L;
        }
        // Notifies listeners of variable id 105, the only id setVariable accepts.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Id 0 is the LiveData registered in executeBindings and id 1 is the chips
                // binding; other ids report nothing.
                return onChangeFilterState((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeFilterChips((ChipGroupBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFilterState(androidx.lifecycle.LiveData FilterState, int fieldId) {
        // Only field id 0 counts as a change here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterChips(ChipGroupBinding FilterChips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so updates arriving during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        ItemClickHandler handler = this.handler;
        RecyclerView.Adapter recyclerViewFilterListAdapter = null;
        androidx.lifecycle.LiveData filterState = null;
        String filterStateGetValue = null;

        // 0xd covers the LiveData, handler and full bits; a chips change alone (0x2 & 0xd = 0)
        // skips the whole block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (handler != null) {
                    // read handler.getFilterState()
                    filterState = handler.getFilterState();
                }
                // Called even when filterState is null, which drops the previous observer, so a
                // handler without a LiveData stops updates from the old one.
                updateLiveDataRegistration(0, filterState);


                // The value is cast to String, so the LiveData must hold a String or null; a null
                // LiveData leaves the label null.
                if (filterState != null) {
                    // read filterState.getValue()
                    filterStateGetValue = (String) filterState.getValue();
                }
            // The adapter is reread only for the handler or full bit. A LiveData emission gives
            // flags 0x1, and 0x1 & 0xc = 0, so the list keeps its adapter.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (handler != null) {
                        // read handler.getFilterAdapter()
                        recyclerViewFilterListAdapter = handler.getFilterAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Set on every pass that ran the 0xd block, including to null when the handler is
            // null.
            this.toolbar.setLabel(filterStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null handler, a null adapter is passed on.
            BindingAdapters.bindRecyclerAdapter(this.itemList, recyclerViewFilterListAdapter);
        }
        // The toolbar's own pending bindings run after it has been handed its label.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 105 is accepted; any other id returns false.
        if (105 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
