/*
 * Binds a refreshable list screen to an ItemListViewModel. The only bound expression passes the
 * view model's image source to bindContentSpan for the item list. The other seven views are only
 * located and exposed. setViewModel marks bit 0x1 and schedules a rebind, and executeBindings
 * reads the image source again on that bit or on the full-rebind bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.home.rail.ImageSource2;
import app.util.BindingAdapters;
import app.watchlist.tracking.ItemListViewModel;

public class RefreshableListBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 2 to 8 are found by resource id. The item list in slot 1 and the root in slot 0
        // are found by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364164, 2);
        viewsWithIds.put(2131364059, 3);
        viewsWithIds.put(2131363697, 4);
        viewsWithIds.put(2131363331, 5);
        viewsWithIds.put(2131364256, 6);
        viewsWithIds.put(2131364255, 7);
        viewsWithIds.put(2131362198, 8);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        // There are no observable local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (MaterialButton) components[8]
                , (RecyclerView) components[1]
                , (LinearLayout) components[5]
                , (ImageView) components[4]
                , (SwipeRefreshLayout) components[3]
                , (android.view.View) components[2]
                , (TextView) components[7]
                , (TextView) components[6]
        );
        // Only the two tag-found views have their binding tags cleared.
        this.itemList.setTag(null);
        this.rootLayout = (RelativeLayout) components[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object referenceView, int referenceId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemListViewModel viewModel = this.viewModel;
        // Mask 0x3 is the view model bit or the full-rebind bit.
        long viewModelFlags = dirtyFlags & 0x3L;
        // With no view model the source is null, and bindContentSpan still receives that null on
        // each rebind.
        ImageSource2 viewModelImageSource = viewModelFlags != 0 && viewModel != null ? viewModel.getImageSource() : null;
        if (viewModelFlags != 0) {
            BindingAdapters.bindContentSpan(this.itemList, viewModelImageSource);
        }
    }

    @Override
    public void setViewModel(ItemListViewModel viewModelParam) {
        this.viewModel = viewModelParam;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies id 105, the same id setVariable accepts.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setViewModel((ItemListViewModel) variable);
        } else {
            // Any other id returns false, so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }
}
