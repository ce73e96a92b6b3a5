/*
 * Binds a dialog layout that has no variables; the only binding work applies the gradient-text
 * adapter to titleText with true. The constructor maps nine slots, passes the typed views to
 * AnimatedDialogBinding, clears the root and title tags and calls invalidateAll, which sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and applies the adapter when 0x2
 * is present, so it runs once per full invalidation.
 */
package app.databinding;

import android.view.View;

public class PlanDetailsBinding2 extends AnimatedDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Gives slots 2 to 8 by view id; slot 1, the title, comes from a layout tag and slot 0 is
        // the root.
        viewsWithIds.put(2131363098, 2);
        viewsWithIds.put(2131362905, 3);
        viewsWithIds.put(2131362898, 4);
        viewsWithIds.put(2131362355, 5);
        viewsWithIds.put(2131362519, 6);
        viewsWithIds.put(2131364505, 7);
        viewsWithIds.put(2131362171, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PlanDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private PlanDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Views are passed in AnimatedDialogBinding's parameter order, which is not slot order, so
        // each index must match its cast.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            app.util.BindingAdapters.bindGradientText(this.titleText, (boolean) true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }
}
