/*
 * Binds a settings row with an icon, a label and a switch. There is no id map, so all four slots
 * come from binding tags. The setters for icon, enabled and title store the value, set one bit
 * each and request a rebind. executeBindings then updates only the views whose bit, or the
 * full-invalidate bit 0x8, is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.util.BindingAdapters;

public class SwitchRowBinding3 extends SettingsToggleBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Null because every view is found through its binding tag.
     */
    private static final SparseIntArray VIEWS_BY_ID = null;
    /**
     * Bits 0x1 icon, 0x2 title, 0x4 enabled and 0x8 full invalidate; starting at -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final TextView labelText;

    public SwitchRowBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }

    private SwitchRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0],
                (SwitchMaterial) bindings[3]
        );
        this.iconView.setTag(null);
        // The label is kept in this class, not the base class, since only this binding writes to
        // it.
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.container.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Forces a first pass that pushes all three values, null or not, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of the masks 0x9, 0xa and 0xc, so a full invalidate refreshes all
            // three views.
            mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies the id that setVariable maps to it: 32 icon, 38 enabled, 98 title.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock lets a setter that runs during this pass mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable mIcon = this.icon;
        String mTitle = this.title;
        Boolean mEnabled = this.enabled;
        boolean enabled = false;

        // safeUnbox turns a null Boolean into false, so the switch starts unchecked until a value
        // is set.
        if ((dirtyFlags & 0xcL) != 0) {
            enabled = ViewDataBinding.safeUnbox(mEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, mIcon);
        }
        // Example: a single setTitle call leaves flags 0x2, which matches only 0xa, so only the
        // label text changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, mTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The enabled variable drives the switch's checked state.
            CompoundButtonBindingAdapter.setChecked(this.toggle, enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setIcon((Drawable) variable);
        } else if (38 == variableId) {
            setEnabled((Boolean) variable);
        } else if (98 == variableId) {
            setTitle((String) variable);
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
