/*
 * Binds a DialogModel onto a dialog laid out in a ConstraintLayout root. Setting the model or
 * invalidating marks a dirty bit. executeBindings then reads the title, sub text, both button
 * texts, the big image id and the button shape from the model. It sets each view's text or image
 * together with a visibility chosen by whether that value is empty or null. No local fields are
 * observed, so a change inside a model that is already set reaches the views only after the model
 * is set again or the binding is invalidated.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.ui.features.dialog.DialogModel;

import app.util.BindingAdapters;

public class DialogBinding9 extends DialogBinding8 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Maps view ids to slots 6 to 10. The root at slot 0 and the views at slots 1 to 5, whose tags
    // the constructor clears, are located without an id entry.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362905, 6);
    viewsWithIds.put(2131362898, 7);
    viewsWithIds.put(2131362876, 8);
    viewsWithIds.put(2131362877, 9);
    viewsWithIds.put(2131363696, 10);
  }

  public DialogBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }

  private DialogBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has nothing to dispatch and returns
    // false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.actionButton.setTag(null);
    this.messageView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.bodyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all bit; together with the model bit 0x1 it forms the 0x3 mask that every
        // check in executeBindings uses.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public void setDialogModel(@Nullable DialogModel DialogModel) {
    // The model is stored before bit 0x1 is set, so the next pass reads it; property id 14 is the
    // one setVariable routes here.
    this.dialogModel = DialogModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copy and clear under the lock, so a model set during this pass marks the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.torlalin.binge.ui.features.dialog.DialogModel dialogModel = this.dialogModel;
    java.lang.String dialogModelTitle = null;
    java.lang.String dialogModelSecondaryButtonText = null;
    java.lang.Integer dialogModelImageIdBig = null;
    java.lang.String dialogModelSubText = null;
    boolean dialogModelButtonTypeRect = false;
    java.lang.String dialogModelPrimaryButtonText = null;
    boolean isTitleEmpty = false;
    boolean isSecondaryButtonTextNull = false;
    boolean isImageIdBigNull = false;
    boolean isSubTextEmpty = false;
    boolean isPrimaryButtonTextNull = false;
    int actionButtonVisibility = 0;
    int messageViewVisibility = 0;
    int iconViewVisibility = 0;
    int titleViewVisibility = 0;
    int bodyViewVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every read below is skipped, so all texts stay null, the button shape
        // flag stays false and every view hides: actionButton, iconView, titleView and bodyView
        // become GONE, and messageView becomes INVISIBLE. Title and sub text hide when null or
        // empty through TextUtils.isEmpty, but the two button texts hide only when null, so an
        // empty primary text still shows the button.
        if (dialogModel != null) {
            // read dialogModel.title
            dialogModelTitle = dialogModel.getTitle();
            // read dialogModel.secondaryButtonText
            dialogModelSecondaryButtonText = dialogModel.getSecondaryButtonText();
            // read dialogModel.imageIdBig
            dialogModelImageIdBig = dialogModel.getImageIdBig();
            // read dialogModel.subText
            dialogModelSubText = dialogModel.getSubText();
            // read dialogModel.buttonTypeRect
            dialogModelButtonTypeRect = dialogModel.getButtonTypeRect();
            // read dialogModel.primaryButtonText
            dialogModelPrimaryButtonText = dialogModel.getPrimaryButtonText();
        }


        // read TextUtils.isEmpty(dialogModel.title)
        isTitleEmpty = TextUtils.isEmpty(dialogModelTitle);
        // read dialogModel.secondaryButtonText == null
        isSecondaryButtonTextNull = dialogModelSecondaryButtonText == null;
        // read dialogModel.imageIdBig == null
        isImageIdBigNull = dialogModelImageIdBig == null;
        // read TextUtils.isEmpty(dialogModel.subText)
        isSubTextEmpty = TextUtils.isEmpty(dialogModelSubText);
        // read dialogModel.primaryButtonText == null
        isPrimaryButtonTextNull = dialogModelPrimaryButtonText == null;
    if((dirtyFlags & 0x3L) != 0) {
        if(isTitleEmpty) {
            dirtyFlags |= 0x200L;
                }
        else {
            dirtyFlags |= 0x100L;
                }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(isSecondaryButtonTextNull) {
            dirtyFlags |= 0x20L;
                }
        else {
            dirtyFlags |= 0x10L;
                }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(isImageIdBigNull) {
            dirtyFlags |= 0x8L;
                }
        else {
            dirtyFlags |= 0x4L;
                }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(isSubTextEmpty) {
            dirtyFlags |= 0x80L;
                }
        else {
            dirtyFlags |= 0x40L;
                }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(isPrimaryButtonTextNull) {
            dirtyFlags |= 0x800L;
                }
        else {
            dirtyFlags |= 0x400L;
                }
    }


            // read TextUtils.isEmpty(dialogModel.title) ? View.GONE : View.VISIBLE
            bodyViewVisibility = ((isTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            // read dialogModel.secondaryButtonText == null ? View.INVISIBLE : View.VISIBLE
            messageViewVisibility = ((isSecondaryButtonTextNull) ? (View.INVISIBLE) : (View.VISIBLE));
            // read dialogModel.imageIdBig == null ? View.GONE : View.VISIBLE
            iconViewVisibility = ((isImageIdBigNull) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(dialogModel.subText) ? View.GONE : View.VISIBLE
            titleViewVisibility = ((isSubTextEmpty) ? (View.GONE) : (View.VISIBLE));
            // read dialogModel.primaryButtonText == null ? View.GONE : View.VISIBLE
            actionButtonVisibility = ((isPrimaryButtonTextNull) ? (View.GONE) : (View.VISIBLE));
        }
    // As the code maps them: title goes to bodyView, sub text to titleView, primary text to
    // actionButton, secondary text to messageView and the big image id to iconView. Example: title
    // "Hi", sub text "", primary "OK", secondary null, image null gives bodyView VISIBLE with
    // "Hi", titleView GONE, actionButton VISIBLE with "OK", messageView INVISIBLE so it keeps its
    // space, and iconView GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.bindButtonCornerRadius(this.actionButton, dialogModelButtonTypeRect);
      TextViewBindingAdapter.setText(this.actionButton, dialogModelPrimaryButtonText);
      this.actionButton.setVisibility(actionButtonVisibility);
      TextViewBindingAdapter.setText(this.messageView, dialogModelSecondaryButtonText);
      this.messageView.setVisibility(messageViewVisibility);
      // The image id is passed even when null; the visibility set on the next line hides iconView
      // in that case.
      BindingAdapters.bindImageResource(this.iconView, dialogModelImageIdBig);
      this.iconView.setVisibility(iconViewVisibility);
      TextViewBindingAdapter.setText(this.titleView, dialogModelSubText);
      this.titleView.setVisibility(titleViewVisibility);
      TextViewBindingAdapter.setText(this.bodyView, dialogModelTitle);
      this.bodyView.setVisibility(bodyViewVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false.
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
