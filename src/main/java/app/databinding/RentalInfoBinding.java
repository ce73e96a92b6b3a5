/*
 * Shows or hides one text view according to the rental string of the ContentItem held in the
 * inherited mContentItem field, and sets the view's text to that string. Construction maps three
 * views, passes them to ContentItemBaseBinding2 and calls invalidateAll. That call sets the dirty
 * bit and requests a rebind. When the rebind runs, executeBindings reads and clears the dirty bits
 * under the lock, then updates the view outside the lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;


/**
 * Binding of the layout/top_ten_rail_common_details variant; same views as RentalItemBinding.
 *
 * executeBindings() acts on bit 0x1 and on bit 0x2, the full-rebind bit set by invalidateAll().
 */
public class RentalInfoBinding extends ContentItemBaseBinding2 {


    /**
     * Null here because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id entry places a view at slot 2 of the bindings array, which the private
        // constructor passes up as the ImageView.
        sViewsWithIds.put(2131363076, 2);
    }

    /**
     * The initial -1 is replaced by invalidateAll() in the constructor.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root into a three-slot array: slot 0 is the root, slot 1 comes from
     * the layout's binding tags, and slot 2 comes from the id table above.
     */
    public RentalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                        sViewsWithIds));
    }

    private RentalInfoBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 0 local fields means no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[0]);
        // The tags that let mapBindings find these two views are no longer needed, so they are
        // cleared, and setRootTag then stores this binding on the root.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this call nothing would set the dirty flags, and the view would keep its layout
        // defaults until a later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an invalidation that arrives during
        // this pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentItemRental = null;
        boolean contentItemRentalJavaLangObjectNull = false;
        // Read once into a local so the whole pass works on one ContentItem, even if the field is
        // replaced meanwhile.
        ContentItem contentItem = mContentItem;
        int javaLangObjectNullStringViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3) != 0) {
            if (contentItem != null) {
                contentItemRental = contentItem.getRental();
            }
            // The flag is true only for a non-null rental, and a null contentItem leaves the
            // rental null, so the flag is false in that case too.
            contentItemRentalJavaLangObjectNull = (contentItemRental) != (null);
            if((dirtyFlags & 0x3) != 0) {
                if(contentItemRentalJavaLangObjectNull) {
                    dirtyFlags |= 0x8;
                }
                else {
                    dirtyFlags |= 0x4;
                }
            }
            // For example, a rental of "X" gives View.VISIBLE, while a null rental gives
            // View.GONE.
            javaLangObjectNullStringViewVISIBLEViewGONE = ((contentItemRentalJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.titleText.setVisibility(javaLangObjectNullStringViewVISIBLEViewGONE);
            // In the hidden case the text is also set, to null, so no stale rental from an earlier
            // item remains.
            TextViewBindingAdapter.setText(this.titleText, contentItemRental);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returning false reports that no variable id is accepted through this generic setter.
        return false;
    }
}
