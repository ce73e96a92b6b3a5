/*
 * Binds a title, a description, a max-lines value and an enabled flag onto a two-text layout. Each
 * tracked setter sets its own dirty bit (maxLines 1, enabled 16, description 32, title 64) and
 * requests a rebind, while invalidateAll sets bit 512. executeBindings then updates each view only
 * when its own bit or 512 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class TextDetailBinding extends BaseTitleBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id table, all three views are located through their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1L;

    public TextDetailBinding(DataBindingComponent varBindingComponent, View root) {
        this(varBindingComponent, root, mapBindings(varBindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 alone satisfies every mask in executeBindings, so all four view updates run.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        // Property ids 20, 27, 46 and 56 used here match the ones setVariable dispatches on.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Subtitle, gravity and image are only stored: they set no dirty bit and trigger no
        // rebind.
        this.subtitle = subtitle;
    }

    @Override
    public void setGravity(Integer gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setImageResId(Integer imageResId) {
        this.imageResId = imageResId;
    }

    @Override
    public void setMaxLines(Integer maxLines) {
        this.maxLines = maxLines;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int safeUnbox;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer maxLines = this.maxLines;
        Boolean enabled = this.enabled;
        String str = this.description;
        String str2 = this.title;
        long j2 = j & 513;
        if (j2 != 0) {
            // safeUnbox turns a null maxLines into 0, so clearing it sets the secondary text's max
            // lines to 0.
            safeUnbox = ViewDataBinding.safeUnbox(maxLines);
        } else {
            safeUnbox = 0;
        }
        int i = 0;
        // Mask 528 is the enabled bit 16 plus the full-rebind bit 512.
        long j3 = j & 528;
        if (j3 != 0) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (j3 != 0) {
                j |= isEnabled ? 2048L : 1024L;
            }
            // A false or null enabled value hides the whole root (GONE, 8), while true leaves it
            // VISIBLE (0). For example, setEnabled(null) unboxes to false and gives 8.
            if (!isEnabled) {
                i = 8;
            }
        }
        // Masks 544 and 576 add the full-rebind bit to the description bit 32 and the title bit
        // 64.
        long j4 = j & 544;
        long j5 = j & 576;
        if ((j & 528) != 0) {
            this.rootLayout.setVisibility(i);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.primaryText, str2);
        }
        if (j2 != 0) {
            this.secondaryText.setMaxLines(safeUnbox);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, str);
        }
    }

    private TextDetailBinding(DataBindingComponent varBindingComponent, View root, Object[] objects) {
        // Slot 0 is the root layout, slot 1 the primary text and slot 2 the secondary text.
        super(varBindingComponent, root, 0, (ConstraintLayout) objects[0], (TextView) objects[1], (TextView) objects[2]);
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setDescription((String) variable);
        } else if (27 == variableId) {
            setTitle((String) variable);
        } else if (46 == variableId) {
            setEnabled((Boolean) variable);
        } else if (56 == variableId) {
            setMaxLines((Integer) variable);
        } else {
            // Any other id returns false, so subtitle, gravity and image cannot be set through
            // setVariable.
            variableSet = false;
        }
        return variableSet;
    }
}
