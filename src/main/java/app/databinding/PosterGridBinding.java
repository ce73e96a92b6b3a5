/*
 * Concrete binding for a poster-grid layout with a ConstraintLayout root, two guidelines, a
 * background image, a poster image and a logo view, and no bound variables. The constructor
 * resolves six slots by id, passes slots 1 to 5 to the superclass and keeps slot 0 as the root;
 * executeBindings only clears the dirty flags, so nothing in the views is changed by a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class PosterGridBinding extends GuidelineBinding3 {

    private static final ViewDataBinding.IncludedLayouts emptyKeys;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        emptyKeys = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_poster_grid_guide_line_start, 1);
        viewIdMap.put(R.id.layout_poster_grid_guide_line_end, 2);
        viewIdMap.put(R.id.layout_poster_grid_background_image, 3);
        viewIdMap.put(R.id.layout_poster_grid_image, 4);
        viewIdMap.put(R.id.layout_poster_grid_logo_image, 5);
    }

    public PosterGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, emptyKeys, viewIdMap));
    }

    private PosterGridBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2, registered
        // under the end guideline id, precedes slot 1, the start one, and slot 3, the background
        // image, comes last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single used bit and schedules a pass; since executeBindings applies nothing, that
     * pass only resets the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * With no variables, every id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
