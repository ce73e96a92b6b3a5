/*
 * Binds a player layout to TtnPlayerLayoutBinding without variables. mapBindings fills four slots:
 * slot 0 is a LinearLayout with no id entry, and slots 1 to 3 come from sViewsWithIds. The
 * constructor hands all four to the superclass and clears the tag on controlsLayout. It leaves a
 * single dirty bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ttn.ttnplayer.ui.TtnPlayerView;

public class PlayerViewBinding extends TtnPlayerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, which stays until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363644, 1);
        sViewsWithIds.put(2131363669, 2);
        sViewsWithIds.put(2131362995, 3);
    }

    public PlayerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, one more than the highest index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlayerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No root field is kept here; the LinearLayout in slot 0 is reachable only through the
        // superclass.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (TtnPlayerView) bindings[1], (ImageView) bindings[2]);
        controlsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Refuses every id, since this binding declares no variables.
        return false;
    }
}
