/*
 * Shows a game ContentItem. setItem stores it in the inherited item field, sets dirty bit 1 and
 * requests a rebind, and executeBindings copies the item's play count and title into two text
 * views. A full rebind, bit 4, set by invalidateAll from the constructor, also applies the
 * gradient-text adapter to titleText, and no item change repeats that step. Setters and
 * executeBindings share the dirty word and read and clear it under the instance lock.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.util.BindingAdapters;

public class GameItemBinding2 extends ContentItemDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362896, 4);
        viewIds.put(2131362335, 5);
        viewIds.put(2131363200, 6);
        viewIds.put(2131362832, 7);
        viewIds.put(2131362215, 8);
        viewIds.put(2131362318, 9);
        viewIds.put(2131364403, 10);
        viewIds.put(2131363142, 11);
        viewIds.put(2131364399, 12);
        viewIds.put(2131363143, 13);
        viewIds.put(2131364400, 14);
        viewIds.put(2131362849, 15);
        viewIds.put(2131363144, 16);
        viewIds.put(2131364401, 17);
        viewIds.put(2131363145, 18);
        viewIds.put(2131364402, 19);
    }

    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1L;

    public GameItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, three tagged text views at 1 to 3, and sixteen id-mapped
        // views at 4 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    private GameItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so any
        // change to a slot here has to match that signature.
        super(bindingComponent,
                root,
                0,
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
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Clears the lookup tags on the three text views that executeBindings touches.
        this.titleText.setTag(null);
        this.topText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit and bit 1 is the item bit set in setItem, so mask 5
            // matches either.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ContentItem contentItem) {
        this.item = contentItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 8 is the property id that setVariable also accepts, so observers of this binding hear
        // about the new item.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing it under the lock lets a setItem that arrives mid-pass set
        // bit 1 again and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContentItem contentItem = this.item;
        String gamePlayCount = null;
        String gameTitle = null;

        if ((dirtyFlags & 5L) != 0L) {
            // With a null item both strings stay null, so the setText calls below clear the two
            // text views.
            if (contentItem != null) {
                gamePlayCount = contentItem.getGamePlayCount();
                gameTitle = contentItem.getTitle();
            }
        }

        // Applied only on a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.bindGradientText(titleText, true);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The play count goes to topText and the title goes to subtitleText.
            TextViewBindingAdapter.setText(topText, gamePlayCount);
            TextViewBindingAdapter.setText(subtitleText, gameTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 8 is ignored and reported as not set.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
