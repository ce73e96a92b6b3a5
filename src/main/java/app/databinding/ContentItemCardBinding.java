/*
 * Binds a title string and a ContentItem to a card layout. setTitle sets bit 0x1, setContentItem
 * sets bit 0x2 and invalidateAll sets bit 0x4, and each is followed by a rebind request.
 * executeBindings then updates only the views whose inputs changed. It uses mask 0x5 for the
 * title, 0x6 for the action button's visibility and 0x4 alone for the loader's touch area. The
 * title is rendered into ratingText through BindingAdapters.bindHtmlTextPlain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemCardBinding extends ContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 of the seven-slot array are found by id; slots 0 to 3 are found through layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playButton, 6);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.iconView, 4);
    }

    private long mDirtyFlags = -1L;

    public ContentItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContentItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed in as one of the views. The null arguments
        // leave the matching superclass view fields null for this card.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[6]
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[5]
                , null
                , null
                , null
                , null
                , null
                , (ShapeableImageView) bindings[4]
                , (LottieAnimationView) bindings[1]
                , null
                , (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loader.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside all three masks that executeBindings tests, so a full rebind
            // refreshes the title, the button visibility and the touch area.
            mDirtyFlags = 0x4L;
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {

            mDirtyFlags |= 0x1;
        }
        // Variable id 65 is the id that setVariable routes here.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setContentItem(@Nullable ContentItem ContentItem) {
        this.contentItem = ContentItem;
        synchronized (this) {

            mDirtyFlags |= 0x2;
        }
        // Variable id 8 is the id that setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean viewModelButtonCTACheck = false;
        int viewModelButtonCTACheckViewVISIBLEViewGONE = 0;
        ContentItem contentItem = this.contentItem;

        // A null contentItem keeps buttonCTACheck false, so the action button ends up GONE. For
        // example, flags of 0x1 from setTitle alone give 0x1 & 0x6 = 0 and skip this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (contentItem != null) {
                    // read contentItem.buttonCTACheck
                    viewModelButtonCTACheck = contentItem.getButtonCTACheck();
                }
                // Records the branch taken in the local copy: 0x10 when the check is true and 0x8
                // otherwise.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelButtonCTACheck) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read contentItem.buttonCTACheck ? View.VISIBLE : View.GONE
                viewModelButtonCTACheckViewVISIBLEViewGONE = ((viewModelButtonCTACheck) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setVisibility(viewModelButtonCTACheckViewVISIBLEViewGONE);
        }
        // The 8.0f touch area on the loader is set only on a full rebind, never by the setters,
        // since 0x1 & 0x4 and 0x2 & 0x4 are both 0.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.bindTouchArea(this.loader, 8.0f);
        }
        // Title changes (0x1) and full rebinds (0x4) reach this block. A setContentItem call on
        // its own (0x2) does not, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindHtmlTextPlain(this.ratingText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 65 and 8 return false and change nothing.
        if (65 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
