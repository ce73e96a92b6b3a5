/*
 * Binding for a scrollable screen that embeds the same selector layout twice and fills each copy
 * with a title and subtitle from string resources. It owns the two child bindings: invalidation,
 * pending-change checks, the lifecycle owner and each execution pass are all passed down to both,
 * so the children are never driven on their own. Its own flags use bit 4 for a full refresh and
 * bits 1 and 2 for change events from observed child fields 0 and 1. It exposes no variables; all
 * text comes from resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;

public class InstallationSelectorBinding extends DualButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX;

    @NonNull
    private final NestedScrollView scrollView;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Eight slots: the scroll view root, the inner container, the two included bindings and
        // four id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Both selector layouts are included inside the container at index 1
        INCLUDES.setIncludes(1, new String[]{"layout_fs_installation_selector", "layout_fs_installation_selector"}, new int[]{2, 3}, new int[]{R.layout.layout_fs_installation_selector, R.layout.layout_fs_installation_selector});
        VIEW_ID_INDEX = new SparseIntArray();
        // Slots 4 to 7 are found by view id; slots 0 and 1 are found through binding tags.
        VIEW_ID_INDEX.put(R.id.scrollView, 4);
        VIEW_ID_INDEX.put(R.id.root, 5);
        VIEW_ID_INDEX.put(R.id.btn1, 6);
        VIEW_ID_INDEX.put(R.id.btn2, 7);
    }

    public InstallationSelectorBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 8, INCLUDES, VIEW_ID_INDEX));
    }

    private InstallationSelectorBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Field count 2 reserves two observed-field slots, matching the two local ids handled in
        // onFieldChange.
        super(component, rootView, 2, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (RadioOptionBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (RadioOptionBinding) bindings[3]);
        // Registers the child as contained so its rebind requests are routed through this binding.
        setContainedBinding(this.footerLayout);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.supportLayout);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings checks before setting the texts, so this is
            // what re-applies the four strings.
            this.dirtyFlags = 4L;
        }
        // Each child is fully invalidated too, so its own views are redrawn along with this one.
        this.footerLayout.invalidateAll();
        this.supportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; the children are asked only when these are clear, and
            // any dirty child makes the result true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so both children observe live data with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.supportLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0) {
            // Strings are looked up through the root view's Resources at bind time, so they follow
            // the current configuration.
            this.footerLayout.setTitle(this.getRoot().getResources().getString(2132017591));
            this.footerLayout.setSubtitle(this.getRoot().getResources().getString(2132017590));
            this.supportLayout.setTitle(this.getRoot().getResources().getString(2132017949));
            this.supportLayout.setSubtitle(this.getRoot().getResources().getString(2132017948));
        }
        // Run on every pass, even with no own flags, so pending changes inside each child are
        // flushed together with this binding.
        ViewDataBinding.executeBindingsOn(this.footerLayout);
        ViewDataBinding.executeBindingsOn(this.supportLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onFirstFieldChanged and field 1 to onSecondFieldChanged; any other
        // id is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onSecondFieldChanged((RadioOptionBinding) object, fieldId);
        }
        return onFirstFieldChanged((RadioOptionBinding) object, fieldId);
    }

    private boolean onSecondFieldChanged(RadioOptionBinding binding, int fieldId) {
        // Only fieldId 0 is acted on: it sets bit 2, and returning true lets the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstFieldChanged(RadioOptionBinding binding, int fieldId) {
        // As for the other child, but fieldId 0 sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
