package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.models2.RailsModel;
import app.home.rail.ImageSource;
import app.util.BindingAdapters;

/**
 * Binds a RailsModel's title into titleText and its ImageSource into the recycler view.
 */
public class ContentDetailBinding extends BaseListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 7. Slots 0, 1 and 2 are found through tags and are the only
        // views whose tags are cleared below.
        sViewsWithIds.put(2131363782, 3);
        sViewsWithIds.put(2131363322, 4);
        sViewsWithIds.put(2131362534, 5);
        sViewsWithIds.put(2131363023, 6);
        sViewsWithIds.put(2131362956, 7);

    }

    private long mDirtyFlags = -1;

    public ContentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 3 and 2 are both RecyclerViews. Slot 2 is the one cleared and bound as
        // recyclerView, so swapping them would bind the wrong list.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[5], (TextView) bindings[1], (MaterialButton) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (RecyclerView) bindings[2]);
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 the model bit; executeBindings tests both through
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setModel(RailsModel Model) {
        // The model is stored in the field named presenter, which executeBindings reads.
        this.presenter = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RailsModel presenter = this.presenter;
        java.lang.String presenterGetTitle = null;
        ImageSource presenterGetAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both the title and the image source stay null and are still passed
            // on, so the views are cleared, not left stale.
            if (presenter != null) {
                presenterGetTitle = presenter.getTitle();
                presenterGetAdapter = presenter.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, presenterGetTitle);
            BindingAdapters.bindRecyclerImageSource(this.recyclerView, presenterGetAdapter);
        }
    }

}
