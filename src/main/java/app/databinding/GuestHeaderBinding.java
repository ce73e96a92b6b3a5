/*
 * Binds a layout that has no variables and no observable fields, so it only finds its views and
 * tracks whether a rebind is pending. The library's mapBindings fills a six-slot array from the
 * root view: slot 0 is the root layout, and slots 1 to 5 come from the id table. The private
 * constructor passes those slots to the superclass. invalidateAll raises one pending bit,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class GuestHeaderBinding extends RegionalAppsSnackbarBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array. Every slot must stay below the count of
     * 6 given to mapBindings, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout2;
    private long dirtyFlags2;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362321, 1);
        sViewsWithIds.put(R.id.logoImageView, 2);
        sViewsWithIds.put(R.id.skipTextView, 3);
        sViewsWithIds.put(R.id.loginTextView, 4);
        sViewsWithIds.put(R.id.dotImageView, 5);
    }

    public GuestHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy once and returns the six-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }


    private GuestHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which is why onFieldChange
        // below never reports a change.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        // -1 marks every bit pending until invalidateAll, a few lines down, replaces it with the
        // single full-rebind bit.
        this.dirtyFlags2 = -1L;
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout so the view keeps no binding
        // marker.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists. It means that a full rebind is due.
            this.dirtyFlags2 = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. After executeBindings has run, the value is 0.
            if (this.dirtyFlags2 != 0) {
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
            // Nothing is bound, so a pass only resets the flag, and hasPendingBindings then
            // reports false.
            this.dirtyFlags2 = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
