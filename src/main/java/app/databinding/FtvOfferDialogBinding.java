/*
 * Fills an offer dialog from two sources, a DialogModel and an offer-verbiage response; each is
 * stored by its setter and rendered in executeBindings. State is shared through mDirtyFlags, a bit
 * mask guarded by synchronized(this): 0x1 marks the dialog model, 0x2 the verbiage and 0x4 a full
 * refresh. A setter stores its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the mask and updates only the view groups whose bits are
 * set. The constructor maps 18 views, clears the tags of the bound ones and calls invalidateAll,
 * so the first pass binds everything.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

import app.util.BindingAdapters;

public class FtvOfferDialogBinding extends OfferDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by resource id. Each value is that view's slot
     * in the bindings array, here 14 to 17.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.konfettiView, 14);
        sViewsWithIds.put(R.id.logo_layout, 15);
        sViewsWithIds.put(R.id.pack_image, 16);
        sViewsWithIds.put(R.id.power_view, 17);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept in this class because the parent constructor has no parameter for slot 9. It receives
     * the verbiage description.
     */
    private final TextView descriptionText2;

    public FtvOfferDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 18 slots, one per view index used
        // below. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FtvOfferDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (nl.dionsegijn.konfetti.KonfettiView) bindings[14]
                );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.retryButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.logoImage.setTag(null);
        this.descriptionText2 = (android.widget.TextView) bindings[9];
        this.descriptionText2.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.ctaText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must follow so that
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone satisfies both the 0x5 and 0x6 tests in
                // executeBindings, so both view groups rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, even a single bit from one setter, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialogModel(@Nullable com.torlalin.binge.ui.features.dialog.DialogModel DialogModel) {
        // The value is stored before the bit is set, so the rebind reads the new model. 14 is the
        // id that setVariable also maps to this setter.
        this.mDialogModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOfferVerbiage(@Nullable com.torlalin.binge.data.networking.models.response.AddPackResponse.FTVOfferVerbiage offerVerbiage) {
        // Same order as setDialogModel; id 24 pairs with setVariable.
        this.mOfferVerbiage = offerVerbiage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter running during binding
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogModelPrimaryButtonText = null;
        com.torlalin.binge.ui.features.dialog.DialogModel dialogModel = this.mDialogModel;
        java.lang.String dialogModelImage = null;
        java.lang.String dialogModelTitle = null;
        java.lang.String dialogModelSubText = null;
        java.lang.Integer dialogModelImageId = null;
        com.torlalin.binge.data.networking.models.response.AddPackResponse.FTVOfferVerbiage offerVerbiage = this.mOfferVerbiage;
        int dialogModelTextViewVISIBLEViewGONE = 0;
        java.lang.String offerVerbiageCtaSecondary = null;
        java.lang.String dialogModelText = null;
        int dialogModelSubTextViewVISIBLEViewGONE = 0;
        java.lang.String offerVerbiageDescription = null;
        java.lang.String offerVerbiageTitle = null;
        java.lang.String offerVerbiageCtaPrimary = null;
        java.lang.String offerVerbiageNoteTitle = null;
        java.lang.String offerVerbiageNote = null;
        java.lang.String offerVerbiageImageUrl = null;

        // Example: after setDialogModel alone the mask is 0x1. Since 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, only the dialog-model views update and the verbiage views keep their
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves every dialog value null, so the views below are cleared and
                // both optional texts become GONE.
                if (dialogModel != null) {
                    // read dialogModel.image
                    dialogModelImage = dialogModel.getImage();
                    // read dialogModel.title
                    dialogModelTitle = dialogModel.getTitle();
                    // read dialogModel.subText
                    dialogModelSubText = dialogModel.getSubText();
                    // read dialogModel.text
                    dialogModelText = dialogModel.getText();
                    // read dialogModel.imageId
                    dialogModelImageId = dialogModel.getImageId();
                    // read dialogModel.primaryButtonText
                    dialogModelPrimaryButtonText = dialogModel.getPrimaryButtonText();
                }

                // read TextUtils.isEmpty(dialogModel.subText)
                boolean dialogModelSubTextJavaLangObjectNull = android.text.TextUtils.isEmpty(dialogModelSubText);
                // read TextUtils.isEmpty(dialogModel.text)
                boolean dialogModelTextJavaLangObjectNull = android.text.TextUtils.isEmpty(dialogModelText);
            // TextUtils.isEmpty is true for null or zero-length text. When it is true, priceText
            // or ctaText is later set to GONE instead of VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(dialogModelSubTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dialogModelTextJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(dialogModel.subText) ? View.GONE : View.VISIBLE
                dialogModelSubTextViewVISIBLEViewGONE = dialogModelSubTextJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(dialogModel.text) ? View.GONE : View.VISIBLE
                dialogModelTextViewVISIBLEViewGONE = dialogModelTextJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The verbiage getters run only when the object exists and its bit or the full-refresh bit
        // is set; otherwise every verbiage value stays null.
        if (((dirtyFlags & 0x6L) != 0) && offerVerbiage != null) {
            // read offerVerbiage.title
            offerVerbiageTitle = offerVerbiage.getTitle();
            // read offerVerbiage.description
            offerVerbiageDescription = offerVerbiage.getDescription();
            // read offerVerbiage.noteTitle
            offerVerbiageNoteTitle = offerVerbiage.getNoteTitle();
            // read offerVerbiage.ctaSecondary
            offerVerbiageCtaSecondary = offerVerbiage.getCtaSecondary();
            // read offerVerbiage.ctaPrimary
            offerVerbiageCtaPrimary = offerVerbiage.getCtaPrimary();
            // read offerVerbiage.note
            offerVerbiageNote = offerVerbiage.getNote();
            // read offerVerbiage.imageUrl
            offerVerbiageImageUrl = offerVerbiage.getImageUrl();
        }
        // Mapping as coded: ctaPrimary to confirmButton, ctaSecondary to cancelButton, imageUrl to
        // rightIcon, description to descriptionText2, note to titleText, title to subtitleText and
        // noteTitle to descriptionText. A null verbiage therefore clears all seven.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, offerVerbiageCtaPrimary);
            TextViewBindingAdapter.setText(this.cancelButton, offerVerbiageCtaSecondary);
            BindingAdapters.bindImageUrlSecondary(this.rightIcon, offerVerbiageImageUrl);
            BindingAdapters.bindHtmlTextPlain(this.descriptionText2, offerVerbiageDescription);
            TextViewBindingAdapter.setText(this.titleText, offerVerbiageNote);
            TextViewBindingAdapter.setText(this.subtitleText, offerVerbiageTitle);
            BindingAdapters.bindHtmlTextPlain(this.descriptionText, offerVerbiageNoteTitle);
        }
        // Dialog-model views are the button label, two images and three HTML texts; priceText and
        // ctaText also receive the visibility computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.retryButton, dialogModelPrimaryButtonText);
            BindingAdapters.bindImageUrl(this.leftIcon, dialogModelImage);
            BindingAdapters.bindImageResource(this.logoImage, dialogModelImageId);
            BindingAdapters.bindHtmlTextPlain(this.priceText, dialogModelSubText);
            this.priceText.setVisibility(dialogModelSubTextViewVISIBLEViewGONE);
            BindingAdapters.bindHtmlTextPlain(this.ctaText, dialogModelText);
            this.ctaText.setVisibility(dialogModelTextViewVISIBLEViewGONE);
            BindingAdapters.bindHtmlTextPlain(this.footerText, dialogModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. A value of the wrong type fails in the
        // cast, and an unknown id returns false without changing state.
        if (14 == variableId) {
            setDialogModel((com.torlalin.binge.ui.features.dialog.DialogModel) variable);
        } else if (24 == variableId) {
            setOfferVerbiage((com.torlalin.binge.data.networking.models.response.AddPackResponse.FTVOfferVerbiage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
