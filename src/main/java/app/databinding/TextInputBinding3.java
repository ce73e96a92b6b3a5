/*
 * Binds a text field layout made of an edit text, a container and a helper text view. Each setter
 * stores its value, ORs one bit from 0x1 to 0x200 and requests a rebind. invalidateAll sets 0x800,
 * which every mask in executeBindings contains. Values reach views by field, not by setter name:
 * maxLength sets the input type, minLength the IME options, endIconRes the max lines and
 * startIconRes the length filter. Label becomes the edit text hint, errorText its content,
 * iconDrawable its background, and setEnabled's value the container visibility.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.util.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.torlalin.binge.customviews.CustomTextInputLayout;

public class TextInputBinding3 extends TextInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only slot 3 comes from an id; slots 0 to 2 are tagged views.
        viewIdMap.put(2131364129, 3);
    }

    public TextInputBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private TextInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[3]);
        this.editText.setTag(null);
        this.container.setTag(null);
        this.helperView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, so every block in executeBindings runs on the next pass.
            dirtyFlags = 2048;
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
        return false;
    }

    @Override
    public void setIconDrawable(Drawable IconDrawable) {
        this.iconDrawable = IconDrawable;
        synchronized (this) {
            // Bit 0x200 reaches the edit text background through mask 0xA00.
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setErrorText(String ErrorText) {
        this.errorText = ErrorText;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setMinLength(Integer MinLength) {
        this.minLength = MinLength;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Visible) {
        // The value goes into visible with bit 0x80, which drives container visibility through
        // mask 0x880. The enabled field read for helperView is left unchanged.
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setStartIconRes(Integer StartIconRes) {
        this.startIconRes = StartIconRes;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setEndIconRes(Integer EndIconRes) {
        this.endIconRes = EndIconRes;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer MaxLength = this.maxLength;
        Integer MinLength = this.minLength;
        // No setter in this class sets 0x4 or 0x400. enabled and textChangedListener are therefore applied
        // only on a full rebind, or when 0x8 also triggers the helper block.
        Boolean Enabled = this.enabled;
        String Hint = this.hint;
        String Label = this.label;
        Integer EndIconRes = this.endIconRes;
        Integer StartIconRes = this.startIconRes;
        Boolean Visible = this.visible;
        String ErrorText = this.errorText;
        Drawable IconDrawable = this.iconDrawable;
        TextViewBindingAdapter.OnTextChanged InputDataType = this.textChangedListener;
        int containerVisibility = 0;

        // 0x80000 is InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        int inputType = (dirtyFlags & 0x801L) != 0
                ? safeUnbox(Integer.valueOf(safeUnbox(MaxLength) | 0x80000)) : 0;
        // safeUnbox turns null into 0, or false for a Boolean, so a null minLength gives IME
        // options 0 and a null Enabled gives false.
        int imeOptions = (dirtyFlags & 0x802L) != 0 ? safeUnbox(MinLength) : 0;
        boolean enabledValue = (dirtyFlags & 0x80CL) != 0 ? safeUnbox(Enabled) : false;
        int maxLines = (dirtyFlags & 0x820L) != 0 ? safeUnbox(EndIconRes) : 0;
        int textMaxLength = (dirtyFlags & 0x840L) != 0 ? safeUnbox(StartIconRes) : 0;

        if ((dirtyFlags & 0x880L) != 0) {
            // A null or false visible unboxes to false and hides the container with GONE; true
            // leaves containerVisibility at 0, which is View.VISIBLE.
            boolean visibleValue = safeUnbox(Visible);
            if (visibleValue) {
                // The branch bits 0x2000 and 0x1000 go only into the local copy.
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if (!visibleValue) {
                containerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xA00L) != 0) {
            ViewBindingAdapter.setBackground(this.editText, IconDrawable);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.editText.setHint(Label);
        }
        // Both the IME options and the input type are applied only when getBuildSdkInt() reports
        // at least 3.
        if ((dirtyFlags & 0x802L) != 0 && getBuildSdkInt() >= 3) {
            this.editText.setImeOptions(imeOptions);
        }
        // Example: maxLength 1 gives inputType 1 | 0x80000 = 0x80001, while a null maxLength gives
        // 0x80000.
        if ((dirtyFlags & 0x801L) != 0 && getBuildSdkInt() >= 3) {
            this.editText.setInputType(inputType);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // The length filter takes startIconRes unboxed, so a null value passes 0.
            TextViewBindingAdapter.setMaxLength(this.editText, textMaxLength);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.editText.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // errorText is written as the edit text's content, replacing whatever it showed.
            TextViewBindingAdapter.setText(this.editText, ErrorText);
        }
        if ((dirtyFlags & 0xC00L) != 0) {
            // Only the on-text-changed callback is supplied; the before, after and
            // attribute-change listeners are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, InputDataType, null, null);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x80CL) != 0) {
            // helperView gets the enabled flag and the hint through the project adapter; mask
            // 0x80C includes hint's bit 0x8.
            BindingAdapters.bindRequiredHint(this.helperView, enabledValue, Hint);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the property id its setter notifies; a value of the wrong type fails its
        // cast with ClassCastException.
        if (19 == variableId) {
            setIconDrawable((Drawable) variable);
        } else if (20 == variableId) {
            setErrorText((String) variable);
        } else if (27 == variableId) {
            setHint((String) variable);
        } else if (30 == variableId) {
            setLabel((String) variable);
        } else if (34 == variableId) {
            setMinLength((Integer) variable);
        } else if (36 == variableId) {
            setMaxLength((Integer) variable);
        } else if (46 == variableId) {
            setEnabled((Boolean) variable);
        } else if (55 == variableId) {
            setStartIconRes((Integer) variable);
        } else if (56 == variableId) {
            setEndIconRes((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
