/*
 * Fills a dialog layout from a DialogModel: title, subtitle, message, note, two button texts and a
 * status-code line, with each view hidden when its value is absent, plus a close icon shown only
 * when the model is cancelable. The constructor gets 17 slots from mapBindings, including an
 * included layout at slot 10. That include is kept as knowMoreInclude and registered as a
 * contained binding. setDialogModel marks bit 0x1 and invalidateAll sets bit 0x2, and both request
 * a rebind. executeBindings reads the model once, applies every text and visibility when either
 * bit is set, and then runs the include's own pending bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;


public class DialogBinding6 extends DialogBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include sits under the view in slot 5, the RelativeLayout passed as headerLayout,
        // and its binding is placed in slot 10 of the 17-slot array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(5,
                new String[]{"layout_apple_know_more"},
                new int[]{10},
                new int[]{2131558688});
        viewIdMap = new SparseIntArray();
        // Slots 11 to 16 hold the ConstraintLayout, the two Guidelines, the LinearLayout and two
        // ImageViews; they go to the superclass, and executeBindings writes no data to them.
        viewIdMap.put(2131362519, 11);
        viewIdMap.put(2131362876, 12);
        viewIdMap.put(2131362877, 13);
        viewIdMap.put(2131363096, 14);
        viewIdMap.put(2131364028, 15);
        viewIdMap.put(2131363696, 16);
    }

    @Nullable
    private final ShapeImageBinding3 knowMoreInclude;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind; both are tested together through the
     * mask 0x3.
     */
    private long dirtyFlags;

    public DialogBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private DialogBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings) {
        super(bindingComponent, root, 0 , (MaterialButton) bindings[7], (TextView) bindings[9], (FrameLayout) bindings[0],
                (ConstraintLayout) bindings[11], (Guideline) bindings[12], (Guideline) bindings[13],
                (ImageView) bindings[14], (ImageView) bindings[1], (RelativeLayout) bindings[5],
                (ImageView) bindings[16], (LinearLayout) bindings[15], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8],
                (TextView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll replaces it at the end of the constructor.
        this.dirtyFlags = -1L;
        this.positiveButton.setTag(null);
        this.footerText.setTag(null);
        this.frame.setTag(null);
        this.iconRight.setTag(null);
        this.headerLayout.setTag(null);
        // setContainedBinding ties the include to this binding, so its rebind requests go through
        // this binding.
        this.knowMoreInclude = (ShapeImageBinding3) bindings[10];
        setContainedBinding(this.knowMoreInclude);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.extraText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits. The include is invalidated too, because its
            // bindings only run at the end of this binding's executeBindings.
            this.dirtyFlags = 0x2L;
        }
        this.knowMoreInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is a separate binding, so it needs its own lifecycle owner.
        this.knowMoreInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDialogModel(@Nullable DialogModel dialogModel) {
        this.mDialogModel = dialogModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable maps to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogModel dialogModel = this.mDialogModel;
        java.lang.String dialogModelPrimaryButtonText = null;
        // These two are set up front because the null-model branch and the no-change branch below
        // do not assign them. A null model therefore leaves the button text null.
        int primaryButtonVisibility = 0;
        java.lang.String dialogModelTitle;
        java.lang.String dialogModelSubText;
        java.lang.String dialogModelText;
        java.lang.String dialogModelSecondaryButtonText;
        java.lang.String dialogModelNote;
        java.lang.String statusCodeMessage;
        int cancelIconVisibility;
        int secondaryButtonVisibility;
        int subTextVisibility;
        int statusCodeVisibility;
        int titleVisibility;
        int textVisibility;
        int noteVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer dialogModelStatusCode;
            boolean dialogModelCancelable;
            // With a null model every text is null and cancelable is false, so each text view
            // receives null and is hidden, and the close icon is hidden.
            if (dialogModel != null) {
                dialogModelNote = dialogModel.getNote();
                dialogModelTitle = dialogModel.getTitle();
                dialogModelSubText = dialogModel.getSubText();
                dialogModelText = dialogModel.getText();
                dialogModelPrimaryButtonText = dialogModel.getPrimaryButtonText();
                dialogModelStatusCode = dialogModel.getStatusCode();
                dialogModelCancelable = dialogModel.getCancelable();
                dialogModelSecondaryButtonText = dialogModel.getSecondaryButtonText();
            } else {
                dialogModelNote = null;
                dialogModelTitle = null;
                dialogModelSubText = null;
                dialogModelText = null;
                dialogModelSecondaryButtonText = null;
                dialogModelStatusCode = null;
                dialogModelCancelable = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogModelCancelable) {
                    dirtyFlags |= 0x20000L;
                }else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so an empty title, subtitle, message or
            // note hides its view. The two buttons and the status line are hidden only for null: a
            // button text of "" still shows an empty button.
            boolean noteEmpty = TextUtils.isEmpty(dialogModelNote);
            boolean titleEmpty = TextUtils.isEmpty(dialogModelTitle);
            boolean subTextEmpty = TextUtils.isEmpty(dialogModelSubText);
            boolean textEmpty = TextUtils.isEmpty(dialogModelText);
            boolean primaryButtonMissing = dialogModelPrimaryButtonText == null;
            boolean statusCodeMissing = dialogModelStatusCode == null;
            // The message is built on every pass from a string resource, with the status code as
            // the format argument. When the code is null the text is still set, but
            // statusCodeVisibility hides extraText.
            statusCodeMessage = String.format(this.extraText.getResources().getString(2132018562), dialogModelStatusCode);
            // Cancelable true shows iconRight, while false hides it with GONE so it takes no
            // space.
            cancelIconVisibility = dialogModelCancelable ? View.VISIBLE : View.GONE;
            boolean secondaryButtonMissing = dialogModelSecondaryButtonText == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (noteEmpty) {
                    dirtyFlags |= 0x8L;
                }else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x20L;
                }else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTextEmpty) {
                    dirtyFlags |= 0x800L;
                }else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textEmpty) {
                    dirtyFlags |= 0x80L;
                }else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (primaryButtonMissing) {
                    dirtyFlags |= 0x200L;
                }else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusCodeMissing) {
                    dirtyFlags |= 0x8000L;
                }else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (secondaryButtonMissing) {
                    dirtyFlags |= 0x2000L;
                }else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // GONE instead of INVISIBLE lets hidden views give up their space in the layout.
            noteVisibility = noteEmpty ? View.GONE : View.VISIBLE;
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            subTextVisibility = subTextEmpty ? View.GONE : View.VISIBLE;
            textVisibility = textEmpty ? View.GONE : View.VISIBLE;
            primaryButtonVisibility = primaryButtonMissing ? View.GONE : View.VISIBLE;
            statusCodeVisibility = statusCodeMissing ? View.GONE : View.VISIBLE;
            secondaryButtonVisibility = secondaryButtonMissing ? View.GONE : View.VISIBLE;
        } else {
            // Nothing is dirty in this branch, and these placeholders are not applied because the
            // block below tests the same mask.
            dialogModelNote = null;
            statusCodeMessage = null;
            dialogModelTitle = null;
            dialogModelSubText = null;
            dialogModelText = null;
            dialogModelSecondaryButtonText = null;
            statusCodeVisibility = 0;
            noteVisibility = 0;
            secondaryButtonVisibility = 0;
            textVisibility = 0;
            titleVisibility = 0;
            subTextVisibility = 0;
            cancelIconVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text is written together with its visibility, so a view shown again after being
            // hidden gets its current value.
            TextViewBindingAdapter.setText(this.positiveButton, dialogModelPrimaryButtonText);

            this.positiveButton.setVisibility(primaryButtonVisibility);

            TextViewBindingAdapter.setText(this.footerText, dialogModelSecondaryButtonText);

            this.footerText.setVisibility(secondaryButtonVisibility);

            this.iconRight.setVisibility(cancelIconVisibility);

            TextViewBindingAdapter.setText(this.subtitleText, dialogModelSubText);

            this.subtitleText.setVisibility(subTextVisibility);

            TextViewBindingAdapter.setText(this.messageText, dialogModelText);

            this.messageText.setVisibility(textVisibility);

            TextViewBindingAdapter.setText(this.titleText, dialogModelTitle);

            this.titleText.setVisibility(titleVisibility);

            this.extraText.setVisibility(statusCodeVisibility);

            TextViewBindingAdapter.setText(this.extraText, statusCodeMessage);

            TextViewBindingAdapter.setText(this.bodyText, dialogModelNote);

            this.bodyText.setVisibility(noteVisibility);
        }
        // The include's pending bindings run on every pass, even when none of this binding's own
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.knowMoreInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending for this binding as well.
        if (this.knowMoreInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
