/*
 * Binds an ApplePrimeDialogModel to a dialog layout with two images, a title, a body text and two
 * buttons. setModel stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and each one
 * schedules a rebind. executeBindings then takes and clears the flags under the lock and reads all
 * six model values. It applies each text or image together with a visibility that hides the view
 * when its value is missing. The button corner radius is applied only on a full rebind, when bit
 * 0x2 is set.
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

import app.util.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.ui.features.dialog.ApplePrimeDialogModel;

public class ApplePrimeDialogBinding2 extends ApplePrimeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline7, 10);
        sViewsWithIds.put(R.id.guideline8, 11);
        sViewsWithIds.put(R.id.guideline9, 12);
        sViewsWithIds.put(R.id.guideline10, 13);
        sViewsWithIds.put(R.id.guideline11, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2. Bit 0x1
     * means the model changed and bit 0x2 means everything must be rebound.
     */
    private long mDirtyFlags = -1L;

    public ApplePrimeDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 15 slots with the views it
        // finds, which the private constructor then hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ApplePrimeDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
                , (LinearLayout) bindings[13]
                , (Guideline) bindings[9]
                , (ImageButton) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find the bound views, so no view keeps a
        // leftover tag.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.logoImage.setTag(null);
        this.heroImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, including the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: bit 0x2 alone already falls inside both
        // masks that executeBindings tests, 0x3 and 0x2.
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is still set, that is, after a setter or invalidateAll and
            // before executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ApplePrimeDialogModel Model) {
        // The field is written before the flag is set because the next executeBindings reads
        // this.model rather than a value passed in.
        this.model = Model;
        synchronized (this) {

            mDirtyFlags |= 0x1;
        }
        // Reports a change to variable id 14, the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the binding observes no fields; only setModel and
        // invalidateAll trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHeader = null;
        boolean isEmptyModelSubHeader = false;
        java.lang.String modelSecondaryButtonText = null;
        boolean modelSecondaryButtonTextNull = false;
        int modelSecondaryButtonTextNullViewGONEViewVISIBLE = 0;
        boolean modelImage_2Null = false;
        int modelImage_2NullViewGONEViewVISIBLE = 0;
        java.lang.String modelImage_2 = null;
        java.lang.String modelImage_1 = null;
        boolean modelImage_1Null = false;
        int modelImage_1NullViewGONEViewVISIBLE = 0;
        boolean modelPrimaryButtonTextNull = false;
        int modelPrimaryButtonTextNullViewGONEViewVISIBLE = 0;
        java.lang.String modelPrimaryButtonText = null;
        boolean isEmptyModelHeader = false;
        int isEmptyModelSubHeaderViewGONEViewVISIBLE = 0;
        ApplePrimeDialogModel model = this.model;
        java.lang.String modelSubHeader = null;
        int isEmptyModelHeaderViewGONEViewVISIBLE = 0;

        // Entered for either bit: a new model (0x1) or a full rebind (0x2). With a null model all
        // six values stay null, so both images and both buttons get GONE. Because
        // TextUtils.isEmpty treats null as empty, both texts get GONE too.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.subHeader
                    modelSubHeader = model.getSubHeader();
                    // read model.secondaryButtonText
                    modelSecondaryButtonText = model.getSecondaryButtonText();
                    // read model.image_2
                    modelImage_2 = model.getImage_2();
                    // read model.image_1
                    modelImage_1 = model.getImage_1();
                    // read model.primaryButtonText
                    modelPrimaryButtonText = model.getPrimaryButtonText();
                    // read model.header
                    modelHeader = model.getHeader();
                }


                // read TextUtils.isEmpty(model.subHeader)
                isEmptyModelSubHeader = TextUtils.isEmpty(modelSubHeader);
                // read model.secondaryButtonText == null
                modelSecondaryButtonTextNull = (modelSecondaryButtonText) == (null);
                // read model.image_2 == null
                modelImage_2Null = (modelImage_2) == (null);
                // read model.image_1 == null
                modelImage_1Null = (modelImage_1) == (null);
                // read model.primaryButtonText == null
                modelPrimaryButtonTextNull = (modelPrimaryButtonText) == (null);
                // read TextUtils.isEmpty(model.header)
                isEmptyModelHeader = TextUtils.isEmpty(modelHeader);
                // Each check adds one of a pair of bits to the local copy for the branch taken:
                // here 0x8 for an empty sub-header and 0x4 otherwise. The checks below do the same
                // with other pairs.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isEmptyModelSubHeader) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelSecondaryButtonTextNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelImage_2Null) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelImage_1Null) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelPrimaryButtonTextNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isEmptyModelHeader) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // The body and title texts are hidden when null or empty. The images and buttons
                // below are hidden only when null, so an empty button text still leaves its button
                // visible.
                isEmptyModelSubHeaderViewGONEViewVISIBLE = ((isEmptyModelSubHeader) ? (View.GONE) : (View.VISIBLE));

                modelSecondaryButtonTextNullViewGONEViewVISIBLE = ((modelSecondaryButtonTextNull) ? (View.GONE) : (View.VISIBLE));

                modelImage_2NullViewGONEViewVISIBLE = ((modelImage_2Null) ? (View.GONE) : (View.VISIBLE));

                modelImage_1NullViewGONEViewVISIBLE = ((modelImage_1Null) ? (View.GONE) : (View.VISIBLE));

                modelPrimaryButtonTextNullViewGONEViewVISIBLE = ((modelPrimaryButtonTextNull) ? (View.GONE) : (View.VISIBLE));

                isEmptyModelHeaderViewGONEViewVISIBLE = ((isEmptyModelHeader) ? (View.GONE) : (View.VISIBLE));
        }
        // Only bit 0x2 reaches this block, so a setModel call on its own leaves the corners as
        // they are: with flags 0x1, 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindButtonCornerRadius(this.primaryButton, true);
            BindingAdapters.bindButtonCornerRadius(this.secondaryButton, true);
        }
        // Applies each value with its matching visibility. logoImage takes image_1 and heroImage
        // takes image_2, both through BindingAdapters.bindImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, modelPrimaryButtonText);
            this.primaryButton.setVisibility(modelPrimaryButtonTextNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.secondaryButton, modelSecondaryButtonText);
            this.secondaryButton.setVisibility(modelSecondaryButtonTextNullViewGONEViewVISIBLE);
            BindingAdapters.bindImageUrl(this.logoImage, modelImage_1);
            this.logoImage.setVisibility(modelImage_1NullViewGONEViewVISIBLE);
            BindingAdapters.bindImageUrl(this.heroImage, modelImage_2);
            this.heroImage.setVisibility(modelImage_2NullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bodyText, modelSubHeader);
            this.bodyText.setVisibility(isEmptyModelSubHeaderViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, modelHeader);
            this.titleText.setVisibility(isEmptyModelHeaderViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the value was not applied.
        if (14 == variableId) {
            setModel((ApplePrimeDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
