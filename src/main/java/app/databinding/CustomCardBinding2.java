/*
 * Binds a card layout that has no variables and no observed fields. It only looks up its views by
 * id and passes them to CustomCardBinding. The single dirty bit set by invalidateAll is cleared by
 * the next executeBindings, so hasPendingBindings is true only until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomMaterialCardView;

public class CustomCardBinding2 extends CustomCardBinding {

static private final ViewDataBinding.IncludedLayouts includes = null;
    static private final SparseIntArray viewIndexes = new SparseIntArray();
    
    static {
        
        // Views found by id fill slots 1 to 5; slot 0 is the root FrameLayout.
        viewIndexes.put(2131362319, 1);
        viewIndexes.put(2131362264, 2);
        viewIndexes.put(2131362984, 3);
        viewIndexes.put(2131364495, 4);
        viewIndexes.put(2131364496, 5);
    }
    
    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;

    public CustomCardBinding2(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size, one more than the highest slot used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  6, includes, viewIndexes));
    }
    
    private CustomCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0; the casts follow the slot numbers from viewIndexes, not the
        // order of the puts.
        super(bindingComponent, view,  0, (CustomMaterialCardView) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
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
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only clears the pending bit.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Declares no variables, so every id is rejected.
        return false;
    }
}
