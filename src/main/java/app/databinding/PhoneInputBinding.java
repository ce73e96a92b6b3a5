/*
 * Applies up to six nullable values to a labelled text input: hint, input type, maximum length,
 * line limit, visibility of the root layout, and label text. Each setter stores a value, sets one
 * dirty bit and requests a rebind. invalidateAll sets bit 64, which every mask in executeBindings
 * includes, so a full invalidate reapplies every property. executeBindings takes a snapshot of the
 * mask and clears it under the lock, unboxes only the values whose bits are set, and writes to the
 * views only for those bits.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.torlalin.binge.customviews.CustomTextInputLayout;
import com.torlalin.binge.customviews.FixedPrefixTextInputEditText;

public class PhoneInputBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id; slots 0 to 2 are the tagged views handled in the
        // constructor.
        sViewsWithIds.put(2131364130, 3);
    }

    public PhoneInputBinding(
            @NonNull DataBindingComponent component,
            @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private PhoneInputBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FixedPrefixTextInputEditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[3]
                );
        // The edit text gets a fixed string tag, while the root layout and label have their tags
        // cleared.
        this.inputEditText.setTag("+91  ");
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every field is read once at the start, so the whole pass uses one consistent set of
        // values.
        Integer maxLength = this.maxLength;
        Integer minLength = this.minLength;
        Integer inputType = this.inputType;
        Boolean required = this.isRequired;
        String inputText = this.inputText;
        String inputPrefix = this.inputPrefix;
        int maxLengthunboxedmaxLength = 0;
        int inputTypeunboxedinputType = 0;
        int requiredVisibility = 0;
        int inputTypeunboxedinputType1 = 0;
        // Each mask combines one setter bit with 64. For example, after setRequired alone the
        // snapshot is 8, so only the masks of 72 match, and only the root layout's visibility
        // changes.
        if ((dirtyFlags & 65) != 0) {
            // safeUnbox turns a null Integer into 0 rather than throwing, so an unset value is
            // applied as 0.
            maxLengthunboxedmaxLength = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 66) != 0) {
            inputTypeunboxedinputType = ViewDataBinding.safeUnbox(minLength);
        }
        if ((dirtyFlags & 68) != 0) {
            inputTypeunboxedinputType1 = ViewDataBinding.safeUnbox(inputType);
        }
        if ((dirtyFlags & 72) != 0) {
            boolean requiredboxedrequired = ViewDataBinding.safeUnbox(required);
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags |= requiredboxedrequired ? 256 : 128;
            }
            // A null or false flag unboxes to false and gives INVISIBLE, which keeps the layout's
            // space; only true gives VISIBLE (0).
            requiredVisibility = requiredboxedrequired ? 0 : View.INVISIBLE;
        }
        // 96 is 64 plus 32, and no setter in this class sets bit 32, so the hint is refreshed only
        // on a full invalidate.
        if ((dirtyFlags & 96) != 0) {
            this.inputEditText.setHint(inputPrefix);
        }
        // The SDK check passes on every API level from 3 upward, so in practice only the dirty bit
        // decides this step.
        if (((dirtyFlags & 66) != 0) && (ViewDataBinding.getBuildSdkInt() >= 3)) {
            this.inputEditText.setInputType(inputTypeunboxedinputType);
        }
        if ((dirtyFlags & 68) != 0) {
            TextViewBindingAdapter.setMaxLength(this.inputEditText, inputTypeunboxedinputType1);
        }
        if ((dirtyFlags & 65) != 0) {
            this.inputEditText.setMaxLines(maxLengthunboxedmaxLength);
        }
        if ((dirtyFlags & 72) != 0) {
            this.rootLayout.setVisibility(requiredVisibility);
        }
        // 80 is 64 plus 16, the bit setInputText sets; a null text clears the label.
        if ((dirtyFlags & 80) != 0) {
            TextViewBindingAdapter.setText(this.label, inputText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call replaces the starting value of -1 with 64, so the first pass
            // applies every property.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * the property id that setVariable maps to it, and then request a rebind.
     */
    @Override
    public void setInputText(@Nullable String inputText) {
        this.inputText = inputText;
        synchronized(this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable Integer maxLength) {
        this.minLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable Boolean required) {
        this.isRequired = required;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMinLength(@Nullable Integer minLength) {
        this.inputType = minLength;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setInputType(@Nullable Integer inputType) {
        this.maxLength = inputType;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each id is tested once and sent to its setter; a value of the wrong type makes the cast
        // throw ClassCastException, and unknown ids return false.
        boolean variableSet = true;
        if (27 == variableId) {
            setInputText((String) variable);
        } else if (36 == variableId) {
            setMaxLength((Integer) variable);
        } else if (46 == variableId) {
            setRequired((Boolean) variable);
        } else if (55 == variableId) {
            setMinLength((Integer) variable);
        } else if (56 == variableId) {
            setInputType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
