/*
 * Binds a tutorial overlay layout that has no binding expressions or variables. The constructor
 * maps 11 slots by view id and hands them to the superclass, passing null for the three views this
 * layout lacks. executeBindings only clears the pending flag, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class TutorialBinding extends CarouselOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slots 1 to 10 of the 11-slot array; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bindangLogo, 1);
        viewIds.put(R.id.bottom, 2);
        viewIds.put(R.id.guide0, 3);
        viewIds.put(R.id.img_close, 4);
        viewIds.put(R.id.img_mask, 5);
        viewIds.put(R.id.img_nexttutorial, 6);
        viewIds.put(R.id.img_prevtutorial, 7);
        viewIds.put(R.id.textTitle, 8);
        viewIds.put(R.id.root, 9);
        viewIds.put(R.id.singHereTextView, 10);
    }

    public TutorialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Superclass fields given null stay null for this
        // layout, so any code reaching them through the superclass must check for null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.torlalin.binge.customviews.StrokeTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , null
            );
        // footerLayout is the only view here whose binding tag is cleared.
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit that means a pass is needed; executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending state is cleared
        synchronized(this) {
            // With no expressions there is nothing to compute, so clearing the flag is all a pass
            // does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, because this layout declares no variables.
        return false;
    }
}
