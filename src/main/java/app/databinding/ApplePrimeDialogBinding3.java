/*
 * Fills a dialog layout from one model: six strings taken from the model become the text or image
 * of two buttons, two images and two text views, and each of these views is hidden when its value
 * is missing. setModel sets bit 1 and invalidateAll sets bit 2 of mDirtyFlags, and both then
 * request a rebind. executeBindings later copies and clears that word under the object lock, then
 * reapplies values only for the bits it finds. Bit 2 also restyles the corners of both buttons.
 * The constructor ends with invalidateAll, so the first pass sees bit 2 and binds everything.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.ui.features.dialog.ApplePrimeDialogModel;

import app.util.BindingAdapters;

public class ApplePrimeDialogBinding3 extends ApplePrimeDialogBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array from
     * mapBindings: slots 7 to 14 come from here, while 0 to 6 hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_apple_header, 7);
        sViewsWithIds.put(R.id.g_apple_icon, 8);
        sViewsWithIds.put(R.id.g_popup_btn_left, 9);
        sViewsWithIds.put(R.id.g_cta_top, 10);
        sViewsWithIds.put(R.id.g_cta_bottom, 11);
        sViewsWithIds.put(R.id.g_popup_btn_right, 12);
        sViewsWithIds.put(R.id.ll_popup_action_buttons, 13);
        sViewsWithIds.put(R.id.search_icon, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh; every read and write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    public ApplePrimeDialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0, the bound views at 1 to 6 and the id-mapped views
        // up to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ApplePrimeDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (Guideline) bindings[10], (Guideline) bindings[11], (Guideline) bindings[8], (Guideline) bindings[7], (LinearLayout) bindings[13], (Guideline) bindings[9], (ImageButton) bindings[12], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[14], (TextView) bindings[4], (TextView) bindings[3]);
        // Set to all ones here, but invalidateAll at the end of the constructor replaces it with
        // 2.
        this.mDirtyFlags = -1L;
        // Clears the tag each bound view carried in the layout, which mapBindings used to place it
        // in the array.
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.heroImage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone already matches both masks used in
            // executeBindings (3 and 2), so a pending bit 1 is covered anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setModel(@Nullable ApplePrimeDialogModel model) {
        // The field is written before the dirty bit, so a pass that sees bit 1 also reads the new
        // model.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 14 is the same id that setVariable accepts for the model.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int secondaryTextVisibility = 0;
        String subHeader = null;
        String secondaryText = null;
        String primaryText = null;
        String image2 = null;
        String image1 = null;
        String header = null;
        int bodyVisibility = 0;
        int titleVisibility = 0;
        int imageOneVisibility = 0;
        int imageTwoVisibility = 0;
        int primaryButtonVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter that runs during this pass sets its
            // bit again for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ApplePrimeDialogModel model = this.model;
        // Non-zero when the model changed (bit 1) or a full refresh was requested (bit 2).
        long modelDirty = dirtyFlags & 3L;
        if (modelDirty != 0L) {
            // With a null model every string stays null, so all six views below are emptied and
            // hidden.
            if (model != null) {
                subHeader = model.getSubHeader();
                secondaryText = model.getSecondaryButtonText();
                image2 = model.getImage_2();
                image1 = model.getImage_1();
                primaryText = model.getPrimaryButtonText();
                header = model.getHeader();
            }

            // Header and sub-header use TextUtils.isEmpty and hide on null or "", whereas the
            // buttons and images hide only on null: a primary text of "" keeps the button visible
            // but blank.
            boolean isTextEmpty = TextUtils.isEmpty(subHeader);
            boolean isSecondaryButtonEmpty = secondaryText == null;
            boolean isImageTwoEmpty = image2 == null;
            boolean isImageOneEmpty = image1 == null;
            boolean isPrimaryButtonEmpty = primaryText == null;
            boolean isHeaderTitle = TextUtils.isEmpty(header);
            if (modelDirty != 0L) {
                // Each step ORs in one bit of a pair to record which branch was taken, e.g. an
                // empty sub-header adds 8 and any other adds 4; the later checks still test only
                // bits 1 and 2.
                dirtyFlags |= isTextEmpty ? 8L : 4L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isSecondaryButtonEmpty ? 32L : 16L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isImageTwoEmpty ? 2048L : 1024L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isImageOneEmpty ? 128L : 64L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isPrimaryButtonEmpty ? 8192L : 4096L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isHeaderTitle ? 512L : 256L;
            }

            // 8 and 0 are View.GONE and View.VISIBLE: a null sub-header gives 8, so the body text
            // takes no space in the layout.
            bodyVisibility = isTextEmpty ? 8 : 0;
            secondaryTextVisibility = isSecondaryButtonEmpty ? 8 : 0;
            imageTwoVisibility = isImageTwoEmpty ? 8 : 0;
            imageOneVisibility = isImageOneEmpty ? 8 : 0;
            primaryButtonVisibility = isPrimaryButtonEmpty ? 8 : 0;
            titleVisibility = isHeaderTitle ? 8 : 0;
        }

        // Only a full refresh restyles the corners, because nothing in the model affects them; a
        // plain setModel leaves them as they are.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.bindButtonCornerRadius(this.primaryButton, true);
            BindingAdapters.bindButtonCornerRadius(this.secondaryButton, true);
        }

        // Text or image and visibility are written pair by pair; bindImageUrl receives the raw
        // string even when it is null, and the view is hidden just after.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryText);
            this.primaryButton.setVisibility(primaryButtonVisibility);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryText);
            this.secondaryButton.setVisibility(secondaryTextVisibility);
            BindingAdapters.bindImageUrl(this.logoImage, image1);
            this.logoImage.setVisibility(imageOneVisibility);
            BindingAdapters.bindImageUrl(this.heroImage, image2);
            this.heroImage.setVisibility(imageTwoVisibility);
            TextViewBindingAdapter.setText(this.bodyText, subHeader);
            this.bodyText.setVisibility(bodyVisibility);
            TextViewBindingAdapter.setText(this.titleText, header);
            this.titleText.setVisibility(titleVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags, including right after construction.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast.
        if (14 == variableId) {
            setModel((ApplePrimeDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
