/*
 * Binds the title of a ContentItem to the timeText view of a checkable item layout. The layout
 * also holds checkboxes, images, an expandable description and a lock image. executeBindings
 * copies and clears the dirty flags under the lock. When bit 0x2 from invalidateAll is set, it
 * reads contentTitle from the inherited contentItem field and sets it as the text. setVariable
 * returns false for every id.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.ExpandableTextView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentDetailsBinding extends CheckableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views without binding expressions sit in slots 2 to 11. Slot 0 is the root, and slot 1
     * is timeText, found through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topGuideline, 2);
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.knowMore, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.infoIcon, 10);
        sViewsWithIds.put(R.id.lockImage, 11);
    }

    // views
    @Nullable
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ContentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the mapped views in its own parameter order, which differs from
        // slot order: for example, slot 6 comes first and slot 5 second.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (AppCompatCheckBox) bindings[3]
                , (ExpandableTextView) bindings[8]
                , (ImageView) bindings[11]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        // Slot 0 is the root FrameLayout; its binding tag is cleared, as timeText's is below.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step, so a request that arrives during
        // binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayTitle = null;
        ContentItem contentItem = this.contentItem;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null contentItem leaves displayTitle null, and that null is still passed to
            // setText below.
            if (contentItem != null) {
                // read contentItem.contentTitle
                displayTitle = contentItem.getContentTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, displayTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is handled here, so false is returned for each.
        return false;
    }
}
