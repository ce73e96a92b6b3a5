/*
 * Binds an onboarding screen around an included text-input layout. On a full invalidation it
 * configures the input's error, hint, length limits, input type, visibility and text-change
 * listener, and it forwards every text change to the onboarding view model. The binding declares
 * no variables of its own, so setVariable rejects every id; the viewModel field comes from the
 * superclass. Each rebind ends by running the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

import callback.OnTextChanged;
import app.onboarding.OnboardingViewModel;

public class EditBoxScreenBinding extends OnboardingPagerBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Built once in the constructor with source id 1 and handed to the included layout; it calls
     * back into onTextChanged below.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged clickListener;
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout in slot 1 includes one nested layout, stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_edittextbox"}, new int[]{2}, new int[]{2131558718});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362892, 3);
        sViewsWithIds.put(2131363191, 4);
        sViewsWithIds.put(2131363339, 5);
        sViewsWithIds.put(2131364366, 6);
        sViewsWithIds.put(2131364514, 7);
        sViewsWithIds.put(2131362168, 8);
        sViewsWithIds.put(2131364487, 9);
        sViewsWithIds.put(2131363578, 10);
    }

    public EditBoxScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EditBoxScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching onFieldChange, which accepts only id 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[8]
                , (TextInputBinding) bindings[2]
                , (Guideline) bindings[3]
                , (ImageView) bindings[4]
                , (PageIndicatorView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // Routes the included binding's rebind requests through this binding.
        this.setContainedBinding(this.headerInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll, so executeBindings has a listener to pass on.
        this.clickListener = new OnTextChanged(this, 1);
        this.invalidateAll();
    }

    private boolean onEditBoxChanged(EditTextBoxBinding editTextBoxBinding, int field) {
        if (field != 0) {
            return false;
        }
        // Sets bit 1, which reruns only the included binding's pass, not the configuration block.
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit executeBindings tests, so only a full invalidation reapplies
            // the input configuration.
            dirtyFlags = 8L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onEditBoxChanged((EditTextBoxBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // Read into a local once; when no view model is set, the text change is dropped.
        OnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTextChanged(s);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after construction dirtyFlags is 8, so the error and hint strings are loaded
        // from resources and the lengths 1 to 2 are passed to the included binding. A later change
        // reported by the included binding leaves dirtyFlags at 1 and skips this block.
        if ((dirtyFlags & 8L) != 0) {
            this.headerInclude.setError(this.getRoot().getResources().getString(2132017631));
            this.headerInclude.setHint(this.getRoot().getResources().getString(2132018244));
            this.headerInclude.setMaxLength(2);
            this.headerInclude.setVisible(Boolean.TRUE);
            this.headerInclude.setInputType(4);
            this.headerInclude.setMinLength(1);
            this.headerInclude.setDataType(this.clickListener);
        }
        // Always runs, so the included binding applies the values just set in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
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
