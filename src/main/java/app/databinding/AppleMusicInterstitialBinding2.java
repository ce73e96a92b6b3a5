/*
 * Binds an interstitial screen layout. The constructor finds seventeen views, either by binding
 * tag or by view id, passes them to the superclass fields and schedules a first rebind. The only
 * binding work is a corner-radius adapter call on the primary button, and it runs only when
 * invalidateAll has set its dirty bit. The shared state is one dirty-flag word, guarded by the
 * binding's own monitor: invalidateAll and the constructor write it, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.AppleMusicInterstitialScreenVerbiages;
import app.util.BindingAdapters;

public class AppleMusicInterstitialBinding2 extends AppleMusicInterstitialBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids that mapBindings looks up in the inflated tree, and values are slots in
     * the bindings array. Slots 3 to 16 are found by id, while slots 0 to 2 come from binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363709, 3);
        sViewsWithIds.put(2131363510, 4);
        sViewsWithIds.put(2131363074, 5);
        sViewsWithIds.put(2131362995, 6);
        sViewsWithIds.put(2131362078, 7);
        sViewsWithIds.put(2131362938, 8);
        sViewsWithIds.put(2131362741, 9);
        sViewsWithIds.put(2131363870, 10);
        sViewsWithIds.put(2131364636, 11);
        sViewsWithIds.put(2131362891, 12);
        sViewsWithIds.put(2131362892, 13);
        sViewsWithIds.put(2131364028, 14);
        sViewsWithIds.put(2131364219, 15);
        sViewsWithIds.put(2131364228, 16);
    }
    /**
     * Kept here because none of the superclass arguments receives slot 1.
     */
    private final ConstraintLayout contentLayout;

    public AppleMusicInterstitialBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 17 must be one more than the highest slot used (16). A smaller count would
        // make the casts in the next constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppleMusicInterstitialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments passed as null leave those superclass view fields null for this layout, so
        // shared code must check them before use. The leading 0 is the number of observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (MaterialButton) bindings[2]
            , null
            , (TextView) bindings[9]
            , null
            , null
            , null
            , null
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (TextView) bindings[8]
            , (ImageButton) bindings[6]
            , (ImageView) bindings[5]
            , null
            , (NestedScrollView) bindings[4]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[10]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            );
        // Clearing the tags that mapBindings used means these views are no longer marked as
        // unbound. setRootTag then stores this binding on the root so it can be found from the
        // view.
        this.primaryButton.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value with bit 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, from invalidateAll, matters here. After construction the flags are 0x2,
        // and 0x2 & 0x2 is non-zero, so the adapter runs. A later pass with no invalidation skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.bindButtonCornerRadius(this.primaryButton, true);
        }
    }
    /**
     * Field initializers run before the constructor body whatever their position in the class, so
     * invalidateAll always overwrites this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVerbiages(AppleMusicInterstitialScreenVerbiages Verbiages) {
        // Stores the value only. executeBindings reads nothing from verbiages, so no dirty bit is
        // set and no rebind is requested.
        this.verbiages = Verbiages;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Refuses every variable id, so verbiages can be set only through setVerbiages.
        return false;
    }
}
