/*
 * Binds one ContentItem to a card layout: setItem stores the item and marks it dirty, and the data
 * binding framework later calls executeBindings. That pass reads the item's broadcast mode and its
 * live, call-to-action and crown flags, then turns them into title text and view visibility. Dirty
 * bits in mDirtyFlags, guarded by this object's lock, decide whether any view is touched at all.
 * The public constructor finds the views once through mapBindings and hands them to the
 * superclass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemBinding26 extends ContentItemBinding25  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each key is paired with the slot its view fills in the seven-element array that
        // mapBindings returns; slots 4, 5 and 6 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363085, 4);
        sViewsWithIds.put(2131363172, 5);
        sViewsWithIds.put(2131362925, 6);
    }

    public ContentItemBinding26(
            DataBindingComponent component,
            View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(
                        component,
                        view,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    private ContentItemBinding26(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        super(
                component,
                view,
                0,
                (MaterialButton) objects[1],
                (ConstraintLayout) objects[0],
                (ImageView) objects[6],
                (ShapeableImageView) objects[4],
                (ImageView) objects[2],
                (ImageView) objects[5],
                (TextView) objects[3]);
        // Tags are cleared once mapBindings has used them to locate these views, and setRootTag
        // then ties the root view to this binding.
        this.button.setTag(
                null);
        this.container.setTag(
                null);
        this.badge.setTag(
                null);
        this.title.setTag(
                null);
        setRootTag(view);
        // Requests a first pass with no item, in which executeBindings hides the button, badge and
        // title and sets the title to the fallback string resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ContentItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 records a changed item, and ORing keeps any other pending bit;
            // notifyPropertyChanged uses the same id 8 that setVariable accepts.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setItem arriving during this pass
            // sets a new bit and triggers another rebind instead of being lost.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentItem item = this.item;
        String title = null;
        boolean hasBroadcastMode = false;
        String broadcastMode;
        int visibilityBadge;
        int ctaVisibility;
        int crownVisibility;
        if ((flag & 3L) != 0) {
            boolean liveContent;
            boolean buttonCta;
            boolean containsCrown;
            // A null item gives no broadcast mode and all three flags false, so every view is
            // hidden and the title gets the fallback string.
            if (item != null) {
                broadcastMode = item.getBroadcastMode();
                liveContent = item.getLiveContent();
                buttonCta = item.getButtonCTACheck();
                containsCrown = item.containsCrown();
            } else {
                broadcastMode = null;
                containsCrown = false;
                liveContent = false;
                buttonCta = false;
            }
            // The higher bits record which branch each expression took
            if ((flag & 3L) != 0) {
                flag = flag | (liveContent ? 32L : 16L);
            }
            if ((flag & 3L) != 0) {
                flag = flag | (buttonCta ? 512L : 256L);
            }
            if ((flag & 3L) != 0) {
                flag = flag | (containsCrown ? 8L : 4L);
            }
            boolean broadcastModeEmpty = TextUtils.isEmpty(broadcastMode);
            // Values 0 and 8 are View.VISIBLE and View.GONE. For example, liveContent true,
            // buttonCta false and containsCrown true show the title and badge and hide the button,
            // because the title's visibility follows liveContent.
            if (liveContent) {
                visibilityBadge = 0;
            } else {
                visibilityBadge = 8;
            }
            if (buttonCta) {
                ctaVisibility = 0;
            } else {
                ctaVisibility = 8;
            }
            if (containsCrown) {
                crownVisibility = 0;
            } else {
                crownVisibility = 8;
            }
            hasBroadcastMode = !broadcastModeEmpty;
            if ((flag & 3L) != 0) {
                if (broadcastModeEmpty) {
                    flag = flag | 64L;
                } else {
                    flag = flag | 128L;
                }
            }
        } else {
            broadcastMode = null;
            crownVisibility = 0;
            visibilityBadge = 0;
            ctaVisibility = 0;
        }
        if ((flag & 3L) != 0) {
            // A broadcast mode that is neither null nor zero length becomes the title text;
            // otherwise the text is a string resource read through the title view's Resources.
            if (hasBroadcastMode) {
                title = broadcastMode;
            } else {
                title = this.title.getResources().getString(2132017995);
            }
        }
        if ((flag & 3L) != 0) {
            this.button.setVisibility(ctaVisibility);
            this.badge.setVisibility(crownVisibility);
            TextViewBindingAdapter.setText(
                    this.title,
                    title);
            this.title.setVisibility(visibilityBadge);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 maps to the item; any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
