/*
 * Binds a card layout that holds two guidelines, an image and two texts. The constructor maps six
 * slots and passes five of them to the base binding. It keeps the card root privately and requests
 * one pass, and that pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomMaterialCardView;

/**
 * This binding has no variables. Every child view comes from the id table, so executeBindings() has nothing to
 * apply and only clears the flags.
 */
public class GuidedCardBinding extends GuidelineBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CustomMaterialCardView cardView;
    /**
     * Pending-work bit: 1 after invalidateAll(), 0 after a pass.
     */
    private long mDirtyFlags;

    public GuidedCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the card root at slot 0, found through its tag, and slots 1 to 5 from the id
        // table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private GuidedCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.cardView = (CustomMaterialCardView) bindings[0];
        // The root's lookup tag is cleared once it has been mapped.
        this.cardView.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with 1 and requests a rebind, so hasPendingBindings()
        // stays true until the first pass runs.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362909, 1);
        sViewsWithIds.put(2131362910, 2);
        sViewsWithIds.put(2131363364, 3);
        sViewsWithIds.put(2131364583, 4);
        sViewsWithIds.put(2131364582, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The local field count is 0, so no observed object reaches this method and nothing here
        // schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, because this binding has no variable setters.
        return false;
    }
}
