/*
 * Binds a form field with a prefixed text input. Six variables reach the views: hint, text,
 * maxLength, enabledState, inputType and imeOptions. Each setter stores its value, sets its own
 * bit in mDirtyFlags, notifies its property id and asks for a rebind. executeBindings takes and
 * clears the flags under the lock and updates each view only when its bit or the full-invalidate
 * bit 0x40 is set. A false or null enabledState makes the container invisible.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomTextInputLayout;
import com.torlalin.binge.customviews.FixedPrefixTextInputEditText;


public class PrefixedEditTextBinding extends FormFieldBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    /**
     * Bits 0x1 imeOptions, 0x2 maxLength, 0x4 inputType, 0x8 enabledState, 0x10 hint, 0x20 text
     * and 0x40 full invalidate; starting at -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;


    static {
        // Only slot 3 is found by id; slots 0 to 2 come from binding tags, which gives four slots
        // in all.
        VIEWS_BY_ID.put(R.id.description_text_view, 3);
    }

    public PrefixedEditTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }

    private PrefixedEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (FixedPrefixTextInputEditText) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (CustomTextInputLayout) bindings[3]
        );
        // Unlike the container and title, whose tags are cleared, the input gets a fixed string as
        // its tag.
        this.prefixInput.setTag("+91  ");
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, and each mask in executeBindings includes it, so every view setter
            // runs.
            mDirtyFlags = 0x40L;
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
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Each setter notifies the same id that setVariable maps to it: 27 hint, 30 text, 36
        // maxLength, 46 enabledState, 55 inputType, 56 imeOptions.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setText(String Label) {
        this.inputText = Label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(Boolean EnabledState) {
        this.enabledState = EnabledState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setInputType(Integer InputType) {
        this.inputType = InputType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setImeOptions(Integer ImeOptions) {
        this.imeOptions = ImeOptions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mImeOptions = this.imeOptions;
        Integer mMaxLength = this.maxLength;
        Integer mInputType = this.inputType;
        Boolean mEnabled = this.enabledState;
        String mHint = this.hint;
        String mLabel = this.inputText;
        int containerVisibility = View.VISIBLE;
        // Each value is unboxed only when its mask matches, and the same mask guards where it is
        // used, so the 0 fallback is never applied to a view. safeUnbox turns null into 0.
        int maxLines = (dirtyFlags & 0x41L) != 0 ? ViewDataBinding.safeUnbox(mImeOptions) : 0;
        int inputType = (dirtyFlags & 0x42L) != 0 ? ViewDataBinding.safeUnbox(mMaxLength) : 0;
        int maxLength = (dirtyFlags & 0x44L) != 0 ? ViewDataBinding.safeUnbox(mInputType) : 0;

        if ((dirtyFlags & 0x48L) != 0) {
            boolean enabled = ViewDataBinding.safeUnbox(mEnabled);
            // Bits 0x100/0x80 record which branch of the enabled check was taken.
            if (enabled) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (!enabled) {
                // INVISIBLE rather than GONE keeps the container's space in the layout. Example:
                // setEnabledState(false) gives flags 0x8, enabled is false, and the container
                // hides; null unboxes to false and hides it too.
                containerVisibility = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            this.prefixInput.setHint(mLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Applies on every real device, because the check passes on all API levels from 3 up.
            if (getBuildSdkInt() >= 3) {
                this.prefixInput.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.prefixInput, maxLength);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.prefixInput.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        // 0x50 pairs the hint bit 0x10 with the full invalidate; a setHint alone touches only the
        // title view.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mHint);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setHint((String) variable);
        } else if (30 == variableId) {
            setText((String) variable);
        } else if (36 == variableId) {
            setMaxLength((Integer) variable);
        } else if (46 == variableId) {
            setEnabledState((Boolean) variable);
        } else if (55 == variableId) {
            setInputType((Integer) variable);
        } else if (56 == variableId) {
            setImeOptions((Integer) variable);
        } else {
            // Returns false for any id outside the six above.
            variableSet = false;
        }
        return variableSet;
    }
}
