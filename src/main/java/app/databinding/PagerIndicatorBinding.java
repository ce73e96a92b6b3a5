/*
 * Binds a pager layout whose RecyclerView takes its adapter from the presenter's
 * getSubscriberAdapter. The constructor maps nine views, clears the tags on the root and the list,
 * and invalidates, which sets bit 0x2. Whenever bit 0x1 or 0x2 is dirty, executeBindings reads the
 * presenter field once and binds its adapter, or null when no presenter is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;
import app.analytics13.LoginViewModel;
import app.common.model.SubscriberAdapter;
import app.util.BindingAdapters;

public class PagerIndicatorBinding extends OnboardingBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 come from view ids. The root (slot 0) and the list (slot 1) come from tags.
        sViewsWithIds.put(2131363191, 2);
        sViewsWithIds.put(2131363339, 3);
        sViewsWithIds.put(2131364230, 4);
        sViewsWithIds.put(2131364394, 5);
        sViewsWithIds.put(2131362155, 6);
        sViewsWithIds.put(2131362893, 7);
        sViewsWithIds.put(2131362892, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Held here because no superclass argument receives slot 0.
     */
    private final ConstraintLayout rootLayout;

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (ImageView) bindings[2]
            , (PageIndicatorView) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriberAdapter presenterAdapter = null;
        // A single read of the field keeps the null check and the adapter call on the same object.
        LoginViewModel presenter1 = presenter;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves the adapter null, so bindRecyclerAdapter receives null.
                if (presenter1 != null) {
                    presenterAdapter = presenter1.getSubscriberAdapter();
                }
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // adapter is bound once.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.bindRecyclerAdapter(this.itemsList, presenterAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No id is accepted, so the presenter cannot be set through setVariable in this class.
        return false;
    }
}
