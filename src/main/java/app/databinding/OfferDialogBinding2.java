/*
 * Fills an offer dialog from two independent sources: a DialogModel (variable 14, bit 0x1) and an
 * FTVOfferVerbiage (variable 24, bit 0x2). invalidateAll sets 0x4 to refresh both. executeBindings
 * takes a snapshot of the bits and updates only the group whose source changed: mask 5 selects the
 * model views and mask 6 the verbiage views. A new verbiage therefore leaves the model's text
 * alone, and the reverse also holds. Images and most text go through app.util.BindingAdapters, and
 * plain labels go through TextViewBindingAdapter.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.AddPackResponse;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import nl.dionsegijn.konfetti.KonfettiView;

import app.util.BindingAdapters;

public class OfferDialogBinding2 extends OfferDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The puts map four view ids to slots 14 to 17, which the private
        // constructor casts to the confetti view, two LinearLayoutCompat containers and the card.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131364599, 14);
        OfferDialogBinding2.sViewsWithIds.put(2131363297, 15);
        OfferDialogBinding2.sViewsWithIds.put(2131362815, 16);
        OfferDialogBinding2.sViewsWithIds.put(2131363330, 17);
    }

    /**
     * 0x1 means the model changed, 0x2 the verbiage changed and 0x4 a full refresh; the field is
     * read and written under the object lock.
     */
    private long dirtyFlags;
    /**
     * Taken from slot 9 here rather than passed to the superclass constructor; it receives the
     * verbiage description.
     */
    private final TextView subtitle;

    public OfferDialogBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, OfferDialogBinding2.sIncludes, OfferDialogBinding2.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: mask 5 and mask 6 both contain 0x4, so this one bit refreshes
            // every view.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setDialogModel(final DialogModel dialogModel) {
        this.mDialogModel = dialogModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable routes to this method.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setOfferVerbiage(AddPackResponse.FTVOfferVerbiage offerVerbiage) {
        this.mOfferVerbiage = offerVerbiage;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 24 is the id that setVariable routes to this method.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes the snapshot and clears it in one locked step, so a setter called during binding
        // gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DialogModel dialog = this.mDialogModel;
        AddPackResponse.FTVOfferVerbiage verbiage = this.mOfferVerbiage;

        boolean subTextEmpty = false;
        boolean textEmpty = false;
        int priceVisibility = 0;
        int ctaVisibility = 0;
        String subText = null;
        String text = null;
        String title = null;
        String logoImage = null;
        String primaryButtonText = null;
        String primaryCta = null;
        Integer imageId = null;

        // Mask 5 matches when the model changed (0x1) or a full refresh is pending (0x4).
        long runtimeFlags = dirtyFlags & 5L;
        if (runtimeFlags != 0L) {
            // A null model leaves every model string and imageId null. priceText and ctaText are
            // hidden, and the other model views receive null.
            if (dialog != null) {
                logoImage = dialog.getImage();
                title = dialog.getTitle();
                subText = dialog.getSubText();
                text = dialog.getText();
                imageId = dialog.getImageId();
                primaryButtonText = dialog.getPrimaryButtonText();
            }

            subTextEmpty = TextUtils.isEmpty(subText);
            textEmpty = TextUtils.isEmpty(text);
            if (runtimeFlags != 0L) {
                dirtyFlags |= subTextEmpty ? 16L : 8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= textEmpty ? 64L : 32L;
            }
            // Only priceText (subText) and ctaText (text) are hidden on empty input; the other
            // model views keep their visibility.
            priceVisibility = subTextEmpty ? 8 : 0;
            ctaVisibility = textEmpty ? 8 : 0;
        }

        // Mask 6 matches when the verbiage changed (0x2) or a full refresh is pending (0x4).
        long verbiageFlags = dirtyFlags & 6L;
        // Example: setOfferVerbiage(null) after an earlier verbiage sets bit 0x2 and leaves
        // verbiageActive false. All seven verbiage views then receive null values.
        boolean verbiageActive = verbiageFlags != 0L && verbiage != null;

        String verTitle = null;
        String subtitleContent = null;
        String noteTitle = null;
        String cancelText = null;
        String imageUrl = null;
        String note = null;

        if (verbiageActive) {
            verTitle = verbiage.getTitle();
            subtitleContent = verbiage.getDescription();
            noteTitle = verbiage.getNoteTitle();
            cancelText = verbiage.getCtaSecondary();
            primaryCta = verbiage.getCtaPrimary();
            note = verbiage.getNote();
            imageUrl = verbiage.getImageUrl();
        }

        if (verbiageFlags != 0L) {
            // Verbiage mapping: primary CTA goes to confirmButton, secondary CTA to cancelButton,
            // image URL to rightIcon, description to subtitle, note to titleText, title to
            // subtitleText and note title to descriptionText.
            TextViewBindingAdapter.setText(this.confirmButton, primaryCta);
            TextViewBindingAdapter.setText(this.cancelButton, cancelText);
            BindingAdapters.bindImageUrlSecondary(this.rightIcon, imageUrl);
            BindingAdapters.bindHtmlTextPlain(this.subtitle, subtitleContent);
            BindingAdapters.bindHtmlTextPlain(this.titleText, note);
            TextViewBindingAdapter.setText(this.subtitleText, verTitle);
            BindingAdapters.bindHtmlTextPlain(this.descriptionText, noteTitle);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Model mapping: primary button text goes to retryButton, image to leftIcon, imageId
            // to logoImage, subText to priceText, text to ctaText and title to footerText.
            TextViewBindingAdapter.setText(this.retryButton, primaryButtonText);
            BindingAdapters.bindImageUrl(this.leftIcon, logoImage);
            BindingAdapters.bindImageResource(this.logoImage, imageId);
            this.priceText.setVisibility(priceVisibility);
            BindingAdapters.bindHtmlTextPlain(this.priceText, subText);
            BindingAdapters.bindHtmlTextPlain(this.ctaText, text);
            this.ctaText.setVisibility(ctaVisibility);
            BindingAdapters.bindHtmlTextPlain(this.footerText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    private OfferDialogBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // localFieldCount 0, so nothing observable is tracked and onFieldChange returns false.
        // Slots 0 to 13 are the tagged views and 14 to 17 the id-only views.
        super(bindingComponent, view, 0, (MaterialButton)array[12], (MaterialButton)array[13], (MaterialButton)array[6], (MaterialCardView)array[16], (ImageView)array[5], (ImageView)array[8], (ImageView)array[1], (LinearLayoutCompat)array[15], (LinearLayoutCompat)array[17], (ConstraintLayout)array[0], (TextView)array[11], (TextView)array[7], (TextView)array[10], (TextView)array[3], (TextView)array[4], (TextView)array[2], (KonfettiView)array[14]);
        // -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.retryButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.logoImage.setTag(null);
        this.subtitle = (TextView)array[9];
        this.subtitle.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.ctaText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14 and 24 are the only ones accepted; anything else returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else if (24 == variableId) {
            setOfferVerbiage((AddPackResponse.FTVOfferVerbiage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
