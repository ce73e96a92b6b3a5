/*
 * Binds an input field layout: each setter stores a value, sets that value's bit in mDirtyFlags,
 * announces the change through notifyPropertyChanged and asks for a rebind. executeBindings then
 * copies and clears the flags under the lock, reads every value and applies to the edit text and
 * the label only those whose bit, or the invalidate-all bit 0x800, is set. setVariable routes
 * generic ids to the same setters, so both entry points follow one path.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.util.BindingAdapters;

@SuppressWarnings("unchecked")
public class InputFieldBinding4 extends InputFieldBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the CustomTextInputLayout is found by id, in slot 3; slots 0 to 2 are tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.input, 3);
    }

    public InputFieldBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputFieldBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in the order input, container, label, input layout, which
        // differs from slot order: bindings[2] is the edit text and bindings[3] is the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.torlalin.binge.customviews.CustomTextInputLayout) bindings[3]
            );
        this.input.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so this bit alone makes the next
                // pass apply every value.
                mDirtyFlags = 0x800L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so there is nothing to react
        // to.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * These values are declared here rather than in the parent; executeBindings unboxes the
     * Integer and Boolean ones with safeUnbox, so null gives 0 or false.
     */
    private String labelText;
    private Integer imeOptions;
    private Boolean showLabel;
    private Boolean required;

    /** Error, enabled state and min lines have no expression in this layout, so they are only stored. */
    @Override
    public void setError(@Nullable String Error) {
        this.error = Error;
    }

    @Override
    public void setEnabledState(@Nullable Boolean Enabled) {
        this.enabledState = Enabled;
    }

    @Override
    public void setMinLines(@Nullable Integer MinLines) {
        this.minLines = MinLines;
    }

    /**
     * Bit 0x200 drives the 0xa00 mask, which sets the drawable as the input's background; 19 is
     * the same id that setVariable maps back to this setter.
     */
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds the 0x900 mask, which writes the text into the input.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in the 0x80c mask shared with required, so a new label text reruns
     * bindRequiredHint with the current required value.
     */
    public void setLabelText(@Nullable java.lang.String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x10 updates only the input's hint on the next pass.
     */
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass unbox the value, with null giving 0, and pass it to
     * setImeOptions.
     */
    public void setImeOptions(@Nullable java.lang.Integer ImeOptions) {
        this.imeOptions = ImeOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.inputType = InputType;
    }
    /**
     * Bit 0x80 recomputes the label's visibility: true gives VISIBLE, while false or null gives
     * GONE.
     */
    public void setShowLabel(@Nullable java.lang.Boolean ShowLabel) {
        this.showLabel = ShowLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x40 sends the unboxed length to TextViewBindingAdapter.setMaxLength; a null value
     * becomes 0.
     */
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x20 sends the unboxed line count to setMaxLines, with null becoming 0.
     */
    @Override
    public void setMaxLines(@Nullable java.lang.Integer MaxLines) {
        this.maxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset in one synchronized block, so a setter that runs during this
        // pass keeps its bit for the following pass instead of having it cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals first so every step of this pass sees the same values.
        java.lang.Integer InputFieldImeOptions = this.imeOptions;
        java.lang.Boolean InputFieldRequired = this.required;
        java.lang.String InputFieldLabelText = this.labelText;
        java.lang.String InputFieldHint = this.hint;
        java.lang.Integer InputFieldMaxLines = this.maxLines;
        java.lang.Integer InputFieldMaxLength = this.maxLength;
        java.lang.Boolean InputFieldShowLabel = this.showLabel;
        java.lang.String InputFieldText = this.text;
        android.graphics.drawable.Drawable InputFieldIcon = this.icon;
        // formatter's bit is 0x400, so the watcher is reapplied only on that bit or on a full
        // rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged InputFieldFormatter = this.formatter;
        // showLabel ? View.VISIBLE:View.GONE
        int showLabelViewVISIBLEViewGONE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxImeOption = 0;
        int androidXDatabindingViewDataBindingSafeUnboxMaxLength = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowLabel = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxRequired = false;
        int androidXDatabindingViewDataBindingSafeUnboxMaxLines = 0;

        // Each mask is the value's bit OR'd with 0x800. Example: after only setImeOptions the
        // flags are 0x2; 0x2 & 0x802 is nonzero, so the option is unboxed, while 0x2 & 0x810 is 0,
        // so the hint is left alone.
        if ((dirtyFlags & 0x802L) != 0) {
                androidXDatabindingViewDataBindingSafeUnboxImeOption = androidx.databinding.ViewDataBinding.safeUnbox(InputFieldImeOptions);
        }
        // 0x80c covers both required (0x4) and labelText (0x8), because bindRequiredHint uses the
        // two together.
        if ((dirtyFlags & 0x80cL) != 0) {
                androidXDatabindingViewDataBindingSafeUnboxRequired = androidx.databinding.ViewDataBinding.safeUnbox(InputFieldRequired);
        }
        if ((dirtyFlags & 0x820L) != 0) {
                androidXDatabindingViewDataBindingSafeUnboxMaxLines = androidx.databinding.ViewDataBinding.safeUnbox(InputFieldMaxLines);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                androidXDatabindingViewDataBindingSafeUnboxMaxLength = androidx.databinding.ViewDataBinding.safeUnbox(InputFieldMaxLength);
        }
        if ((dirtyFlags & 0x880L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLabel)
                androidXDatabindingViewDataBindingSafeUnboxShowLabel = androidx.databinding.ViewDataBinding.safeUnbox(InputFieldShowLabel);
            // The inner test repeats the outer one; it records in the local flags whether the
            // label ends up VISIBLE (0x2000) or GONE (0x1000).
            if((dirtyFlags & 0x880L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxShowLabel) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // showLabel ? View.VISIBLE:View.GONE
                showLabelViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxShowLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.input, InputFieldIcon);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.input.setHint(InputFieldHint);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // setImeOptions is only called on API level 3 or higher.
            if(getBuildSdkInt() >= 3) {
                this.input.setImeOptions(androidXDatabindingViewDataBindingSafeUnboxImeOption);
            }
        }
        // The adapter applies the limit as an input length filter on the edit text.
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.input, androidXDatabindingViewDataBindingSafeUnboxMaxLength);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.input.setMaxLines(androidXDatabindingViewDataBindingSafeUnboxMaxLines);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
        // an equal value does not reset the cursor.
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, InputFieldText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Only the onTextChanged callback is given; the adapter replaces any watcher it
            // registered earlier, so rebinding does not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, InputFieldFormatter, null, null);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.label.setVisibility(showLabelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            BindingAdapters.bindRequiredHint(this.label, androidXDatabindingViewDataBindingSafeUnboxRequired, InputFieldLabelText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L) imeOptions
        flag 2 (0x4L) required
        flag 3 (0x8L) labelText
        flag 4 (0x10L) hint
        flag 5 (0x20L) maxLines
        flag 6 (0x40L) maxLength
        flag 7 (0x80L) showLabel
        flag 8 (0x100L) text
        flag 9 (0x200L) icon
        flag 10 (0x400L) formatter
        flag 11 (0x800L) invalidate all
        flag 12 (0x1000L) showLabel ? View.VISIBLE:View.GONE == View.GONE
        flag 13 (0x2000L) showLabel ? View.VISIBLE:View.GONE == View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps binding variable ids to setters and returns false for any other id; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (20 == variableId) {
            setText((java.lang.String) variable);
        } else if (27 == variableId) {
            setLabelText((java.lang.String) variable);
        } else if (30 == variableId) {
            setHint((java.lang.String) variable);
        } else if (34 == variableId) {
            setImeOptions((java.lang.Integer) variable);
        } else if (46 == variableId) {
            setShowLabel((java.lang.Boolean) variable);
        } else if (55 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        } else if (56 == variableId) {
            setMaxLines((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
