/*
 * Binds the player controls layout to PlayerScreenBaseBinding. The constructor maps twenty slots,
 * with the root at slot 0 and slots 1 to 19 found by id. It then casts each slot to its view type
 * for the base constructor and passes null for one view. The layout has no bound variables, so
 * invalidateAll only sets a flag, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

public class PlayerControlsBinding8 extends PlayerScreenBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Every view except the root at slot 0 is found by id, because no view here carries a binding
     * expression.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(R.id.loading, 1);
        VIEWS_BY_ID.put(R.id.error_layout, 2);
        VIEWS_BY_ID.put(R.id.back_button, 3);
        VIEWS_BY_ID.put(R.id.live_info_layout, 4);
        VIEWS_BY_ID.put(R.id.live_tap_block, 5);
        VIEWS_BY_ID.put(R.id.live_tap_timer, 6);
        VIEWS_BY_ID.put(R.id.live_tap_progress, 7);
        VIEWS_BY_ID.put(R.id.live_center_buttons, 8);
        VIEWS_BY_ID.put(R.id.quick_view, 9);
        VIEWS_BY_ID.put(R.id.exo_prev, 10);
        VIEWS_BY_ID.put(R.id.vod_backward_arrow, 11);
        VIEWS_BY_ID.put(R.id.vod_forward_arrow, 12);
        VIEWS_BY_ID.put(R.id.live_info_tap_progress, 13);
        VIEWS_BY_ID.put(R.id.barrier, 14);
        VIEWS_BY_ID.put(R.id.vertical_guideline, 15);
        VIEWS_BY_ID.put(R.id.vertical_guideline_right, 16);
        VIEWS_BY_ID.put(R.id.background, 17);
        VIEWS_BY_ID.put(R.id.lable, 18);
        VIEWS_BY_ID.put(R.id.blurView, 19);
    }

    /**
     * Starts with every bit set so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public PlayerControlsBinding8(DataBindingComponent bindingComponent, View root) {
        // Twenty is the size of the slot array: the root plus the nineteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_BY_ID));
    }

    private PlayerControlsBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order; the null fills a
        // view slot this layout does not provide.
        super(bindingComponent, root, 0,
                (Barrier) bindings[14],
                (MaterialButton) bindings[19],
                (ImageView) bindings[10],
                (Guideline) bindings[15],
                (Guideline) bindings[16],
                (ScrollView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageButton) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (TimeBarCustom) bindings[11],
                (TimeBarCustom) bindings[12],
                null,
                (FrameLayout) bindings[6],
                (CardView) bindings[5],
                (FrameLayout) bindings[13],
                (ConstraintLayout) bindings[7],
                (LinearLayout) bindings[17],
                (TrailerView) bindings[9],
                (TextView) bindings[18],
                (TextView) bindings[4]
        );
        // This is the only view whose binding tag is cleared after mapping.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no bound variables; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected because the layout declares no variables.
        return false;
    }
}
