/*
 * Concrete binding for a filter screen that includes a chip header layout and holds a RecyclerView
 * whose content span comes from a SectionViewModel. Changes are tracked in dirtyFlags: 0x1 marks a
 * change in the included header, 0x2 a new view model, and 0x4 a full invalidation. setViewModel
 * sets its bit and requests a rebind. executeBindings snapshots and clears the flags, rebinds the
 * list when 0x2 or 0x4 is set, and then runs the header's pending bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the included header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.section.SectionViewModel;
import app.home.rail.ContentSpan;
import app.util.BindingAdapters;

import com.torlalin.binge.customviews.CustomChipGroupView;

public class FilterChipsBinding extends ChipFilterBinding {

    /**
     * Sized 12 to match the bindings array; only slot 0 declares an include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
     * flags.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // The view at slot 0 includes one layout, whose binding mapBindings places at slot 2 and
        // identifies by the given layout resource id.
        sIncludes.setIncludes(0, new String[]{"layout_filters_chips"}, new int[]{2}, new int[]{2131558727});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362995, 3);
        sViewsWithIds.put(2131363002, 4);
        sViewsWithIds.put(2131364493, 5);
        sViewsWithIds.put(2131363176, 6);
        sViewsWithIds.put(2131364163, 7);
        sViewsWithIds.put(2131363697, 8);
        sViewsWithIds.put(2131362312, 9);
        sViewsWithIds.put(2131362313, 10);
        sViewsWithIds.put(2131364218, 11);
    }

    public FilterChipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots: 0 is the root ConstraintLayout, 1 a RecyclerView, 2 the
        // included header binding, and 3 to 11 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is observed: the included header binding, which arrives as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (CustomChipGroupView) bindings[9]
                , (Barrier) bindings[10]
                , (ChipGroupBinding) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[1]
                , (Barrier) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
        );
        // Registers the included header as a child of this binding.
        setContainedBinding(this.headerPanel);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full refresh because executeBindings tests 0x6, which
            // includes it.
            dirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so it also rebinds all of its expressions.
        headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header makes this binding report pending, even when its own
        // flags are clear.
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChipsChanged((ChipGroupBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChipsChanged(ChipGroupBinding childBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData observation follows the same lifecycle.
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SectionViewModel ViewModel) {
        // The field is set before the flag, so the next executeBindings reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 104 is the variable id that setVariable also routes to this setter.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set by another thread during the
        // pass stay in the field for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionViewModel viewModel = this.viewModel;
        ContentSpan viewModelContentSpan = null;

        // 0x6 covers a new view model (0x2) and a full invalidation (0x4). A header-only change
        // (0x1) skips the list.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the span stays null, and null is still passed to the adapter
            // below.
            if (viewModel != null) {
                // read viewModel.getContentSpan()
                viewModelContentSpan = viewModel.getContentSpan();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindContentSpan(this.itemsList, viewModelContentSpan);
        }
        // Runs the header's pending bindings after this binding's own, whatever flags were set.
        ViewDataBinding.executeBindingsOn(headerPanel);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (104 == variableId) {
            setViewModel((SectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
