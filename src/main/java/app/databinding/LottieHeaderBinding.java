/*
 * Binding for a header layout with an animation, a horizontal list and several text and image
 * views; it has no variables or observed fields, so a binding pass only clears its flags. Its real
 * work is in the constructor: the view tree is mapped into nine slots, the views are handed to the
 * parent class by position, and the root is tagged with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView;

public class LottieHeaderBinding extends CarouselBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    /**
     * Overwritten to 1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.app_logo, 1);
        VIEW_ID_INDEX.put(R.id.home_tab, 2);
        VIEW_ID_INDEX.put(R.id.juiceId, 3);
        VIEW_ID_INDEX.put(R.id.logoImageFront, 4);
        VIEW_ID_INDEX.put(R.id.logoImageFront0, 5);
        VIEW_ID_INDEX.put(R.id.myGroup1, 6);
        VIEW_ID_INDEX.put(R.id.mybtn, 7);
        VIEW_ID_INDEX.put(R.id.tv_people, 8);
    }

    public LottieHeaderBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // Nine slots: the root at 0, found by tag, and eight id-mapped views at 1 to 8.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, INCLUDES, VIEW_ID_INDEX));
    }

    private LottieHeaderBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // The first view argument is null, so the parent field it fills holds no view for this
        // layout.
        super(component, rootView, 0, null, (Guideline) bindings[1], (LottieAnimationView) bindings[5], (ImageView) bindings[2], (SensitiveHorizontalRecyclerView) bindings[8], (TextView) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6]);
        // Clears the binding tag mapBindings used to find the root layout.
        this.contentLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; executeBindings has no view to update and just
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count 0 means no observable is registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what lets hasPendingBindings report false after a pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
