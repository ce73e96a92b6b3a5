package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView;

/**
 * This binding has no variables, so executeBindings() only clears the flags. Slot 0 is the root layout and slots
 * 1 to 6 come from the id table.
 */
public class SensitiveRowBinding extends SensitiveRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SensitiveRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots; the sizes must stay in step with the highest slot index used in the static
        // table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SensitiveRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Guideline) bindings[4], (SensitiveHorizontalRecyclerView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[5], (View) bindings[1], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363426, 1);
        sViewsWithIds.put(2131363113, 2);
        sViewsWithIds.put(2131362953, 3);
        sViewsWithIds.put(2131362873, 4);
        sViewsWithIds.put(2131363114, 5);
        sViewsWithIds.put(2131364547, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it marks the initial pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag keeps hasPendingBindings() false once the first pass has run.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a change report never marks it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
