/*
 * Binds a form layout that includes two child layouts and pushes fixed settings into both. The
 * constructor maps eighteen views, registers the children as contained bindings and calls
 * invalidateAll, which marks this binding and both children dirty. executeBindings writes the
 * constant text, error, lengths and input types into the children only when invalidation bit 0x4
 * is set, and then always flushes the children's own pending bindings. A change notice from either
 * child sets bit 0x1 or 0x2 and triggers a rebind. The lifecycle owner and pending-state checks
 * are passed through to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlalin.binge.customviews.PageIndicatorView;

public class EditTextFormBinding2 extends RadioPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eighteen binding slots. setIncludes records that the view in slot 1
        // contains two included layouts, whose bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"layout_mobile_edittextbox", "layout_edittextbox"}
            , new int[] {2, 3}
            , new int[] {2131558762,
                2131558718});
        // Slots 4 to 17 are found by view id. Slots 0 to 3 come from tags and include markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363191, 4);
        sViewsWithIds.put(2131363339, 5);
        sViewsWithIds.put(2131364383, 6);
        sViewsWithIds.put(2131363798, 7);
        sViewsWithIds.put(2131363763, 8);
        sViewsWithIds.put(2131363765, 9);
        sViewsWithIds.put(2131362864, 10);
        sViewsWithIds.put(2131364368, 11);
        sViewsWithIds.put(2131362292, 12);
        sViewsWithIds.put(2131364551, 13);
        sViewsWithIds.put(2131363946, 14);
        sViewsWithIds.put(2131362155, 15);
        sViewsWithIds.put(2131362892, 16);
        sViewsWithIds.put(2131362883, 17);
    }
    /**
     * Bit 0x1 marks a change notice from the TextInputBinding child, 0x2 one from the FormBinding
     * child, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final NestedScrollView scrollView;

    public EditTextFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EditTextFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (MaterialButton) bindings[15]
            , (MaterialCheckBox) bindings[12]
            , (FormBinding) bindings[2]
            , (TextInputBinding) bindings[3]
            , (Group) bindings[10]
            , (Guideline) bindings[17]
            , (Guideline) bindings[16]
            , (ImageView) bindings[4]
            , (PageIndicatorView) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[7]
            , (MaterialButton) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        this.rootLayout.setTag(null);
        // Registering the included bindings as contained ties their rebind requests to this
        // binding, so they run in its pass.
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        // The root scroll view in slot 0 is not passed to the superclass, so it is kept here.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which child changed. Any id other than 0 or 1 is ignored and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextViewModel((TextInputBinding) object, fieldId);
            case 1 :
                return onChangeFormViewModel((FormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditTextViewModel(TextInputBinding EditTextViewModel, int fieldId) {
        // Field id 0 is the library's whole-object change id. Returning true asks the library to
        // schedule a rebind, while any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModel(FormBinding FormViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, LiveData inside the included layouts would have no owner to
        // observe with.
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidation bit applies the constants. A pass triggered by 0x1 or 0x2 alone
        // skips this block and just flushes the children.
        if ((dirtyFlags & 0x4L) != 0) {
                // Strings are read through the root view's resources, so they follow the current
                // configuration.
                this.headerView.setInputText(getRoot().getResources().getString(2132017646));
                this.headerView.setMaxLength(2);
                this.headerView.setRequired(true);
                this.headerView.setMinLength(10);
                this.headerView.setInputType(1);
                this.footerView.setError(getRoot().getResources().getString(2132017654));
                this.footerView.setMaxLength(2);
                this.footerView.setVisible(true);
                this.footerView.setInputType(10);
                this.footerView.setMinLength(1);
        }
        // These calls sit outside the flag check, so the children's own pending changes apply in
        // this pass even when this binding has nothing to update.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.footerView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any 0x1 or 0x2 bits, because the full pass requested through 0x4
            // covers them.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the children as well means every expression in them is rebound when they
        // are flushed.
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either child has some.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }
}
