/*
 * Finds four views of the row and passes them to the ListItemBinding constructor. The root
 * ConstraintLayout comes from slot 0, and the two icons and the label come from viewIdToIndex.
 * With no variables, executeBindings only clears the dirty flag, setVariable rejects every id and
 * onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Binding of layout/item_categories_bottomsheet, the row that ListItemBinding inflates: the row
 * itself, its image, its label and its end icon. It binds no variables.
 */
public class ImageTextRowBinding extends ListItemBinding {

    /**
     * Maps view ids to slots 1 to 3; slot 0 holds the root, which needs no id.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.leftIcon, 1);
        viewIdToIndex.put(R.id.rightIcon, 2);
        viewIdToIndex.put(R.id.label, 3);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, left icon, right icon and label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: slot 0 as ConstraintLayout, slots 1 and 2 as ImageView
        // and slot 3 as TextView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // this.root names the inherited field, not the constructor's root parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Called last, so the pass it schedules finds every view already handed to the superclass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, because this row binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; the views keep what the layout gave them.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
