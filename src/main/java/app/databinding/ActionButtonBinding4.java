/*
 * Binds a layout made of a constraint-layout root, a button, two guidelines, an image and a text,
 * with no variables and no observed fields, so a bind pass only clears the pending state. The
 * public constructor maps the view tree into six slots. The private one hands slots 1 to 5 to the
 * superclass and keeps slot 0 as the root. invalidateAll marks the binding dirty and requests a
 * rebind. The first executeBindings sets the flags to zero, and hasPendingBindings then returns
 * false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ActionButtonBinding4 extends BingeOfferBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to their slot in the array that mapBindings fills; slot 0 is taken by the
     * root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362876, 1);
        viewIdMap.put(2131362877, 2);
        viewIdMap.put(2131363095, 3);
        viewIdMap.put(2131364318, 4);
        viewIdMap.put(2131362196, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public ActionButtonBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ActionButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindingLayouts) {
        super(bindingComponent, root, 0, (MaterialButton) bindingLayouts[5],
                (Guideline) bindingLayouts[1],
                (Guideline) bindingLayouts[2],
                (ImageView) bindingLayouts[3],
                (TextView) bindingLayouts[4]
        );

        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindingLayouts[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
