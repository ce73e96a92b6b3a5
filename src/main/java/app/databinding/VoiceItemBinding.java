/*
 * Binds a layout holding a VoiceView and has no bound expressions. It looks up seven views and
 * passes them to VoiceBinding. executeBindings only clears the dirty flags, so a rebind changes no
 * view, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.torlalin.binge.customviews.VoiceView;

/**
 * Binds views for a layout holding a {@link VoiceView}.
 */
public class VoiceItemBinding extends VoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views found by id fill slots 1 to 6; slot 0 is the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364639, 1);
        sViewsWithIds.put(2131364020, 2);
        sViewsWithIds.put(2131364640, 3);
        sViewsWithIds.put(2131363975, 4);
        sViewsWithIds.put(2131362840, 5);
        sViewsWithIds.put(2131362532, 6);
    }

    /**
     * Nonzero means a binding pass is pending. invalidateAll sets it to 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    // Binds the item views.
    public VoiceItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Seven slots: the root plus the six views from the id table.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private VoiceItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments run through slots 6, 5, 4, 2, 1, 0 and then 3. The VoiceView in slot 3 comes
        // last, so each cast must line up with the superclass parameter at that position.
        super(bindingComponent, rootView, 0, (TextView) bindings[6],
            (TextView) bindings[5], (Space) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0],
            (VoiceView) bindings[3]);
        // Binds the root container view.
        this.container.setTag(null);

        setRootTag(rootView);
        // Sets the flags to 1, so hasPendingBindings reports true until the first binding pass
        // clears them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
