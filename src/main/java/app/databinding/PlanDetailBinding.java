/*
 * Binds a plan detail screen whose child views are all found by id. The fifteen entries of
 * sViewsWithIds fill slots 1 to 15 of the array from mapBindings and are handed to the
 * CardListBinding constructor, while slot 0 is the root. There are no data expressions, so
 * mDirtyFlags only records whether a pass is pending: invalidateAll sets bit 1, executeBindings
 * clears it without touching a view, and setVariable accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;

public class PlanDetailBinding extends CardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id must map to a distinct slot below 16, the size given to mapBindings; a slot of
        // 16 or more would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_plan_detail_main, 1);
        sViewsWithIds.put(R.id.cv_plan_detail_top, 2);
        sViewsWithIds.put(R.id.iv_plan_detail, 3);
        sViewsWithIds.put(R.id.tv_plan_detail_trending, 4);
        sViewsWithIds.put(R.id.ll_plan_price_info, 5);
        sViewsWithIds.put(R.id.tv_plan_price_detail, 6);
        sViewsWithIds.put(R.id.tv_plan_discount_price_detail, 7);
        sViewsWithIds.put(R.id.rv_plan_benefits, 8);
        sViewsWithIds.put(R.id.iv_plan_bg_detail_top, 9);
        sViewsWithIds.put(R.id.tv_plan_title_detail_top, 10);
        sViewsWithIds.put(R.id.iv_plan_bg_detail_bottom, 11);
        sViewsWithIds.put(R.id.tv_plan_title_detail_bottom, 12);
        sViewsWithIds.put(R.id.iv_plan_bg_discount, 13);
        sViewsWithIds.put(R.id.tv_plan_discount_detail, 14);
        sViewsWithIds.put(R.id.img_arrow_back_button, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags;

    public PlanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order, so each cast
        // must match the type of the view at that slot; a mismatch fails with ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (MaterialCardView) bindings[2], (View) bindings[11], (View) bindings[9], (View) bindings[13], (ImageView) bindings[15], (ConstraintLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[12], (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[4]);
        // Replaced with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // The root is the only view whose tag is cleared; the rest come from the id table.
        this.rootLayout3.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending, so hasPendingBindings is true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; the pass only clears the flags under the lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false: no variable id is recognised.
        return false;
    }
}
