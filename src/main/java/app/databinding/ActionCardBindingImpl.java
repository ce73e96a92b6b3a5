/*
 * Binds a card layout that has no layout variables, so setVariable() refuses every id and
 * executeBindings() only clears the dirty flags. The constructor gets seven views from
 * mapBindings(), the root and six views found by id, and passes six of them to the superclass. It
 * then calls invalidateAll(), which sets a flag and requests a rebind, so hasPendingBindings()
 * stays true until the first executeBindings() pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Binding impl for a card action.
 */
public class ActionCardBindingImpl extends CardActionBinding2 {

    /**
     * The layout includes no other layouts, so mapBindings() gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings() fills; slot 0 is
        // the root, and the constructor reads slots by these numbers, so ids and casts must stay
        // in step.
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.clInnerContainer, 1);
        views.put(R.id.divider, 2);
        views.put(R.id.llContent, 3);
        views.put(R.id.tvSubtitle, 4);
        views.put(R.id.tvTitle, 5);
        views.put(R.id.actionButton, 6);
        sViewsWithIds = views;
    }

    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1;

    public ActionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers slot 0 plus slots 1 through 6 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order; slot 2, mapped
        // from R.id.divider, goes first and is cast to an ImageView.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[6],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[1]);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag() ties this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing here is bound to data, so the single bit only marks a pass as pending until executeBindings()
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since 0 is passed as numBindings, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
