/*
 * Concrete binding that writes one string, titleText, into labelView and only maps its other three
 * views. setTitleText stores the string, sets bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings sets labelView's text whenever either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconTextBindingImpl extends TitleBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Slots 2 to 4 come from these ids, and slot 1 and the root slot 0 do not.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363178, 2);
        VIEW_ID_MAP.put(2131363177, 3);
        VIEW_ID_MAP.put(2131362538, 4);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public IconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (View)views[4], (ImageView)views[3], (ImageView)views[2], (TextView)views[1]);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bit 1, but bit 2 alone still passes mask 3 in executeBindings.
            this.dirtyFlags = 2L;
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            // Bit 1 marks the text change. 63 is the id setVariable maps back to this setter.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing together under the lock means a setTitleText during the pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String titleText2 = this.titleText;
        long dirtyFlagsOrNowPlaying = 3L & dirtyFlags;
        if (dirtyFlagsOrNowPlaying != 0L) {
            // A null titleText clears the label instead of leaving the old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, titleText2);
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a non-String value under 63 throws ClassCastException.
        if (63 == variableId) {
            setTitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
