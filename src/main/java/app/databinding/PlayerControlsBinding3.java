/*
 * Concrete binding whose only variable is a SectionViewModel. It reads two content spans from the
 * model and passes each to BindingAdapters.bindContentSpan for its own RecyclerView. setViewModel
 * stores the model and requests a rebind. executeBindings snapshots and clears the flags, reads
 * both spans when either bit is set, and applies them. There are no included layouts and no
 * observed fields, so pending state is only this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.section.SectionViewModel;
import app.home.rail.ContentSpan;
import app.util.BindingAdapters;

/**
 * Binding that feeds two RecyclerViews from one SectionViewModel. dirtyFlags bits: 0x1 view model,
 * 0x2 full refresh.
 */
public class PlayerControlsBinding3 extends HomeSectionBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Fills slots 3 to 11 by view id; slots 0 to 2 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
     * flags to 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(2131364164, 3);
        sViewsWithIds.put(2131362356, 4);
        sViewsWithIds.put(2131364039, 5);
        sViewsWithIds.put(2131362534, 6);
        sViewsWithIds.put(2131364515, 7);
        sViewsWithIds.put(2131362359, 8);
        sViewsWithIds.put(2131364574, 9);
        sViewsWithIds.put(2131362535, 10);
        sViewsWithIds.put(2131364218, 11);
    }

    public PlayerControlsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots: 0 is the root RelativeLayout, 1 and 2 are
        // RecyclerViews, and 3 to 11 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The views are passed in the base constructor's parameter order, not
        // in slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carouselList.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 checks in executeBindings, so an invalidation rebinds
            // both lists.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void setViewModel(@Nullable SectionViewModel ViewModel) {
        // The field is set before the flag, so the next pass reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 104 is the variable id that setVariable routes here.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; bits set during the pass wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionViewModel viewModel = this.viewModel;
        ContentSpan viewModelSecondaryContentSpan = null;
        ContentSpan viewModelContentSpan = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both spans stay null and are still passed on below.
                if (viewModel != null) {
                    // read viewModel.getSecondaryContentSpan()
                    viewModelSecondaryContentSpan = viewModel.getSecondaryContentSpan();
                    // read viewModel.getContentSpan()
                    viewModelContentSpan = viewModel.getContentSpan();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both lists are rebound together even when only one span changed. The content span
            // goes to carouselList and the secondary span goes to listView.
            BindingAdapters.bindContentSpan(this.carouselList, viewModelContentSpan);
            BindingAdapters.bindContentSpan(this.listView, viewModelSecondaryContentSpan);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 104 is accepted; any other id returns false.
        if (104 == variableId) {
            setViewModel((SectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
