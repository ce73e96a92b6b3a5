/*
 * Binds a single ContentItem to a list-item layout, showing its title in titleText. setContentItem
 * stores the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads and clears
 * these bits, then copies the item's title into the text view when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemBinding10 extends ContentItemBinding9 {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    private long dirtyFlags = -1L;
    
    static {
        
        // Views found by id fill slots 2 to 7; slot 1 is the tagged title view and slot 0 is the
        // root.
        viewIndexes.put(2131363121, 2);
        viewIndexes.put(2131363975, 3);
        viewIndexes.put(2131363976, 4);
        viewIndexes.put(2131363977, 5);
        viewIndexes.put(2131363978, 6);
        viewIndexes.put(2131364556, 7);
    }

    public ContentItemBinding10(DataBindingComponent bindingComponent, View view) {
        // 8 is the array size, one more than the highest slot (7).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  8, includes, viewIndexes));
    }
    
    private ContentItemBinding10(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view,  0, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[2], (View) bindings[3], (Space) bindings[4], (Space) bindings[5], (Space) bindings[6], (TextView) bindings[1], (ImageView) bindings[7]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-rebind bit; with 0x1 from setContentItem it forms the 0x3
                // mask used in executeBindings.
                dirtyFlags = 0x2L;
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
    public void setContentItem(ContentItem contentItem) {
        this.contentItem = contentItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 8 is the same id that setVariable routes to setContentItem.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock so a concurrent setContentItem
            // schedules a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentItem it = this.contentItem;

        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves title null, so the text view is cleared rather than left
                // showing the previous item's title.
                if (it != null) {
                    title = it.getTitle();
                }
        }


    // Binding Adapter Calls
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; anything else returns false with no change.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
