/*
 * Concrete binding for a RelativeLayout row holding a star image, a value text and a label text,
 * with no bound variables. The constructor finds four slots by id, passes the image and both texts
 * to the superclass, keeps slot 0 as the root and marks the binding dirty; the rebind pass that
 * follows has nothing to apply and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class RelativeItemBinding extends ImageTextBinding5 {

    private static final ViewDataBinding.IncludedLayouts emptyKeys;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits set at first, so the binding reports pending work until a pass clears it.
     */
    private long dirtyFlags = -1;

    static {
        emptyKeys = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.star_image, 1);
        viewIdMap.put(R.id.tv_value, 2);
        viewIdMap.put(R.id.tv_label, 3);
    }

    public RelativeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, emptyKeys, viewIdMap));
    }

    private RelativeItemBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // The superclass expects the label from slot 3 before the value from slot 2, so the texts
        // are passed out of slot order; swapping them would give each field the other view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
