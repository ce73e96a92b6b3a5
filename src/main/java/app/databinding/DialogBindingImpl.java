/*
 * Concrete binding for a dialog layout that copies four strings from a DialogModel into its views
 * and hides the views whose string is missing. setDialogModel stores the model, sets bit 1 of
 * dirtyFlags and requests a rebind, and invalidateAll sets bit 2. executeBindings later takes and
 * clears the flags under the object's lock, then pushes text and visibility whenever either bit is
 * set. The constructor maps the inflated tree, hands the views to the base class and forces a
 * first full bind, so a null model still clears every text.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import app.util.BindingAdapters;

public class DialogBindingImpl extends DialogBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // These ids fill slots 5 to 8 of the array mapBindings builds. Slot 0 is the root, and
        // slots 1 to 4 hold the other views the constructor untags.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363846, 5);
        VIEW_ID_MAP.put(2131362876, 6);
        VIEW_ID_MAP.put(2131362877, 7);
        VIEW_ID_MAP.put(2131363095, 8);
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites the value with 2
     * before any bind.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the layout's view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView)views[4], (MaterialButton)views[3], (Guideline)views[6], (Guideline)views[7], (ImageView)views[8], (MaterialCardView)views[5], (TextView)views[1], (TextView)views[2]);
        this.messageView.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending bit 1. That does no harm, since bit 2 alone passes mask
            // 3 in executeBindings.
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
        // There are no observed fields (local field count 0), so no change notification leads to a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setDialogModel(@Nullable DialogModel dialogModel) {
        this.dialogModel = dialogModel;
        synchronized(this) {
            // Bit 1 records the new model. 14 is the id setVariable maps back to this setter.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call during this pass keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DialogModel dialogModel2 = this.dialogModel;
        long dirtyFlagsOrVisibility = 3L & dirtyFlags;
        int messageViewVisibility = 0;
        int confirmButtonVisibility = 0;
        String dialogModelPrimaryButtonText = null;
        String dialogModelSecondaryButtonText = null;
        int titleViewVisibility = 0;
        int bodyViewVisibility = 0;
        String dialogModelTitle = null;
        String dialogModelText = null;
        boolean dialogModelTitleIsEmpty = false;
        boolean dialogModelSecondaryButtonTextIsNull = false;
        boolean dialogModelTextIsEmpty = false;
        boolean dialogModelPrimaryButtonTextIsNull = false;
        if (dirtyFlagsOrVisibility != 0L) {
            // A null model leaves all four strings null. titleView, bodyView and confirmButton
            // then go GONE, messageView goes INVISIBLE and every text is cleared.
            if (dialogModel2 != null) {
                dialogModelTitle = dialogModel2.getTitle();
                dialogModelSecondaryButtonText = dialogModel2.getSecondaryButtonText();
                dialogModelText = dialogModel2.getText();
                dialogModelPrimaryButtonText = dialogModel2.getPrimaryButtonText();
            }

            // Title and body count as missing when null or empty, but the button texts only when
            // null, so "" still shows the button view.
            dialogModelTitleIsEmpty = TextUtils.isEmpty(dialogModelTitle);
            dialogModelSecondaryButtonTextIsNull = dialogModelSecondaryButtonText == null;
            dialogModelTextIsEmpty = TextUtils.isEmpty(dialogModelText);
            dialogModelPrimaryButtonTextIsNull = dialogModelPrimaryButtonText == null;
            if (dirtyFlagsOrVisibility != 0L) {
                if (dialogModelTitleIsEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (dialogModelSecondaryButtonTextIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (dialogModelTextIsEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (dialogModelPrimaryButtonTextIsNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // 0 is View.VISIBLE, 4 INVISIBLE and 8 GONE, so only messageView keeps its space when
            // missing. Example: title "Hi", text "", primary "OK" and secondary null show
            // titleView and confirmButton, hide bodyView and leave messageView INVISIBLE.
            messageViewVisibility = dialogModelSecondaryButtonTextIsNull ? 4 : 0;
            confirmButtonVisibility = dialogModelPrimaryButtonTextIsNull ? 8 : 0;
            titleViewVisibility = dialogModelTitleIsEmpty ? 8 : 0;
            bodyViewVisibility = dialogModelTextIsEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // messageView carries the secondary button text and confirmButton the primary one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, dialogModelSecondaryButtonText);
            this.messageView.setVisibility(messageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, dialogModelPrimaryButtonText);
            this.confirmButton.setVisibility(confirmButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dialogModelTitle);
            this.titleView.setVisibility(titleViewVisibility);
            // The body text goes through BindingAdapters.bindHtmlTextPlain, unlike the other three
            // texts, which go through androidx.databinding.adapters.TextViewBindingAdapter.e.
            BindingAdapters.bindHtmlTextPlain(this.bodyView, dialogModelText);
            this.bodyView.setVisibility(bodyViewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is handled. A value that is not a DialogModel throws ClassCastException, and
        // other ids return false.
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
