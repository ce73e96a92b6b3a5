/*
 * Holds the views of the player controls layout for one screen-size variant and binds no data. The
 * constructor maps eighteen slots through the id table and passes them to the base class in its
 * parameter order. It then clears the root's tag and runs invalidateAll. The only state is a dirty
 * flag, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

/**
 * Binding of the layout-sw600dp-land/fragment_apple_tv_help variant; same views as PlayerControlsBinding7.
 *
 * Binding with no variables for the player controls. It only holds view references.
 */
public class PlayerControlsBinding9 extends PlayerScreenBaseBinding {

    /**
     * This variant has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each id gets its own slot from 1 to 17; slot 0 is the root, which reaches the base class
        // as controlsLayout.
        viewIds = new SparseIntArray();
        viewIds.put(2131363061, 1);
        viewIds.put(2131362995, 2);
        viewIds.put(2131364636, 3);
        viewIds.put(2131363594, 4);
        viewIds.put(2131363645, 5);
        viewIds.put(2131363161, 6);
        viewIds.put(2131364174, 7);
        viewIds.put(2131362817, 8);
        viewIds.put(2131363428, 9);
        viewIds.put(2131363429, 10);
        viewIds.put(2131363641, 11);
        viewIds.put(2131362110, 12);
        viewIds.put(2131362891, 13);
        viewIds.put(2131362892, 14);
        viewIds.put(2131364028, 15);
        viewIds.put(2131364219, 16);
        viewIds.put(2131362152, 17);
    }

    /**
     * Starts at -1 so the binding counts as pending; the constructor's invalidateAll then sets it
     * to 1, and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public PlayerControlsBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    private PlayerControlsBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // There are no observed fields. The three null arguments leave the matching base fields
        // null in this variant, so callers must check them before use.
        super(bindingComponent,
                root,
                0,
                (Barrier) bindings[12],
                (MaterialButton) bindings[17],
                (ImageView) bindings[8],
                (Guideline) bindings[13],
                (Guideline) bindings[14],
                null,
                null,
                (ImageButton) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (TimeBarCustom) bindings[9],
                (TimeBarCustom) bindings[10],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[4],
                null,
                (FrameLayout) bindings[11],
                (ConstraintLayout) bindings[5],
                (LinearLayout) bindings[15],
                (TrailerView) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[3]);
        this.controlsLayout.setTag(null);
        setRootTag(root);
        // Schedules one executeBindings pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has reset the flag to 0.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This binding has no variables, so every id is refused.
        return false;
    }
}
