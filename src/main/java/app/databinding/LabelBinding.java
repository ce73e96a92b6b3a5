/*
 * Concrete binding for an onboarding-style layout with a button, two guidelines, an image, a plain
 * view and four text views, with no expressions to evaluate. The constructor maps a ten-slot
 * array, passes slots 1 to 9 to the parent, keeps slot 0 as its own root and invalidates.
 * executeBindings only clears the dirty mask, so binding passes change no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class LabelBinding extends OnboardingPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root;

    /**
     * The constructor's invalidateAll replaces the starting value of -1 with 1.
     */
    private long mDirtyFlags = -1;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364164, 1);
        sViewsWithIds.put(2131362903, 2);
        sViewsWithIds.put(2131362902, 3);
        sViewsWithIds.put(2131363134, 4);
        sViewsWithIds.put(2131364365, 5);
        sViewsWithIds.put(2131364521, 6);
        sViewsWithIds.put(2131362222, 7);
        sViewsWithIds.put(2131364529, 8);
        sViewsWithIds.put(2131364306, 9);
    }

    public LabelBinding(
            @NonNull DataBindingComponent component,
            @NonNull View root) {
        // Ten slots: index 0 is the root, and 1 to 9 come from the id table above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private LabelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order does not follow parameter order; for example, the button is slot 7 and the
        // first guideline passed is slot 3.
        super(component, root, 0
                , (MaterialButton) bindings[7]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (ImageView) bindings[4]
                , (View) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root tag after mapping, and then calling setRootTag, links the root view to
        // this binding.
        this.root.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The count passed to super is 0, so no observable fields exist to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This binding accepts no variables, so every id is rejected.
        return false;
    }
}
