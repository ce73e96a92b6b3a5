/*
 * Binds a subtitle string and two ContentItems to three text views. The subtitle string goes to
 * titleView, the primary item's title to descriptionView and the secondary item's title to
 * metaView. Each setter sets its own dirty bit and requests a rebind. executeBindings updates only
 * the views whose own bit or the full-rebind bit 0x8 is set. The constructor maps seven view
 * slots, clears the bound views' tags and calls invalidateAll, so all three views are set once.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemBindingImpl extends ContentItemCardBinding8 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * Bits are 0x1 subtitleText, 0x2 secondaryItem, 0x4 primaryItem and 0x8 full rebind. The field
     * starts at -1, so bindings count as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 8 instead of ORing is enough, because every view's mask in
                // executeBindings includes 0x8.
                mDirtyFlags = 8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPrimaryItem(ContentItem PrimaryItem) {
        this.primaryItem = PrimaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses id 9, the same id that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(ContentItem SecondaryItem) {
        this.secondaryItem = SecondaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = this.subtitleText;
        com.torlalin.binge.data.networking.models.response.ContentItem secondaryItem = this.secondaryItem;
        java.lang.String secondaryItemTitle = null;
        com.torlalin.binge.data.networking.models.response.ContentItem primaryItem = this.primaryItem;
        String PrimaryItemTitle = null;

        // Mask 0xa means secondaryItem (0x2) or full rebind (0x8). For example, setting only the
        // secondary item leaves the flags at 0x2, so only this title is read and only metaView is
        // written.
        if ((dirtyFlags & 0xaL) != 0) {
            if (secondaryItem != null) {
                secondaryItemTitle = secondaryItem.getTitle();
            }
        }
        // Mask 0xc covers primaryItem and full rebind. A null item leaves the title null, which
        // empties descriptionView.
        if ((dirtyFlags & 0xcL) != 0) {
            if (primaryItem != null) {
                PrimaryItemTitle = primaryItem.getTitle();
            }
        }
        // Mask 0x9: the subtitle string is written as it is, with no getter call, to titleView.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, PrimaryItemTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.metaView, secondaryItemTitle);
        }
    }

    static {
        // Slots 4 to 6 come from these view ids. They are passed to the superclass as a layout and
        // two images and get no values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362316, 4);
        sViewsWithIds.put(2131363142, 5);
        sViewsWithIds.put(2131363143, 6);
    }

    public ContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's second view argument gets null, so no view is supplied for that
        // position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , null
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.metaView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; with no variables set, all three texts come out null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 9, 10 and 98 route to the three setters, and any other id returns false. A value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setPrimaryItem((ContentItem) variable);
        } else if (10 == variableId) {
            setSecondaryItem((ContentItem) variable);
        } else if (98 == variableId) {
            setSubtitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
