/*
 * Fills a dialog layout from one DialogModel: plain text, HTML text, image resources, a button
 * corner style and the visibility of each part. setDialogModel stores the model and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings does its work only when one of those bits is
 * set. Within a pass, extra bits ORed into a local copy of the flags decide which getters are
 * called: iconUrl is read only when imageIdBig is null, and image only when imageIdBig and iconUrl
 * are both null. All values are computed first and then written to the views in one block at the
 * end.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlalin.binge.ui.features.dialog.DialogModel;

import app.util.BindingAdapters;

public class DialogBinding3 extends DialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 10 to 14 of the 15-slot bindings array; slots 0 to 9 are not listed here.
        sViewsWithIds.put(2131362344, 10);
        sViewsWithIds.put(2131362876, 11);
        sViewsWithIds.put(2131362877, 12);
        sViewsWithIds.put(2131363696, 13);
        sViewsWithIds.put(2131363787, 14);
    }

    private long mDirtyFlags = -1L;

    public DialogBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[14]
        );
        // initialize
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.closeImage.setTag(null);
        this.secondaryText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // This is called once every view field is set. With no model yet, the first pass hides the
        // texts, the close button, the close image, the logo, the background image and the footer,
        // just as a null model would.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 outright, so a pending 0x1 bit is dropped; 0x2 alone still matches
            // the 0x3 mask, so every binding reruns.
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
        // 14 matches the id that setDialogModel passes to notifyPropertyChanged; other ids return
        // false, and a value that is not a DialogModel fails the cast.
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable DialogModel dialogModel) {
        this.dialogModel = dialogModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
        // Bits that setDialogModel sets while this pass runs are left in mDirtyFlags for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogModel dialogModel = this.dialogModel;
        java.lang.String dialogModelTitle = null;
        java.lang.Integer dialogModelImageIdBig = null;
        java.lang.String dialogModelSubText = null;
        java.lang.String dialogModelText = null;
        java.lang.String dialogModelPrimaryButtonText = null;
        java.lang.Integer dialogModelStatusCode = null;
        // Primitive fields default to false, which is what a null model yields: cancelable false
        // hides the close image, and bindButtonCornerRadius receives false.
        boolean dialogModelCancelable = false;
        java.lang.String dialogModelSecondaryButtonText = null;
        boolean dialogModelButtonTypeRect = false;
        java.lang.Integer dialogModelImageId = null;
        boolean dialogModelImageIdBigNull = false;
        java.lang.String formattedStatusCode = null;
        int cancelableVisibility = 0;
        int titleVisibility = 0;
        int subTextVisibility = 0;
        int textVisibility = 0;
        int primaryButtonTextVisibility = 0;
        int statusCodeVisibility = 0;
        int secondaryButtonTextVisibility = 0;
        int imageIdVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model skips every getter and leaves each value null or false, which the
            // checks below turn into GONE.
            if (dialogModel != null) {
                // read dialogModel.title
                dialogModelTitle = dialogModel.getTitle();
                // read dialogModel.imageIdBig
                dialogModelImageIdBig = dialogModel.getImageIdBig();
                // read dialogModel.subText
                dialogModelSubText = dialogModel.getSubText();
                // read dialogModel.text
                dialogModelText = dialogModel.getText();
                // read dialogModel.primaryButtonText
                dialogModelPrimaryButtonText = dialogModel.getPrimaryButtonText();
                // read dialogModel.statusCode
                dialogModelStatusCode = dialogModel.getStatusCode();
                // read dialogModel.cancelable
                dialogModelCancelable = dialogModel.getCancelable();
                // read dialogModel.secondaryButtonText
                dialogModelSecondaryButtonText = dialogModel.getSecondaryButtonText();
                // read dialogModel.buttonTypeRect
                dialogModelButtonTypeRect = dialogModel.getButtonTypeRect();
                // read dialogModel.imageId
                dialogModelImageId = dialogModel.getImageId();
            }
            // Bits from 0x4 upward are ORed only into the local copy, never into mDirtyFlags, so
            // they steer this pass alone and cannot leak into the next one.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogModelCancelable) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }

            // read TextUtils.isEmpty(dialogModel.title)
            boolean textUtilsIsEmptyDialogModelTitle = TextUtils.isEmpty(dialogModelTitle);
            // read dialogModel.imageIdBig == null
            dialogModelImageIdBigNull = dialogModelImageIdBig == null;
            // read TextUtils.isEmpty(dialogModel.subText)
            boolean textUtilsIsEmptyDialogModelSubText = TextUtils.isEmpty(dialogModelSubText);
            // read TextUtils.isEmpty(dialogModel.text)
            boolean textUtilsIsEmptyDialogModelText = TextUtils.isEmpty(dialogModelText);
            // read dialogModel.primaryButtonText == null
            boolean dialogModelPrimaryButtonTextNull = dialogModelPrimaryButtonText == null;
            // read dialogModel.statusCode == null
            boolean dialogModelStatusCodeNull = dialogModelStatusCode == null;
            // format the status code with the status code string resource
            formattedStatusCode = String.format(this.footerText.getResources().getString(2132018562), dialogModelStatusCode);
            // read dialogModel.cancelable ? View.VISIBLE:View.GONE
            cancelableVisibility = ((dialogModelCancelable) ? (View.VISIBLE) : (View.GONE));
            // read dialogModel.secondaryButtonText == null
            boolean dialogModelSecondaryButtonTextNull = dialogModelSecondaryButtonText == null;
            // read dialogModel.imageId == null
            boolean dialogModelImageIdNull = dialogModelImageId == null;
            // Title, subText and text are hidden when null or empty, checked with
            // TextUtils.isEmpty, while the button texts, image ids and status code are hidden only
            // when null. So an empty button label still shows its button.
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyDialogModelTitle) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x200 records that imageIdBig is null; it is the gate for reading iconUrl
                // further down.
                if (dialogModelImageIdBigNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyDialogModelSubText) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyDialogModelText) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogModelPrimaryButtonTextNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // footerText is VISIBLE only for a non-null statusCode; the formatted string is still
            // built when statusCode is null, but the view is then GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogModelStatusCodeNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogModelSecondaryButtonTextNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogModelImageIdNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // read TextUtils.isEmpty(dialogModel.title) ? View.GONE:View.VISIBLE
            titleVisibility = ((textUtilsIsEmptyDialogModelTitle) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(dialogModel.subText) ? View.GONE:View.VISIBLE
            subTextVisibility = ((textUtilsIsEmptyDialogModelSubText) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(dialogModel.text) ? View.GONE:View.VISIBLE
            textVisibility = ((textUtilsIsEmptyDialogModelText) ? (View.GONE) : (View.VISIBLE));
            // read dialogModel.primaryButtonText == null ? View.GONE:View.VISIBLE
            primaryButtonTextVisibility = ((dialogModelPrimaryButtonTextNull) ? (View.GONE) : (View.VISIBLE));
            // read dialogModel.secondaryButtonText == null ? View.GONE:View.VISIBLE
            secondaryButtonTextVisibility = ((dialogModelSecondaryButtonTextNull) ? (View.GONE) : (View.VISIBLE));
            // read dialogModel.imageId == null ? View.GONE:View.VISIBLE
            imageIdVisibility = ((dialogModelImageIdNull) ? (View.GONE) : (View.VISIBLE));
            // read dialogModel.statusCode == null ? View.GONE:View.VISIBLE
            statusCodeVisibility = ((dialogModelStatusCodeNull) ? (View.GONE) : (View.VISIBLE));
        }

        java.lang.String dialogModelIconUrl = null;
        boolean dialogModelIconUrlNull = false;
        boolean iconUrlAndImageIdBigNull = false;
        java.lang.Object dialogModelImage = null;
        boolean dialogModelImageNull = false;
        int bigImageVisibility = 0;

        // iconUrl is fetched only when imageIdBig was null. Otherwise dialogModelIconUrlNull keeps
        // its false default, which has no effect because the AND below already fails on
        // imageIdBig.
        if ((dirtyFlags & 0x200L) != 0) {
            if (dialogModel != null) {
                // read dialogModel.iconUrl
                dialogModelIconUrl = dialogModel.getIconUrl();
            }
            // read dialogModel.iconUrl == null
            dialogModelIconUrlNull = dialogModelIconUrl == null;
        }
        // The ternary acts as an AND: iconUrl's result counts only when imageIdBig is null. Both
        // null gives true, which sets bit 0x20000.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (dialogModel.imageIdBig == null) && (dialogModel.iconUrl == null)
            iconUrlAndImageIdBigNull = dialogModelImageIdBigNull ? dialogModelIconUrlNull : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (iconUrlAndImageIdBigNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // image is read only when imageIdBig and iconUrl are both null; a model with imageIdBig =
        // 5 never has getIconUrl or getImage called.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (dialogModel != null) {
                // read dialogModel.image
                dialogModelImage = dialogModel.getImage();
            }
            // read dialogModel.image == null
            dialogModelImageNull = dialogModelImage == null;
        }
        // noImage needs all three image sources to be null. For example, imageIdBig null, iconUrl
        // "a" and image null: 0x200 is set, iconUrl is not null, 0x20000 is not set, noImage is
        // false and backgroundImage is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (dialogModel.imageIdBig == null) && (dialogModel.iconUrl == null) && (dialogModel.image == null)
            boolean noImage = iconUrlAndImageIdBigNull ? dialogModelImageNull : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (noImage) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            bigImageVisibility = ((noImage) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // closeButton takes primaryButtonText and the buttonTypeRect corner style, titleText
            // takes secondaryButtonText, logoImage takes the imageId resource, backgroundImage
            // takes imageIdBig, and closeImage follows cancelable.
            BindingAdapters.bindButtonCornerRadius(this.closeButton, dialogModelButtonTypeRect);
            TextViewBindingAdapter.setText(this.closeButton, dialogModelPrimaryButtonText);
            this.closeButton.setVisibility(primaryButtonTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, dialogModelSecondaryButtonText);
            this.titleText.setVisibility(secondaryButtonTextVisibility);
            BindingAdapters.bindImageResource(this.logoImage, dialogModelImageId);
            this.logoImage.setVisibility(imageIdVisibility);
            BindingAdapters.bindImageResource(this.backgroundImage, dialogModelImageIdBig);
            this.backgroundImage.setVisibility(bigImageVisibility);
            this.closeImage.setVisibility(cancelableVisibility);
            // subText, text and title go through bindHtmlText into secondaryText, messageText and
            // actionText respectively, each hidden when its string is empty.
            BindingAdapters.bindHtmlText(this.secondaryText, dialogModelSubText);
            this.secondaryText.setVisibility(subTextVisibility);
            BindingAdapters.bindHtmlText(this.messageText, dialogModelText);
            this.messageText.setVisibility(textVisibility);
            BindingAdapters.bindHtmlText(this.actionText, dialogModelTitle);
            this.actionText.setVisibility(titleVisibility);
            this.footerText.setVisibility(statusCodeVisibility);
            TextViewBindingAdapter.setText(this.footerText, formattedStatusCode);
        }
    }
}
