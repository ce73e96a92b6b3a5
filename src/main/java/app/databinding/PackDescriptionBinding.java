/*
 * Binds a rails model into a titled list. setModel() stores the model, marks bit 0x1 dirty and
 * schedules a rebind. executeBindings() then sets the title text and attaches the model's adapter
 * to secondList. Construction maps eight view slots, clears the tags on the three bound views and
 * calls invalidateAll(), which sets bit 0x2 so the first pass runs with or without a model.
 * setVariable() routes variable id 82 to setModel(), the same id the setter passes to
 * notifyPropertyChanged().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.home.rail.ImageSource;
import app.models2.RailsModel;
import app.util.BindingAdapters;

public class PackDescriptionBinding extends RecyclerListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 3 to 7. Slots 0 to 2 hold the container, the title and
        // secondList, which are found by binding tag.
        sViewsWithIds.put(2131363782, 3);
        sViewsWithIds.put(2131363322, 4);
        sViewsWithIds.put(2131362534, 5);
        sViewsWithIds.put(2131363023, 6);
        sViewsWithIds.put(2131362956, 7);
    }
    public PackDescriptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PackDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (MaterialButton) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
                );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.secondList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. A pending 0x1 is dropped,
                // because 0x2 alone already satisfies the 0x3 mask.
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
    protected boolean onFieldChange(int localFieldId, Object _titleText, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable RailsModel model) {
        // The model is kept in presenter, which is where executeBindings() reads it. It is stored before the
        // dirty bit is set.
        this.presenter = model;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and resetting under the lock keeps the bit from a concurrent setModel() for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RailsModel presenter = this.presenter;
        java.lang.String title = null;
        ImageSource presenterAdapter = null;

        // The 0x3 mask covers both the setter's bit 0x1 and invalidateAll()'s 0x2, so either cause
        // refreshes the title and the adapter together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both values null. The title is then cleared, and null is
                // handed to bindRecyclerAdapter().
                if (presenter != null) {
                    title = presenter.getTitle();
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.bindRecyclerAdapter(this.secondList, presenterAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable was not taken.
        if (82 == variableId) {
            setModel((RailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
