/*
 * Binds a live banner card: three text views follow the content item, the play icon's visibility
 * follows the selected flag, and the description string goes to the lock icon through
 * BindingAdapters.bindImageUrl. Each setter stores its value in the inherited field, ORs its own
 * bit into dirtyFlags, notifies its property id and requests a rebind. executeBindings then
 * snapshots the flags and updates only the view groups whose bits are set. Bit 0x10 is the
 * full-bind bit set by invalidateAll, and every update mask includes it, so a full invalidation
 * refreshes all three groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.util.BindingAdapters;

/**
 * Binding of the layout/layout_live_banner variant; same views as LiveBannerBinding2.
 *
 * Binds a live banner card from a content item, a selected flag and a description string that is
 * loaded as the lock icon's image.
 */
public class LiveBannerBinding extends ContentCardBaseBinding2 {

    /**
     * No layouts are included; the id map assigns views to slots 6 to 11 of the 12-element array
     * that mapBindings fills, slot 0 being the root.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362466, 6);
        viewsWithIds.put(2131362099, 7);
        viewsWithIds.put(2131362903, 8);
        viewsWithIds.put(2131362907, 9);
        viewsWithIds.put(2131362908, 10);
        viewsWithIds.put(2131363173, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor calls invalidateAll, which replaces it with
     * 0x10 before the first bind.
     */
    private long dirtyFlags = -1;

    public LiveBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    /**
     * Zero local fields are passed, so nothing is observed and onFieldChange has no cases; each
     * cast must match the view type at that slot or construction fails with a ClassCastException.
     */
    private LiveBannerBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root, 0
                , (ImageView) components[7]
                , (MaterialButton) components[4]
                , (MaterialCardView) components[6]
                , (Guideline) components[8]
                , (Guideline) components[9]
                , (Guideline) components[10]
                , (ImageView) components[1]
                , (ImageView) components[11]
                , (ImageView) components[5]
                , (TextView) components[3]
                , (TextView) components[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) components[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.lockIcon.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object referenceView, int referenceId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.torlalin.binge.data.networking.models.response.ContentItem contentItem = this.mItem;
        java.lang.Boolean selected = this.mSelected;
        java.lang.String description = this.mDescription;
        java.lang.String contentItemLiveBannerButtonText;
        java.lang.String contentItemTitle;
        java.lang.String contentItemBannerText;
        // Bits 0x1 (item) and 0x10 (full bind) gate the text values; a null item leaves all three
        // as null, and those nulls are still written to the views below.
        if ((dirtyFlags & 0x11L) != 0 && contentItem != null) {
                    // read contentItem.getLiveBannerButtonText()
                    contentItemLiveBannerButtonText = contentItem.getLiveBannerButtonText();
                    // read contentItem.getBannerText()
                    contentItemBannerText = contentItem.getBannerText();
                    // read contentItem.getTitle()
                    contentItemTitle = contentItem.getTitle();
        } else {
            contentItemLiveBannerButtonText = null;
            contentItemTitle = null;
            contentItemBannerText = null;
        }
        // Example: after setSelected alone the flags are 0x4; 0x4 & 0x11 is 0, so the texts are
        // untouched, while 0x4 & 0x14 is nonzero and only the play icon is updated.
        long selectedFlags = dirtyFlags & 0x14L;
        int playIconVisibility = 0;
        if (selectedFlags != 0) {
                // read safeUnbox(selected)
                boolean selectedValue = safeUnbox(selected);
            if (selectedFlags != 0)
            {
                if (selectedValue)
                {
                    dirtyFlags |= 0x40L;
                }
                else
                {
                dirtyFlags |= 0x20L;
                }
            }
            if (!selectedValue) {
                playIconVisibility = View.GONE;
            }
        }
        long descriptionFlags = dirtyFlags & 0x18L;
            if((dirtyFlags&0x11L)!=0)

            {
                TextViewBindingAdapter.setText(this.actionButton, contentItemLiveBannerButtonText);
                TextViewBindingAdapter.setText(this.titleText, contentItemTitle);
                TextViewBindingAdapter.setText(this.subtitleText, contentItemBannerText);
            }

            if((dirtyFlags&0x14L)!=0)

            {
                this.playIcon.setVisibility(playIconVisibility);
            }

            if(descriptionFlags!=0)

            {
                // Runs only when the description bit 0x8 or the full-bind bit is set; a null
                // description is passed on unchanged.
                BindingAdapters.bindImageUrl(this.lockIcon, description);
            }
    }

    @Override
    public void setItem(ContentItem contentItem) {
        // Stores the item before marking bit 0x1, and notifies id 8, the same id that setVariable
        // routes to this setter.
        this.mItem = contentItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids not listed return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a listed id fails the cast.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else if (35 == variableId) {
            setDescription((String) variable);
        } else if (52 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
