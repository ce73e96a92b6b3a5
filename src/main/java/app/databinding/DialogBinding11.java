/*
 * Fills a dialog layout from one DialogModel: a title, body text, primary and secondary button
 * texts, and a visibility for each of them. A missing value hides its view, but under two
 * different tests. Title and body use TextUtils.isEmpty, so null and "" both give GONE. The two
 * button texts are tested only for null, so "" still shows an empty label. setDialogModel sets bit
 * 0x1 and invalidateAll sets 0x2, and executeBindings acts on either through mask 0x3.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

public class DialogBinding11 extends DialogBinding10 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The two guidelines and the image bind nothing and are found by id into slots 5 to 7.
        viewIdMap.put(2131362876, 5);
        viewIdMap.put(2131362877, 6);
        viewIdMap.put(2131363095, 7);
    }

    public DialogBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private DialogBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 tracked fields no observable is registered; the null argument leaves one base
        // view reference empty for this layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (MaterialButton) bindings[3]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[7]
                , null
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.messageView.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings contains it.
            dirtyFlags = 2;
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
    public void setDialogModel(DialogModel DialogModel) {
        this.dialogModel = DialogModel;
        synchronized (this) {
            // Property id 14 matches the id that setVariable routes here.
            dirtyFlags |= 0x1;
        }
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
        DialogModel dialogModel = this.dialogModel;
        String dialogModelTitle = null;
        String dialogModelSecondaryButtonText = null;
        String dialogModelText = null;
        String dialogModelPrimaryButtonText = null;
        // These defaults of 0 equal View.VISIBLE, but they reach views only inside the 0x3 block,
        // which always recomputes them first.
        int titleVisibility = 0;
        int secondaryButtonVisibility = 0;
        int textVisibility = 0;
        int primaryButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all four strings stay null, so the title, body and primary button
            // become GONE and messageView becomes INVISIBLE.
            if (dialogModel != null) {
                dialogModelTitle = dialogModel.getTitle();
                dialogModelSecondaryButtonText = dialogModel.getSecondaryButtonText();
                dialogModelText = dialogModel.getText();
                dialogModelPrimaryButtonText = dialogModel.getPrimaryButtonText();
            }

            // Example: title "", secondary text null, text "Hi", primary text "" gives a GONE
            // title, an INVISIBLE messageView, a visible body, and a visible confirmButton with an
            // empty label.
            boolean titleEmpty = TextUtils.isEmpty(dialogModelTitle);
            boolean secondaryButtonTextNull = dialogModelSecondaryButtonText == null;
            boolean textEmpty = TextUtils.isEmpty(dialogModelText);
            boolean primaryButtonTextNull = dialogModelPrimaryButtonText == null;
            if (titleEmpty) {
                // These branch bits from 0x4 to 0x200 go only into the local copy; this.dirtyFlags
                // was already cleared above.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (secondaryButtonTextNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            if (textEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (primaryButtonTextNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }

            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            // the secondary button keeps its space when it has no text
            secondaryButtonVisibility = secondaryButtonTextNull ? View.INVISIBLE : View.VISIBLE;
            textVisibility = textEmpty ? View.GONE : View.VISIBLE;
            primaryButtonVisibility = primaryButtonTextNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // messageView, a TextView, carries the secondary button text, while confirmButton
            // carries the primary one.
            TextViewBindingAdapter.setText(this.messageView, dialogModelSecondaryButtonText);
            this.messageView.setVisibility(secondaryButtonVisibility);
            TextViewBindingAdapter.setText(this.confirmButton, dialogModelPrimaryButtonText);
            this.confirmButton.setVisibility(primaryButtonVisibility);
            TextViewBindingAdapter.setText(this.titleView, dialogModelTitle);
            this.titleView.setVisibility(titleVisibility);
            // The body goes through the project's HTML binding adapter instead of plain setText;
            // its visibility is set separately on the next line.
            BindingAdapters.bindHtmlTextPlain(this.bodyView, dialogModelText);
            this.bodyView.setVisibility(textVisibility);
        }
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
