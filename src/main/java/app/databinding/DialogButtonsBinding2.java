/*
 * Copies four strings from a DialogModel onto two buttons and two TextViews. Only invalidateAll
 * writes a dirty bit in this class, so executeBindings copies the texts on the first pass after
 * construction and after each later invalidateAll. The model is read from the dialogModel field of
 * the superclass at that moment.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlalin.binge.ui.features.dialog.DialogModel;


public class DialogButtonsBinding2 extends DialogButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 5 and 6 of the seven-slot bindings array; slot 0 is the root layout, which
        // this class keeps in its own field.
        sViewsWithIds.put(2131363091, 5);
        sViewsWithIds.put(2131362193, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogButtonsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // initialize
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        // Slot 0 is not among the views passed to the superclass, so this class stores it itself
        // and clears its tag here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // This is the last step, once every view field exists, so the first pass can set all four
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever written to mDirtyFlags in this class, and the 0x3 mask in
            // executeBindings matches it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot is taken and mDirtyFlags is reset under the lock before any model value is
        // read.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogModelSecondaryButtonText = null;
        java.lang.String dialogModelText = null;
        java.lang.String dialogModelPrimaryButtonText = null;
        java.lang.String dialogModelTitle = null;
        DialogModel dialogModel = this.dialogModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null dialogModel leaves all four strings null, so every view's text is cleared on
            // that pass.
            if (dialogModel != null) {
                // read dialogModel.secondaryButtonText
                dialogModelSecondaryButtonText = dialogModel.getSecondaryButtonText();
                // read dialogModel.text
                dialogModelText = dialogModel.getText();
                // read dialogModel.primaryButtonText
                dialogModelPrimaryButtonText = dialogModel.getPrimaryButtonText();
                // read dialogModel.title
                dialogModelTitle = dialogModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // secondaryButton shows secondaryButtonText and tertiaryButton shows
            // primaryButtonText; titleText and messageText take title and text.
            TextViewBindingAdapter.setText(this.secondaryButton, dialogModelSecondaryButtonText);
            TextViewBindingAdapter.setText(this.tertiaryButton, dialogModelPrimaryButtonText);
            TextViewBindingAdapter.setText(this.titleText, dialogModelTitle);
            TextViewBindingAdapter.setText(this.messageText, dialogModelText);
        }
    }
}
