package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

/**
 * Dirty bits are 0x1 for a change in the included text box binding and 0x2 for a full rebind set
 * by invalidateAll().
 */
public class EditTextBoxBinding extends ScrollStatusBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The text box is included inside the view at slot 1, not directly under the root, and
        // takes slot 2. Slot 3 comes from the id table.
        sIncludes.setIncludes(1, new String[]{"layout_edittextbox"}, new int[]{2}, new int[]{2131558718});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362156, 3);
    }
    private final LinearLayout contentContainer;
    private long dirtyFlags = -1;

    public EditTextBoxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                        sViewsWithIds));
    }

    private EditTextBoxBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 1 is the single observed field, the text box binding, which onFieldChange sees as
        // index 0.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[3],
                (TextInputBinding) bindings[2],
                (NestedScrollView) bindings[0]);
        setContainedBinding(this.statusView);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        // The text box binding is invalidated too, so its own views are rebound in the same pass.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0:
                return onChangeEditTextBoxModel((TextInputBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeEditTextBoxModel(TextInputBinding TextInputBinding, int fieldId) {
        // This sets only bit 0x1. executeBindings() then skips the fixed values and just runs the text box
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fixed values for the included text box, set only on a full rebind
        if ((dirtyFlags & 0x2) != 0) {
            // Because these values are set only on bit 0x2, the next invalidateAll() resets any of them that
            // were changed elsewhere on statusView.
            this.statusView.setError(this.getRoot().getResources().getString(2132018084));
            this.statusView.setMaxLength(2);
            this.statusView.setVisible(Boolean.TRUE);
            this.statusView.setInputType(10);
            this.statusView.setMinLength(1);
        }
        // This runs on every pass, so changes inside the text box are bound even without bit 0x2.
        ViewDataBinding.executeBindingsOn(statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the text box binding has any.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
