/*
 * Binds an onboarding form that holds two included text-input layouts. The bindings array has ten
 * slots: slot 1, the form, contains the two includes at slots 2 and 3, and id lookups fill slots 4
 * to 9. The includes are registered as contained bindings and watched as local fields 0 and 1. A
 * change in either one sets a bit in mDirtyFlags. executeBindings writes fixed strings and limits
 * into both includes only on a full invalidate, then runs any bindings they have pending.
 * Lifecycle owners and pending checks are passed down to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.PageIndicatorView;

public class OnboardingBinding4 extends OnboardingBinding3 {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = new IncludedLayouts(10);
        // Declares that slot 1 includes two copies of the edit-text layout, bound into slots 2 and
        // 3.
        INCLUDES.setIncludes(1, new String[] {"layout_edittextbox", "layout_edittextbox"}, new int[] {2, 3}, new int[] {R.layout.layout_edittextbox, R.layout.layout_edittextbox});
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.vertical_guideline_right, 4);
        VIEWS_BY_ID.put(R.id.guidelineLeft, 5);
        VIEWS_BY_ID.put(R.id.indicator, 6);
        VIEWS_BY_ID.put(R.id.skipeButton, 7);
        VIEWS_BY_ID.put(R.id.signUpButton, 8);
        VIEWS_BY_ID.put(R.id.guidelineRight, 9);
    }

    /**
     * Bit 0x1 marks a change in leftNav, 0x2 a change in rightNav and 0x4 a full invalidate. The
     * starting value of -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final ConstraintLayout formLayout;

    public OnboardingBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_BY_ID));
    }

    private OnboardingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched here, one for each included input.
        super(bindingComponent, root, 2,
                (MaterialButton) bindings[8],
                (TextInputBinding) bindings[3],
                (TextInputBinding) bindings[2],
                (Guideline) bindings[4],
                (Guideline) bindings[9],
                (ImageView) bindings[5],
                (PageIndicatorView) bindings[6],
                (TextView) bindings[7]
        );
        // Registering the includes makes this binding drive their rebinds, so their pending work
        // runs in this binding's pass.
        setContainedBinding(this.leftNav);
        setContainedBinding(this.rightNav);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.formLayout = (ConstraintLayout) bindings[1];
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the include dirty and returns true; any other id is ignored and
     * returns false.
     */
    private boolean onChangeRightNav(TextInputBinding rightNav, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLeftNav(TextInputBinding leftNav, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a full invalidate sets 0x4, which is the one bit that rewrites the fixed
            // strings and limits.
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so they redraw with this binding.
        rightNav.invalidateAll();
        leftNav.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is leftNav and 1 is rightNav; any other id is not watched and returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeRightNav((TextInputBinding) object, fieldId);
        }
        return onChangeLeftNav((TextInputBinding) object, fieldId);
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rightNav.setLifecycleOwner(lifecycleOwner);
        leftNav.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a change inside rightNav gives flags 0x2, which skips this block and only runs
        // rightNav's own bindings below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftNav.setText(getRoot().getResources().getString(R.string.str_enter_email_phone));
            this.leftNav.setHint(getRoot().getResources().getString(R.string.str_hint_email_phone));
            // The input type and length values are fixed constants from the layout and are the
            // same for both fields.
            this.leftNav.setMaxLength(129);
            this.leftNav.setVisible(true);
            this.leftNav.setInputType(50);
            this.leftNav.setMinLength(1);
            this.rightNav.setText(getRoot().getResources().getString(R.string.str_login));
            this.rightNav.setHint(getRoot().getResources().getString(R.string.str_hintpassword));
            this.rightNav.setMaxLength(129);
            this.rightNav.setVisible(true);
            this.rightNav.setInputType(50);
            this.rightNav.setMinLength(1);
        }
        // These calls run on every pass, because an include can have pending work even when this
        // binding's own bits are clear.
        executeBindingsOn(rightNav);
        executeBindingsOn(leftNav);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either include has work waiting, even when its own flags are
        // zero.
        if (rightNav.hasPendingBindings()) {
            return true;
        }
        if (leftNav.hasPendingBindings()) {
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
