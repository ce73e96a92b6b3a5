/*
 * Binds one ContentItem onto a card: the item's crown, live and CTA flags set the visibility of
 * the badge, the title and the action button, and its broadcast mode becomes the title text, with
 * a string-resource fallback. setContentItem, whether called directly or through setVariable,
 * stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and
 * executeBindings takes a snapshot of the bits and reapplies every bound view when either bit is
 * set. The views and the mContentItem field come from ContentActionBinding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentCardBinding15 extends ContentActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 4–6 are located by id; mapBindings finds slots 1–3 by their binding tags, and
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363085, 4);
        sViewsWithIds.put(2131363172, 5);
        sViewsWithIds.put(2131362925, 6);
    }

    // State
    private long mDirtyFlags = -1;

    public ContentCardBinding15(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, kept apart from the item bit 0x1, so the mask
                // 0x3 in executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContentItem(ContentItem ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same variable id that setVariable routes to this setter, so observers of that
        // property hear about the new item.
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
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit that survives to the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlalin.binge.data.networking.models.response.ContentItem ContentItem = mContentItem;
        boolean ContentItemCrown = false;
        java.lang.String ContentItemBroadCastMode = null;
        boolean ContentItemLiveContent = false;
        boolean ContentItemButtonCTACheck = false;
        boolean ContentItemBroadCastModeContentItemBroadCastModeEmpty = false;
        int ContentItemCrowngoneTagUtill = 0;
        int ContentItemButtonCTACheckvisibleTagUtill = 0;
        int ContentItemLiveContentgoneTagUtillvisibleTagUtill = 0;
        // text shown on titleText: the broadcast mode, or the fallback string when it is empty
        java.lang.String ContentItemTitleRosunknownRo = null;
        // Example: a null item leaves crown, live and CTA false and the mode null, so the badge,
        // the title and the button all become GONE and the title text falls back to the string
        // resource.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ContentItem != null) {
                ContentItemCrown = ContentItem.isCrown();
                ContentItemBroadCastMode = ContentItem.getBroadcastMode();
                ContentItemLiveContent = ContentItem.getLiveContent();
                ContentItemButtonCTACheck = ContentItem.getButtonCTACheck();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ContentItemCrown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ContentItemLiveContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ContentItemButtonCTACheck) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Each flag maps true to VISIBLE and false to GONE; the live flag controls the title
            // and the CTA flag controls the action button.
            ContentItemCrowngoneTagUtill = ((ContentItemCrown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // isEmpty treats a null mode and an empty string the same way, so both lead to the
            // fallback text.
            ContentItemBroadCastModeContentItemBroadCastModeEmpty = TextUtils.isEmpty(ContentItemBroadCastMode);
            ContentItemLiveContentgoneTagUtillvisibleTagUtill = ((ContentItemLiveContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            ContentItemButtonCTACheckvisibleTagUtill = ((ContentItemButtonCTACheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x3L) != 0) {
            if (!ContentItemBroadCastModeContentItemBroadCastModeEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback string is loaded from titleText's own resources, so it follows that
            // view's context and configuration.
            ContentItemTitleRosunknownRo = (!ContentItemBroadCastModeContentItemBroadCastModeEmpty) ? (ContentItemBroadCastMode) : (titleText.getResources().getString(2132017995));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(ContentItemButtonCTACheckvisibleTagUtill);
            this.badge.setVisibility(ContentItemCrowngoneTagUtill);
            TextViewBindingAdapter.setText(this.titleText, ContentItemTitleRosunknownRo);
            this.titleText.setVisibility(ContentItemLiveContentgoneTagUtillvisibleTagUtill);
        }
    }

    private ContentCardBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match ContentActionBinding's constructor parameters; slot 0, the
        // constraint layout, is the root.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[6],
                (ShapeableImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[3]);
        // Clears the binding tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.badge.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding does not own that
        // variable; a value that is not a ContentItem under id 8 fails the cast.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
