/*
 * Binds a game content item to its layout: the play count goes to the subtitle, the title to the
 * description, and a gradient style to the title text. setItem stores the item, sets dirty bit 1
 * and schedules a rebind. invalidateAll sets bit 4, and executeBindings tests the snapshot against
 * 5 (either bit) for the texts and against 4 alone for the gradient. The constructor maps a
 * 20-slot view array, passes it to the parent, clears the tags on the root and the three bound
 * text views, then invalidates once.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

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

import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class GameItemBinding extends ContentItemDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root;

    /**
     * Replaced with 4 by the constructor's invalidateAll; bit 1 means the item changed, and bit 4
     * means a full rebind.
     */
    private long mDirtyFlags = -1;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362896, 4);
        sViewsWithIds.put(2131362335, 5);
        sViewsWithIds.put(2131363200, 6);
        sViewsWithIds.put(2131362832, 7);
        sViewsWithIds.put(2131362215, 8);
        sViewsWithIds.put(2131362318, 9);
        sViewsWithIds.put(2131364403, 10);
        sViewsWithIds.put(2131363142, 11);
        sViewsWithIds.put(2131364399, 12);
        sViewsWithIds.put(2131363143, 13);
        sViewsWithIds.put(2131364400, 14);
        sViewsWithIds.put(2131362849, 15);
        sViewsWithIds.put(2131363144, 16);
        sViewsWithIds.put(2131364401, 17);
        sViewsWithIds.put(2131363145, 18);
        sViewsWithIds.put(2131364402, 19);
    }

    public GameItemBinding(
            @NonNull DataBindingComponent component,
            @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private GameItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (Guideline) bindings[7]
                , (Group) bindings[15]
                , (Guideline) bindings[4]
                , (ShapeableImageView) bindings[11]
                , (ShapeableImageView) bindings[13]
                , (ShapeableImageView) bindings[16]
                , (ShapeableImageView) bindings[18]
                , (ShapeableImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // These three text views are the ones bound in executeBindings; their tags are cleared
        // after mapping.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the item field once, so the whole pass works on one consistent reference even if
        // setItem runs during it.
        ContentItem item1 = this.item;
        String title = null;
        String plays = null;
        // 5 is bit 1 (item) plus bit 4 (full rebind). After setItem alone, the snapshot is 1, so 1
        // & 5 = 1 and both texts refresh.
        long dirtyFlags1 = dirtyFlags & 5;
        if (dirtyFlags1 != 0) {
            // A null item leaves both strings null, so the two text views are cleared rather than
            // left with stale values.
            if (item1 != null) {
                plays = item1.getGamePlayCount();
                title = item1.getTitle();
            }
        }
        // Checks bit 4 alone, so after setItem (snapshot 1) the gradient is not applied again; it
        // runs on the first pass and after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.bindGradientText(this.titleText, true);
        }
        // The values were read above, before any view is touched, so every view in this pass gets
        // values from the same item.
        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, plays);
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ContentItem item) {
        // The field is assigned before the bit is set, so a pass triggered by the rebind request
        // always sees the new item.
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // 8 is the same variable id that setVariable matches, so observers of that id and generic
        // setters stay in step.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a ContentItem makes the cast throw
        // ClassCastException.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
