/*
 * Concrete binding for a card layout that has views but no bound variables and no observed fields.
 * The constructor finds the card, content layout, corner image and two text views through the
 * index table and passes them to the superclass. After that, each bind does nothing except clear
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomMaterialCardView;

public class CustomCardBinding3 extends CustomCardBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot 0, the root, is not in this table; the constructor reads it from bindings[0], and 6 is
     * the total slot count given to mapBindings.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.contentLayout, 2);
        viewIdIndex.put(R.id.cornerImage, 3);
        viewIdIndex.put(R.id.heading, 4);
        viewIdIndex.put(R.id.subHeading, 5);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 keeps the binding pending until the first executeBindings; invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long dirtyFlags = -1;

    public CustomCardBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdIndex));
    }

    private CustomCardBinding3(@Nullable DataBindingComponent component, @NonNull View view,
                              Object[] bindings) {
        // Zero observed fields; the casts decide which slot goes to which superclass parameter,
        // following that constructor's order.
        super(component, view, 0
                , (CustomMaterialCardView) bindings[2], (ConstraintLayout) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives a value here; clearing the flags is all that makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
