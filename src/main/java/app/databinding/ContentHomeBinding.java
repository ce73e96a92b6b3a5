/*
 * Binds a home content screen that has no variables of its own and owns three included layouts.
 * Invalidation, pending checks and the lifecycle owner are passed down to its three contained
 * bindings. Field changes from the three card bindings arrive through onFieldChange, which raises
 * one bit per card in mDirtyFlags. Those bits keep hasPendingBindings true until the next
 * executeBindings clears them. executeBindings reads no bits and simply runs each child's pending
 * work in turn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ContentHomeBinding extends LoadingStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the size of the bindings array. The three includes are children of slot 0, the
        // root ConstraintLayout, and fill slots 1 to 3 with the listed layouts in order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"snackbar_games_nudge", "snackbar_custom_regional_apps", "custom_snackbar_with_two_actions"},
                new int[]{1, 2, 3},
                new int[]{2131559011, 2131559008, 2131558464});
        // Each entry maps a view id to a bindings slot from 4 to 16; the constructor casts each of
        // these slots to the view type the superclass expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362353, 4);
        sViewsWithIds.put(2131363180, 5);
        sViewsWithIds.put(2131363126, 6);
        sViewsWithIds.put(2131362854, 7);
        sViewsWithIds.put(2131363704, 8);
        sViewsWithIds.put(2131364301, 9);
        sViewsWithIds.put(2131364302, 10);
        sViewsWithIds.put(2131362863, 11);
        sViewsWithIds.put(2131362105, 12);
        sViewsWithIds.put(2131364550, 13);
        sViewsWithIds.put(2131364303, 14);
        sViewsWithIds.put(2131362172, 15);
        sViewsWithIds.put(2131363080, 16);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public ContentHomeBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the local field ids 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (ThumbnailCardBinding) bindings[1]
                , (ContentCardBinding5) bindings[3]
                , (InfoCardBinding) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Registering each child as contained links it to this binding as its parent.
        setContainedBinding(this.includedStateBinding);
        setContainedBinding(this.toolbarLayoutBinding);
        setContainedBinding(this.footerLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x8 is set. Each child is then invalidated as well, so the
            // whole tree is rebound on the next pass.
            mDirtyFlags = 0x8L;
        }
        includedStateBinding.invalidateAll();
        footerLayoutBinding.invalidateAll();
        toolbarLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; pending work in any child then also counts
        // as pending here.
        if (includedStateBinding.hasPendingBindings()) {
            return true;
        }
        if (footerLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 raises bit 0x1; any other id returns false and is ignored. The two helpers
     * below do the same with bits 0x2 and 0x4.
     */
    private boolean onChangeGamesNudge(ThumbnailCardBinding GamesNudge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegionalApps(InfoCardBinding RegionalApps, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCustomSnackbar(ContentCardBinding5 CustomSnackbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to the games-nudge, regional-apps and custom-snackbar
        // helpers; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeGamesNudge((ThumbnailCardBinding) object, fieldId);
            case 1:
                return onChangeRegionalApps((InfoCardBinding) object, fieldId);
            case 2:
                return onChangeCustomSnackbar((ContentCardBinding5) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding and then on all three contained bindings.
        super.setLifecycleOwner(lifecycleOwner);
        includedStateBinding.setLifecycleOwner(lifecycleOwner);
        footerLayoutBinding.setLifecycleOwner(lifecycleOwner);
        toolbarLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no view of this binding depends on
            // them. The three children are then run in order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedStateBinding);
        executeBindingsOn(this.footerLayoutBinding);
        executeBindingsOn(this.toolbarLayoutBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gamesNudge
        flag 1 (0x2L): regionalApps
        flag 2 (0x4L): customSnackbar
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted, so every call reports the variable as not set.
        return false;
    }
}
