/*
 * Binds a plan-card layout that has no binding expressions and no variables. Construction maps
 * five views and passes them to the superclass. executeBindings only clears the pending flag, so
 * the card's text must be set elsewhere through the superclass fields. setVariable rejects every
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class PlanCardBinding3 extends MaterialCardBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slots 1 to 4 of the 5-slot array; slot 0 is the root card.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.button_group, 1);
        viewIds.put(R.id.currency, 2);
        viewIds.put(R.id.duration, 3);
        viewIds.put(R.id.main_title, 4);
    }

    @NonNull
    public static PlanCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent from DataBindingUtil; attachToRoot
        // decides whether the inflated view is added to root.
        return inflateInternal(inflater, R.layout.layout_edit_notification_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public PlanCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private PlanCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torlalin.binge.customviews.CustomMaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root card has its binding tag cleared.
        this.cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit that means a pass is needed; executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending state is cleared
        synchronized(this) {
            // With no expressions there is nothing to compute, so clearing the flag is all a pass
            // does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, because this layout declares no variables.
        return false;
    }
}
