/*
 * Binds a text-input layout: a TextInputEditText, its ConstraintLayout container, a label TextView
 * and a custom input layout. Nine nullable setters each store a value in an inherited field, set
 * their own bit in dirtyFlags, notify a property id and request a rebind; executeBindings then
 * copies and clears the flags under the lock and applies only the values whose bits are set.
 * setVariable routes the same numeric ids to those setters, and invalidateAll sets bit 0x400,
 * which every mask in executeBindings includes, so a full pass reapplies everything.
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

import com.google.android.material.textfield.TextInputEditText;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomTextInputLayout;

import app.util.BindingAdapters;

public class InputFieldBinding2 extends TextInputBinding  {

    private static final ViewDataBinding.IncludedLayouts emptyKeys;
    /**
     * Slot 3 of the bindings array is filled by looking up the view with this id; the other slots
     * are resolved by mapBindings itself.
     */
    private static final SparseIntArray viewIdMap;

    static {
        emptyKeys = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_input_field, 3);
    }

    /**
     * Bit flags of values not yet pushed to the views, guarded by synchronized(this): 0x1
     * setMaxLength, 0x4 setEnabled, 0x8 setError, 0x10 setHint, 0x20 setMinLength, 0x40
     * setInputType, 0x80 setVisible, 0x100 setText, 0x200 setDataType, and 0x400 from
     * invalidateAll. The starting value -1 has all bits set until the constructor's invalidateAll
     * replaces it.
     */
    private long dirtyFlags = -1;

    public InputFieldBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, emptyKeys, viewIdMap));
    }

    private InputFieldBinding2(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slot 2, the edit text,
        // goes first and slot 0, the container, second; reordering these casts would hand views to
        // the wrong fields or fail the cast.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[3]
        );
        // Clears the tags of the three views once they are mapped; the custom input layout from
        // slot 3 was found by id and is left as it is.
        this.inputField.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the value in minLength, which executeBindings turns into the edit text's input type
     * under mask 0x401; id 36 is also the one setVariable routes here.
     */
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.minLength = MaxLength;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Stores the string in the error field; bit 0x100 later makes executeBindings put it into the
     * edit text through TextViewBindingAdapter.setText.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.error = Text;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The value lands in the text field, which executeBindings passes along with the enabled flag
     * to bindRequiredHint for the label view, under mask 0x40c.
     */
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.text = Error;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Only bit 0x10 is set, so if nothing else changed the next pass updates just the hint under
     * mask 0x410 and skips every other view call.
     */
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setMinLength(@Nullable java.lang.Integer MinLength) {
        this.inputType = MinLength;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * A null value unboxes to false, so the container becomes GONE; only TRUE makes it VISIBLE.
     */
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setDataType(@Nullable TextViewBindingAdapter.OnTextChanged DataType) {
        this.dataType = DataType;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Stored in maxLength and applied through TextViewBindingAdapter.setMaxLength, with null
     * unboxed to 0.
     */
    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.maxLength = InputType;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs after this point
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelIsRequired = minLength;
        java.lang.Integer counterTextView = maxLines;
        java.lang.Boolean viewModelIsEnabled = enabled;
        java.lang.String viewModelLabel = text;
        java.lang.String viewModelHint = hint;
        java.lang.Integer counterMax = inputType;
        java.lang.Integer viewModelMatchRegex = maxLength;
        java.lang.Boolean viewModelIsVisible = visible;
        java.lang.String errorTextView = error;
        TextViewBindingAdapter.OnTextChanged viewModelDataType = dataType;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIsRequired = 0;
        int androidDatabindingViewDataBindingSafeUnboxCounterTextView = 0;
        int androidDatabindingViewDataBindingSafeUnboxCounterMax = 0;
        int androidDatabindingViewDataBindingSafeUnboxViewModelMatchRegex = 0;
        int viewModelIsRequiredViewLabel4ViewGoneViewVisible = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = false;
        // Each mask pairs one setter's bit with 0x400, so a value is reapplied when its own setter
        // ran or after invalidateAll; 0x40c joins the enabled and text bits because both feed one
        // adapter call.
        long dirtyFlagsAndBRminLengthAndBRinputType = dirtyFlags & 0x401;
        long dirtyFlagsAndBRcounterAndBRinputType = dirtyFlags & 0x402;
        long dirtyFlagsAndBRenabledAndBRruleAndBRreadOnly = dirtyFlags & 0x40c;
        long dirtyFlagsAndBRmaxLengthAndBRinputType = dirtyFlags & 0x420;
        long dirtyFlagsAndBRmaxLengthAndBRvisible = dirtyFlags & 0x440;
        long dirtyFlagsAndBRregex = dirtyFlags & 0x480;
        long dirtyFlagsAndBRdefaultAndBRtextWatcher = dirtyFlags & 0x500;
        long dirtyFlagsAndBRminAndBRminDate = dirtyFlags & 0x600;
        long dirtyFlagsAndBRhint = dirtyFlags & 0x410;

        if (dirtyFlagsAndBRminLengthAndBRinputType != 0) {
            // the stored input type is always combined with the no-suggestions flag
            androidDatabindingViewDataBindingSafeUnboxViewModelIsRequired = androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequired) | 0x80000));
        }
        if (dirtyFlagsAndBRcounterAndBRinputType != 0) {
            // The 0x2 bit of this mask is set by no setter in this class, so maxLines reaches
            // setImeOptions on passes that include 0x400.
            androidDatabindingViewDataBindingSafeUnboxCounterTextView = androidx.databinding.ViewDataBinding.safeUnbox(counterTextView);
        }
        if (dirtyFlagsAndBRenabledAndBRruleAndBRreadOnly != 0) {
            androidDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled);
        }
        if (dirtyFlagsAndBRmaxLengthAndBRinputType != 0) {
            androidDatabindingViewDataBindingSafeUnboxCounterMax = androidx.databinding.ViewDataBinding.safeUnbox(counterMax);
        }
        if (dirtyFlagsAndBRmaxLengthAndBRvisible != 0) {
            androidDatabindingViewDataBindingSafeUnboxViewModelMatchRegex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMatchRegex);
        }
        if (dirtyFlagsAndBRregex != 0) {
            boolean viewVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible);
            if (dirtyFlagsAndBRregex != 0) {
                if (viewVisibleViewGone) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            viewModelIsRequiredViewLabel4ViewGoneViewVisible = viewVisibleViewGone? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlagsAndBRhint) != 0) {
            inputField.setHint(viewModelHint);
        }
        if ((dirtyFlagsAndBRdefaultAndBRtextWatcher) != 0) {
            TextViewBindingAdapter.setText(this.inputField, errorTextView);
        }
        if ((dirtyFlagsAndBRcounterAndBRinputType) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setImeOptions(androidDatabindingViewDataBindingSafeUnboxCounterTextView);
            }
        }
        if ((dirtyFlagsAndBRminLengthAndBRinputType) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setInputType(androidDatabindingViewDataBindingSafeUnboxViewModelIsRequired);
            }
        }
        if ((dirtyFlagsAndBRmaxLengthAndBRvisible) != 0) {
            TextViewBindingAdapter.setMaxLength(this.inputField, androidDatabindingViewDataBindingSafeUnboxViewModelMatchRegex);
        }
        if ((dirtyFlagsAndBRmaxLengthAndBRinputType) != 0) {
            inputField.setMaxLines(androidDatabindingViewDataBindingSafeUnboxCounterMax);
        }
        // Installs a watcher built from the dataType listener alone; the before-change,
        // after-change and inverse-binding arguments are null, so only on-text-changed events are
        // forwarded.
        if (dirtyFlagsAndBRminAndBRminDate != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, viewModelDataType, null,  null);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.container.setVisibility(viewModelIsRequiredViewLabel4ViewGoneViewVisible);
        }
        if ((dirtyFlagsAndBRenabledAndBRruleAndBRreadOnly) != 0) {
            // Runs when either the enabled bit 0x4 or the text bit 0x8 is set, because both values
            // are arguments of this one call.
            BindingAdapters.bindRequiredHint(this.label, androidDatabindingViewDataBindingSafeUnboxViewModelIsEnabled, viewModelLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id leaves
        // every field untouched and returns false, and a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        } else if (20 == variableId) {
            setText((java.lang.String) variable);
        } else if (27 == variableId) {
            setError((java.lang.String) variable);
        } else if (30 == variableId) {
            setHint((java.lang.String) variable);
        } else if (56 == variableId) {
            setMinLength((java.lang.Integer) variable);
        } else if (46 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (84 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (73 == variableId) {
            setDataType((TextViewBindingAdapter.OnTextChanged) variable);
        } else if (55 == variableId) {
            setInputType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
