/*
 * Concrete binding for a section made of a title and a list, driven by a SectionViewModel.
 * setViewModel, or setVariable with id 105, stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then reads the content span adapter and the title from the model and pushes them
 * into the RecyclerView and the title text. The full-invalidation bit 0x2 and the model bit 0x1
 * both fall under the 0x3 mask, so either path reapplies both values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.section.SectionViewModel;
import app.home.rail.ContentSpan;

public class RecyclerSectionBinding2 extends SectionBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public RecyclerSectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131364164, 3);
        RecyclerSectionBinding2.sViewsWithIds.put(2131362857, 4);
        RecyclerSectionBinding2.sViewsWithIds.put(2131364494, 5);
        RecyclerSectionBinding2.sViewsWithIds.put(2131364385, 6);
        RecyclerSectionBinding2.sViewsWithIds.put(2131363295, 7);
    }

    private RecyclerSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((Group)bindings[4]), ((View)bindings[7]), ((RecyclerView)bindings[1]), ((View)bindings[3]), ((TextView)bindings[2]), ((TextView)bindings[6]), ((TextView)bindings[5]));
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // The list and the title take bound values, so the lookup tags on them are cleared as
        // well.
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(final SectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR rather than assignment, so a pending full invalidation (0x2) is kept alongside
            // this bit.
            this.dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 105 changed, then schedules the rebind.
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SectionViewModel viewModel = this.viewModel;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        ContentSpan adapter = null;
        String title = null;
        if (dirtyFlags2 != 0L) {
            // With a null model both values stay null, so the list loses its adapter and the title
            // text is cleared.
            if (viewModel != null) {
                adapter = viewModel.getContentSpan();
                title = viewModel.getTitle();
            }
        }
        // Example: after invalidateAll the flags are 2, and 2 & 0x3 = 2, so the adapter and the
        // title are set even before any model arrives.
        if (dirtyFlags2 != 0L) {
            this.recyclerView.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (105 == variableId) {
            setViewModel((SectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
