/*
 * Concrete binding with no variables for a layout holding a LottieAnimationView, a horizontal
 * recycler, text and image views and a Barrier. The constructor maps nine slots and requests one
 * full rebind. executeBindings answers that rebind by only clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView;

public class LottieRecyclerBindingImpl extends CarouselBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // All eight child slots, 1 to 8, are filled from these ids, and slot 0 is the root
        // ConstraintLayout.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363758, 1);
        VIEW_ID_MAP.put(2131363757, 2);
        VIEW_ID_MAP.put(2131363753, 3);
        VIEW_ID_MAP.put(2131363752, 4);
        VIEW_ID_MAP.put(2131363987, 5);
        VIEW_ID_MAP.put(2131362060, 6);
        VIEW_ID_MAP.put(2131363986, 7);
        VIEW_ID_MAP.put(2131363754, 8);
    }
    private long dirtyFlags = -1L;

    public LottieRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private LottieRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The second view argument is passed as null rather than taken from the array. Each cast
        // must match the layout's view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (Barrier)views[6], null, (LottieAnimationView)views[4], (ImageView)views[3], (SensitiveHorizontalRecyclerView)views[8], (TextView)views[2], (ImageView)views[1], (ConstraintLayout)views[0], (TextView)views[7], (TextView)views[5]);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observed fields, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
