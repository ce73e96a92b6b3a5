/*
 * Concrete binding for a card with a time bar, images and text views that has no variables or
 * expressions. It finds fifteen views, passes them to the PlayerControlsBinding2 base, and its
 * rebind only clears a single flag bit. Unlike the other concrete bindings here, it keeps no
 * separate root field: the MaterialCardView at slot 0 goes to the base class and has its tag
 * cleared there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.TimeBarCustom;

public class TimeBarCardBinding extends PlayerControlsBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Fills slots 1 to 14 by view id; slot 0 is not listed here and is read as the
     * MaterialCardView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(2131362349, 1);
        sViewsWithIds.put(2131363640, 2);
        sViewsWithIds.put(2131362036, 3);
        sViewsWithIds.put(2131363669, 4);
        sViewsWithIds.put(2131363643, 5);
        sViewsWithIds.put(2131363429, 6);
        sViewsWithIds.put(2131362101, 7);
        sViewsWithIds.put(2131364474, 8);
        sViewsWithIds.put(2131364379, 9);
        sViewsWithIds.put(2131363055, 10);
        sViewsWithIds.put(2131364253, 11);
        sViewsWithIds.put(2131364322, 12);
        sViewsWithIds.put(2131364464, 13);
        sViewsWithIds.put(2131363164, 14);
    }

    public TimeBarCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the bindings array for slots 0 through 14, and the private
        // constructor uses all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TimeBarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false. The views are passed
        // in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (Barrier) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (TimeBarCustom) bindings[6]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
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
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only resets the flags and leaves every view
            // untouched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted; every call reports false.
        return false;
    }
}
