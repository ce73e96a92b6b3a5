/*
 * Concrete binding for a layout with a FrameLayout root, a FragmentContainerView and an image
 * view, and no bound variables. The constructor maps the views by id into a three-slot array,
 * hands slots 1 and 2 to the superclass, keeps slot 0 as the root and marks everything dirty;
 * executeBindings then has nothing to set and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class FragmentContainerBinding10 extends FragmentContainerBinding9  {

    private static final ViewDataBinding.IncludedLayouts emptyKeys;
    private static final SparseIntArray emptyValues;
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        emptyKeys = null;
        emptyValues = new SparseIntArray();
        emptyValues.put(R.id.fragment_container, 1);
        emptyValues.put(R.id.object, 2);
    }

    public FragmentContainerBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, emptyKeys, emptyValues));
    }

    private FragmentContainerBinding10(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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

    /**
     * Has no expressions to apply, so a rebind pass only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * There are no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
