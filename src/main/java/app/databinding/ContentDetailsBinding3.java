/*
 * Concrete data binding that maps a scrollable details layout into the views declared by
 * PageIndicatorBinding3. It fills the items list with a subscription adapter read from the
 * LoginViewModel held in the base class's viewModel field. invalidateAll marks the whole binding
 * dirty and requests a rebind. executeBindings then snapshots and clears the flags, fetches the
 * adapter when a view model is present, and hands it to BindingAdapters.bindRecyclerAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

import app.analytics13.LoginViewModel;
import app.common.model.BingeSubscriptionAdapter;
import app.util.BindingAdapters;

public class ContentDetailsBinding3 extends PageIndicatorBinding3 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView scrollView;
    private long mDirtyFlags = -1L;

    public ContentDetailsBinding3(DataBindingComponent bindingComponent, View view) {
        // Nine slots: slot 0 is the scroll view root, slot 1 is the tagged items list, and slots 2
        // to 8 are filled from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private ContentDetailsBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the base constructor's order, not slot order, so the index cast for
        // each parameter must match the view type expected there.
        super(bindingComponent, view, 0, (MaterialButton) objArr[6], (Guideline) objArr[8], (Guideline) objArr[7], (ImageView) objArr[2], (PageIndicatorView) objArr[3], (RecyclerView) objArr[1], (TextView) objArr[5], (TextView) objArr[4]);

        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.itemsList.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; together with the mask of 3 in
                // executeBindings, it makes the first pass run.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        BingeSubscriptionAdapter javaLangObjectNullXappAdaptersBingeSubscriptionAdapterJavaLangObjectNull = null;
        long viewModelJavaLangObjectNull = dirtyFlags & 3;
        // With no view model the adapter stays null, and that null is still passed to
        // BindingAdapters.bindRecyclerAdapter below.
        if ((viewModelJavaLangObjectNull != 0) && (viewModel != null)) {
            javaLangObjectNullXappAdaptersBingeSubscriptionAdapterJavaLangObjectNull = viewModel.getSubscriptionAdapter();
        }
        if ((viewModelJavaLangObjectNull) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.itemsList, javaLangObjectNullXappAdaptersBingeSubscriptionAdapterJavaLangObjectNull);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363191, 2);
        sViewsWithIds.put(2131363339, 3);
        sViewsWithIds.put(2131364230, 4);
        sViewsWithIds.put(2131364394, 5);
        sViewsWithIds.put(2131362155, 6);
        sViewsWithIds.put(2131362893, 7);
        sViewsWithIds.put(2131362892, 8);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id and changes nothing.
        return false;
    }
}
