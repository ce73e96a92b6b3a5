/*
 * Binds a ContentItem onto a details layout of twenty mapped views. The item's play count goes
 * into subtitleText, the item's title goes into descriptionText, and titleText gets a gradient
 * setup on each full rebind. setItem and invalidateAll record what changed as bits in dirtyFlags
 * and then request a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose bits are set. Bit 1 means a new item and bit 4 means a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.util.BindingAdapters;

public class ContentDetailsBinding4 extends ContentItemDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bits, read and written only under this object's monitor, because setters and
     * executeBindings can run on different threads.
     */
    private long dirtyFlags;

    public ContentDetailsBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the length of the bindings array, one slot per indexed view. The casts in the
        // private constructor depend on each slot holding exactly the type cast there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ContentDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[9],
                (Guideline) bindings[7],
                (Group) bindings[15],
                (Guideline) bindings[4],
                (ShapeableImageView) bindings[11],
                (ShapeableImageView) bindings[13],
                (ShapeableImageView) bindings[16],
                (ShapeableImageView) bindings[18],
                (ShapeableImageView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[10]);
        // -1 marks every bit dirty only briefly; invalidateAll below replaces it with bit 4 alone.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings needed these tags only to locate the views, so they are reset once the
        // references are held in fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.backgroundLayout, 5);
        sViewsWithIds.put(R.id.descGuideline, 6);
        sViewsWithIds.put(R.id.dialogGuideline, 7);
        sViewsWithIds.put(R.id.actionIcon, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.groupControls, 10);
        sViewsWithIds.put(R.id.ivAudioPlus, 11);
        sViewsWithIds.put(R.id.subtitleVideo, 12);
        sViewsWithIds.put(R.id.ivQualityPlus, 13);
        sViewsWithIds.put(R.id.subtitleQuality, 14);
        sViewsWithIds.put(R.id.ivLanguagePlus, 15);
        sViewsWithIds.put(R.id.subtitleAudio, 16);
        sViewsWithIds.put(R.id.ivSubtitlePlus, 17);
        sViewsWithIds.put(R.id.subtitleSubtitle, 18);
        sViewsWithIds.put(R.id.ivVideoPlus, 19);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full rebind already covers an item
            // change and bit 1 need not be kept.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ContentItem value) {
        this.item = value;
        synchronized (this) {
            // Setting the bit under the lock means a concurrent executeBindings either sees it now
            // or leaves it for the next pass.
            dirtyFlags |= 1L;
        }
        // 8 is the same variable id that setVariable accepts, so observers of that property learn
        // of the new item.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a bit set during the rest of this
            // method survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ContentItem item = this.item;

        // A new item (bit 1) or a full rebind (bit 4) requires recomputing both texts. With a null
        // item both texts become null, which clears the two views.
        long flagVal = dirtyFlags & 0x5L;

        String playCount = null;
        String desc = null;
        if (flagVal != 0L) {
            playCount = item != null ? item.getGamePlayCount() : null;
            desc = item != null ? item.getTitle() : null;
        }
        // The gradient setup does not depend on the item, so it runs only on a full rebind and not
        // after setItem.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.bindGradientText(this.titleText, true);
        }
        if ((flagVal & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, playCount);
            TextViewBindingAdapter.setText(this.descriptionText, desc);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
