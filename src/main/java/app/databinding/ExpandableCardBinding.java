/*
 * Binds an expandable card's description and subtitle text from an ExpandableCardModel; the
 * checkbox, images and other views are only mapped for direct access. Setting the model sets bit 1
 * and invalidating sets bit 2. executeBindings writes both texts whenever either bit is present,
 * and it clears them to null when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.customviews.ExpandableTextView;

import models.ExpandableCardModel;

public class ExpandableCardBinding extends ExpandableCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id. Slots 1 and 2 are left for the description and subtitle,
        // the views bound by expressions, and slot 0 is the root.
        sViewsWithIds.put(2131362307, 3);
        sViewsWithIds.put(2131362120, 4);
        sViewsWithIds.put(2131362986, 5);
        sViewsWithIds.put(2131362981, 6);
        sViewsWithIds.put(2131362991, 7);
        sViewsWithIds.put(2131362555, 8);
        sViewsWithIds.put(2131363171, 9);
    }

    public ExpandableCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExpandableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (AppCompatCheckBox) bindings[3]
                , (ExpandableTextView) bindings[2]
                , (TextView) bindings[8]
                , (ShapeableImageView) bindings[6]
                , (MaterialCardView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.description.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full invalidation; it is assigned, which discards any earlier
            // bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExpandableCardModel viewModel) {
        // Bit 1 marks the model as changed; 8 is the same variable id that setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String descriptionValue = null;
        String subtitleValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpandableCardModel viewModel = this.mViewModel;
        // Mask 3 covers both bits. Example: a null model with bit 1 set leaves both strings null,
        // so both texts are cleared.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            descriptionValue = viewModel.getDescription();
            subtitleValue = viewModel.getSubtitle();
        }
        if ((dirtyFlags & 3) != 0) {
            // This sits outside the null check, so a removed model still resets the texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 8 returns false and leaves the model unchanged.
        if (8 == variableId) {
            setViewModel((ExpandableCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
