/*
 * Binding for a settings row whose layout has no variables or observed fields, so a binding pass
 * only clears its flags. The constructor maps the view tree into seven slots, hands six of them to
 * the parent class in its parameter order, keeps the root, and tags the root with this binding.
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

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;

public class SettingsRowBinding extends CardActionBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    @NonNull
    private final ConstraintLayout container;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.row_settings_btn_container, 1);
        VIEW_ID_INDEX.put(R.id.row_settings_img_btn, 2);
        VIEW_ID_INDEX.put(R.id.row_settings_tv_sub_title, 3);
        VIEW_ID_INDEX.put(R.id.row_settings_tv_title, 4);
        VIEW_ID_INDEX.put(R.id.row_settings_tv_title_1, 5);
        VIEW_ID_INDEX.put(R.id.row_settings_tv_title_2, 6);
    }

    public SettingsRowBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // Seven slots: the root at 0, found by tag, and six id-mapped views at 1 to 6.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, INCLUDES, VIEW_ID_INDEX));
    }

    private SettingsRowBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slots are passed by position, so the order must match the parent constructor; field
        // count 0 means nothing is observed.
        super(component, rootView, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[3], (View) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root layout.
        this.container.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only signals that a pass is due.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing lets hasPendingBindings return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }
}
