/*
 * Binds a DialogModel to a dialog layout. setDialogModel stores the model, sets dirty value 1 and
 * schedules a rebind, while invalidateAll sets value 2 instead. executeBindings snapshots and
 * clears the flags under the lock, reads each model field once and turns it into a text value and
 * a visibility. It then writes all of them to the views in one pass. A null model leaves every
 * value null or false, which hides the buttons, texts, both images, the footer and the close
 * image.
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

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import app.util.BindingAdapters;

public class DialogBinding2 extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * The field starts at -1, and the constructor's invalidateAll replaces it with 2. Value 1
     * marks a new dialog model and value 2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // These view ids map to binding slots 10 to 13: the two guidelines, the fourth image view
        // and the progress bar. No binding expressions touch those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362876, 10);
        sViewsWithIds.put(2131362877, 11);
        sViewsWithIds.put(2131363696, 12);
        sViewsWithIds.put(2131363787, 13);
    }

    public DialogBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 14 slots, numbered 0 through 13. This count must be one more than the highest
        // index cast in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls leave those DialogBinding fields empty for this layout. The nine views
        // plus rootLayout cleared below are the ones bound by expressions, and slots 10 to 13 come
        // from sViewsWithIds.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (TextView) bindings[9], null, null, (Guideline) bindings[10], (Guideline) bindings[11], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[12], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (android.widget.ImageView) bindings[13]);
        closeButton.setTag(null);
        titleText.setTag(null);
        logoImage.setTag(null);
        backgroundImage.setTag(null);
        closeImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        messageText.setTag(null);
        actionText.setTag(null);
        secondaryText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        // Called last so the first rebind covers every view with all fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any setter until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setDialogModel(DialogModel dialogModel) {
        // The model is stored outside the lock; only the flag update is synchronized.
        this.dialogModel = dialogModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter arriving during the rest of this
            // pass sets a fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dialogModelTitle = null;
        DialogModel dialogModel = this.dialogModel;
        Integer dialogModelImageIdBig = null;
        boolean dialogModelCancelable = false;
        String dialogModelSubText = null;
        String dialogModelText = null;
        String dialogModelPrimaryButtonText = null;
        Integer dialogModelStatusCode = null;
        String dialogModelSecondaryButtonText = null;
        boolean dialogModelButtonTypeRect = false;
        Integer dialogModelImageId = null;
        boolean imageIdBigNull = false;
        int dialogModelTitleVisibility = 0;
        int dialogModelSubTextVisibility = 0;
        int dialogModelTextVisibility = 0;
        int primaryButtonTextVisibility = 0;
        int secondaryButtonTextVisibility = 0;
        int imageIdVisibility = 0;
        int statusCodeVisibility = 0;
        String dialogModelTextFormat = null;
        int dialogModelCancelableCloseImage = 0;
        // bit 0: dialog model changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
            // With no model, every value keeps its default from above: null strings, ids and
            // status code, and false flags.
            if (dialogModel != null) {
                dialogModelTitle = dialogModel.getTitle();
                dialogModelImageIdBig = dialogModel.getImageIdBig();
                dialogModelSubText = dialogModel.getSubText();
                dialogModelText = dialogModel.getText();
                dialogModelPrimaryButtonText = dialogModel.getPrimaryButtonText();
                dialogModelStatusCode = dialogModel.getStatusCode();
                dialogModelCancelable = dialogModel.getCancelable();
                dialogModelSecondaryButtonText = dialogModel.getSecondaryButtonText();
                dialogModelButtonTypeRect = dialogModel.getButtonTypeRect();
                dialogModelImageId = dialogModel.getImageId();
            }
            // The branch bits ORed into the local copy only record which side was taken. Apart
            // from 512 and 131072, which gate the getIconUrl and getImage calls further down,
            // nothing later in this method reads them.
            if ((dirtyFlags & 3) != 0) {
                if (dialogModelCancelable) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }

            // The title, sub text and text use TextUtils.isEmpty, so null and "" both hide their
            // view. The two button texts below are only checked for null, so an empty button label
            // still shows.
            boolean dialogModelTitleEmpty = TextUtils.isEmpty(dialogModelTitle);
            imageIdBigNull = dialogModelImageIdBig == null;
            boolean dialogModelSubTextEmpty = TextUtils.isEmpty(dialogModelSubText);
            boolean dialogModelTextEmpty = TextUtils.isEmpty(dialogModelText);
            boolean primaryButtonTextNull = dialogModelPrimaryButtonText == null;
            boolean statusCodeNull = dialogModelStatusCode == null;
            // Formatted even when the status code is null; the footer is then set GONE by
            // statusCodeVisibility.
            dialogModelTextFormat = String.format(footerText.getResources().getString(2132018562), dialogModelStatusCode);
            // The close image is shown only for cancelable dialogs.
            if (dialogModelCancelable) {
                dialogModelCancelableCloseImage = View.VISIBLE;
            } else {
                dialogModelCancelableCloseImage = View.GONE;
            }
            boolean secondaryButtonTextNull = dialogModelSecondaryButtonText == null;
            boolean imageIdNull = dialogModelImageId == null;

            if ((dirtyFlags & 3) != 0) {
                if (dialogModelTitleEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (imageIdBigNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (dialogModelSubTextEmpty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (dialogModelTextEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (primaryButtonTextNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (statusCodeNull) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (secondaryButtonTextNull) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (imageIdNull) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            // Each visibility is GONE when its check is true. For example, a title of "" gives
            // View.GONE and "Hi" gives View.VISIBLE.
            dialogModelTitleVisibility = dialogModelTitleEmpty ? View.GONE : View.VISIBLE;
            dialogModelSubTextVisibility = dialogModelSubTextEmpty ? View.GONE : View.VISIBLE;
            dialogModelTextVisibility = dialogModelTextEmpty ? View.GONE : View.VISIBLE;
            primaryButtonTextVisibility = primaryButtonTextNull ? View.GONE : View.VISIBLE;
            secondaryButtonTextVisibility = secondaryButtonTextNull ? View.GONE : View.VISIBLE;
            imageIdVisibility = imageIdNull ? View.GONE : View.VISIBLE;
            statusCodeVisibility = statusCodeNull ? View.GONE : View.VISIBLE;
        }

        // the icon URL only matters when there is no big image id
        boolean dialogModelGetIconUrlNull = false;
        // Bit 512 is set only when the big image id is null, so getIconUrl is called only then;
        // otherwise the flag stays false.
        if ((dirtyFlags & 512) != 0) {
            dialogModelGetIconUrlNull = (dialogModel != null ? dialogModel.getIconUrl() : null) == null;
        }
        boolean backgroundImageNoIcon = false;
        if ((dirtyFlags & 3) != 0) {
            // Example: a null big id and a null icon URL give true and set bit 131072. A non-null
            // big id skips the icon check, leaves dialogModelGetIconUrlNull false and gives false.
            backgroundImageNoIcon = imageIdBigNull && dialogModelGetIconUrlNull;
            if (backgroundImageNoIcon) {
                dirtyFlags |= 131072L;
            } else {
                dirtyFlags |= 65536L;
            }
        }

        boolean dialogModelGetImageNull = false;
        // getImage is read only when there is neither a big image id nor an icon URL.
        if ((dirtyFlags & 131072L) != 0) {
            dialogModelGetImageNull = (dialogModel != null ? dialogModel.getImage() : null) == null;
        }
        // the big image is hidden only when there is no image id, no icon URL and no image
        int backgroundImageVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            boolean backgroundImageHidden = backgroundImageNoIcon && dialogModelGetImageNull;
            if (backgroundImageHidden) {
                dirtyFlags |= 32768L;
            } else {
                dirtyFlags |= 16384L;
            }
            // A model with only an icon URL or only an image still keeps backgroundImage VISIBLE,
            // even though bindImageResource then receives a null id.
            backgroundImageVisibility = backgroundImageHidden ? View.GONE : View.VISIBLE;
        }

        // All view writes happen together after every value is computed. With neither value 1 nor
        // value 2 set, the views keep their previous state.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindButtonCornerRadius(closeButton, dialogModelButtonTypeRect);
            // closeButton shows the primary button text and titleText the secondary button text.
            // The corner radius follows getButtonTypeRect.
            TextViewBindingAdapter.setText(closeButton, dialogModelPrimaryButtonText);
            closeButton.setVisibility(primaryButtonTextVisibility);
            TextViewBindingAdapter.setText(titleText, dialogModelSecondaryButtonText);
            titleText.setVisibility(secondaryButtonTextVisibility);
            BindingAdapters.bindImageResource(logoImage, dialogModelImageId);
            logoImage.setVisibility(imageIdVisibility);
            BindingAdapters.bindImageResource(backgroundImage, dialogModelImageIdBig);
            backgroundImage.setVisibility(backgroundImageVisibility);
            closeImage.setVisibility(dialogModelCancelableCloseImage);
            // messageText, actionText and secondaryText receive the sub text, the text and the
            // title through bindHtmlText.
            BindingAdapters.bindHtmlText(messageText, dialogModelSubText);
            messageText.setVisibility(dialogModelSubTextVisibility);
            BindingAdapters.bindHtmlText(actionText, dialogModelText);
            actionText.setVisibility(dialogModelTextVisibility);
            BindingAdapters.bindHtmlText(secondaryText, dialogModelTitle);
            secondaryText.setVisibility(dialogModelTitleVisibility);
            footerText.setVisibility(statusCodeVisibility);
            TextViewBindingAdapter.setText(footerText, dialogModelTextFormat);
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // binding.
        if (14 == variableId) {
            // The cast throws ClassCastException if the object is not a DialogModel. Null passes
            // through and clears the model.
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
