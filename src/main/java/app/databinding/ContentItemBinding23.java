/*
 * Copies two ContentItem values into a card's three text views. The secondary item's merge section
 * title goes to titleView and its title goes to metaView; the primary item's title goes to
 * descriptionView. Each setter ORs its own bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose mask matches. Bit 0x8 marks a full rebind and is part of both masks.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemBinding23 extends ContentItemCardBinding8 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * View ids without binding expressions fill slots 4 to 6 of the bindings array; slots 0 to 3
     * hold the tagged root and text views.
     */
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362318, 4);
        viewIdMap.put(2131363142, 5);
        viewIdMap.put(2131363143, 6);
    }

    public ContentItemBinding23(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ContentItemBinding23(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tracked fields registers no observable, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , null
                , (ConstraintLayout) bindings[4]
                , (ShapeableImageView) bindings[5]
                , (ShapeableImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.metaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending item bits are folded into the
            // full-rebind bit, which both the 0xA and 0xC masks contain.
            dirtyFlags = 8;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPrimaryItem(ContentItem PrimaryItem) {
        // Bit 0x4 feeds the 0xC mask, and property id 9 matches the id that setVariable dispatches
        // to this setter.
        this.primaryItem = PrimaryItem;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSecondaryItem(ContentItem SecondaryItem) {
        this.secondaryItem = SecondaryItem;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String SubtitleText) {
        // Only stores the value. It sets no bit, notifies nothing and has no id in setVariable, so
        // on its own it never causes a rebind.
        this.subtitleText = SubtitleText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentItem secondaryItem = this.secondaryItem;
        String secondaryItemMergeSectionTitle = null;
        String secondaryItemTitle = null;
        String primaryItemTitle = null;
        ContentItem primaryItem = this.primaryItem;

        // 0xA is 0x8 or 0x2. A null secondary item leaves both strings null, so titleView and
        // metaView are set to null text instead of keeping old values.
        if ((dirtyFlags & 0xAL) != 0 && secondaryItem != null) {
            secondaryItemTitle = secondaryItem.getTitle();
            secondaryItemMergeSectionTitle = secondaryItem.getMergeSectionTitle();
        }
        // 0xC is 0x8 or 0x4; a null primary item likewise clears descriptionView.
        if ((dirtyFlags & 0xCL) != 0 && primaryItem != null) {
            primaryItemTitle = primaryItem.getTitle();
        }
        if ((dirtyFlags & 0xAL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, secondaryItemMergeSectionTitle);
            TextViewBindingAdapter.setText(this.metaView, secondaryItemTitle);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, primaryItemTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows the variable was not taken; a value of
        // the wrong type fails the cast with ClassCastException.
        if (9 == variableId) {
            setPrimaryItem((ContentItem) variable);
        } else if (10 == variableId) {
            setSecondaryItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
