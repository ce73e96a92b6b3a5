/*
 * Locates a LinearLayout root holding one TextView and writes a String variable into that
 * TextView. setText stores the string, sets bit 0x1, notifies property id 98 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies the stored text into titleView
 * when either bit is set. setVariable maps id 98 to setText.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SingleTextBinding3 extends SingleTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so both views are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SingleTextBinding3(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit, which the 0x3 mask in executeBindings also covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read after the lock is released. A setText arriving after this point sets a new bit and
        // triggers another pass.
        String textValue = text;

        // Runs on a new text or a full invalidate, with the text read in this pass.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, textValue);
        }
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (98 == variableId) {
            // Throws ClassCastException if id 98 arrives with a non-String value. Other ids return
            // false and change nothing.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
