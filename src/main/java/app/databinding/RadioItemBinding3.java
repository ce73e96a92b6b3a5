/*
 * Binds a radio option row by writing a title string and a subtitle string to two text views. The
 * radio button is only located by id, not bound. Each setter marks its bit and schedules a rebind.
 * executeBindings then writes only the text whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class RadioItemBinding3 extends RadioOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the radio button, in slot 3, is found by resource id. The two texts in slots 1 and
        // 2 and the root in slot 0 are found by binding tag.
        viewsWithIds.put(2131363751, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 title, 0x4 subtitle and 0x8 full rebind.
     */
    private long dirtyFlags = -1;

    public RadioItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private RadioItemBinding3(DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root, 0
                , (TextView) components[1]
                , (TextView) components[2]
                , (MaterialRadioButton) components[3]
        );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) components[0];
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
            dirtyFlags = 0x8L;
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
        java.lang.String titleValue = this.title;
        java.lang.String subtitleValue = this.subtitle;
        // For example, after only setSubtitle the flags are 0x4. Then 0x4 & 0x9 is 0, so the title
        // is left alone, while 0x4 & 0xc is nonzero, so the subtitle is written.
        long subtitleFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null title is written as it is.
            this.titleText.setText(titleValue);
        }
        if (subtitleFlags != 0) {
            this.subtitleText.setText(subtitleValue);
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies id 64, matching setVariable, and setTitle uses id 98 the same way.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setSubtitle((String) variable);
        } else if (98 == variableId) {
            setTitle((String) variable);
        } else {
            // An unknown id returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
