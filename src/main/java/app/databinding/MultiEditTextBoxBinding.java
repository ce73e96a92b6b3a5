/*
 * Binds an onboarding screen holding three included edit-text-box layouts and forwards their text
 * changes to an OnboardingViewModel. A full rebind sets each box's hint, error text, length
 * limits, input type and visibility once. Each box gets a TextChangeListener tagged with a source
 * id, and onTextChanged maps that id back to one of three view-model callbacks. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner all pass through to the three included
 * bindings, keeping them in step with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import listeners.TextChangeListener;
import app.onboarding.OnboardingViewModel;

public class MultiEditTextBoxBinding extends BaseScreenBinding implements TextChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mContentLayout;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the three watched included bindings, 0x8 the view model and 0x10
     * a full rebind; the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final TextViewBindingAdapter.OnTextChanged mCallbackTwo;
    private final TextViewBindingAdapter.OnTextChanged mCallbackThree;
    private final TextViewBindingAdapter.OnTextChanged mCallbackOne;
    private final RelativeLayout mRootLayout;

    public MultiEditTextBoxBinding(DataBindingComponent fbinding, View root) {
        // Twelve slots, filled using sIncludes for the included boxes in slots 3 to 5 and
        // sViewsWithIds for the id-only views.
        this(fbinding, root, ViewDataBinding.mapBindings(fbinding, root, 12, sIncludes, sViewsWithIds));
    }

    private MultiEditTextBoxBinding(DataBindingComponent fbinding, View root, Object[] objects) {
        super(fbinding, root, 3, (MaterialButton) objects[8], (TextInputBinding) objects[5], (TextInputBinding) objects[4], (TextInputBinding) objects[3], (Guideline) objects[9], (Guideline) objects[10], (Guideline) objects[11], (NestedScrollView) objects[6], (View) objects[2], (TextView) objects[7]);

        // Links each included binding to this one as its container.
        setContainedBinding(packOne);
        setContainedBinding(packTwo);
        setContainedBinding(packThree);
        mRootLayout = (RelativeLayout) objects[0];
        mRootLayout.setTag(null);
        mContentLayout = (ConstraintLayout) objects[1];
        mContentLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 tell onTextChanged which box fired: executeBindings gives packOne id
        // 3, packTwo id 2 and packThree id 1.
        mCallbackTwo = new TextChangeListener(this, 2);
        mCallbackThree = new TextChangeListener(this, 3);
        mCallbackOne = new TextChangeListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 is handled: it sets this slot's dirty bit and returns true so the change
     * counts; any other id returns false.
     */
    private boolean onChangeSecondLayout(TextInputBinding textInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdLayout(TextInputBinding textInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstLayout(TextInputBinding textInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone selects the one-time setup block in executeBindings; the included
            // bindings are invalidated too so their own views are rewritten.
            mDirtyFlags = 16L;
        }
        packThree.invalidateAll();
        packTwo.invalidateAll();
        packOne.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the three observed included bindings, each with its own
        // dirty bit (0x1, 0x2, 0x4).
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return onChangeThirdLayout((TextInputBinding) object, fieldId);
            }
            case 1: {
                return onChangeSecondLayout((TextInputBinding) object, fieldId);
            }
            case 0: {
                return onChangeFirstLayout((TextInputBinding) object, fieldId);
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        packThree.setLifecycleOwner(lifecycleOwner);
        packTwo.setLifecycleOwner(lifecycleOwner);
        packOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OnboardingViewModel onboardingViewModel) {
        // The view model is read only when text changes, not in executeBindings, so it is stored
        // and marked with 0x8 rather than written to any view.
        viewModel = onboardingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 105 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Reads viewModel at call time and skips the call while it is null. Example: typing in
        // packOne fires source id 3, which reaches onPackOneTextChanged.
        switch (sourceId) {
            default: {
                return;
            }
            case 3: {
                OnboardingViewModel onboardingViewModel = viewModel;
                if (onboardingViewModel != null) {
                    onboardingViewModel.onPackOneTextChanged(text);
                }
                return;
            }
            case 2: {
                OnboardingViewModel onboardingViewModel = viewModel;
                if (onboardingViewModel != null) {
                    onboardingViewModel.onPackTwoTextChanged(text);
                }
                return;
            }
            case 1: {
                OnboardingViewModel onboardingViewModel = viewModel;
                if (onboardingViewModel != null) {
                    onboardingViewModel.onPackThreeTextChanged(text);
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer minLength;
        Integer inputType;
        // Copies and clears the flags under the lock, so changes made during this pass schedule a
        // new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs only after invalidateAll. Every box gets a hint and error message from resources,
        // max length 129, min length 1, the shared input type, visible state and its own
        // text-change listener.
        if ((dirtyFlags & 0x10L) != 0L) {
            packOne.setError(getRoot().getResources().getString(2132017663));
            packOne.setHint(getRoot().getResources().getString(2132017902));
            inputType = 50;
            minLength = 1;
            packOne.setMaxLength(129);
            packOne.setVisible(true);
            packOne.setInputType(inputType);
            packOne.setMinLength(minLength);
            packOne.setDataType(mCallbackThree);
            packTwo.setError(getRoot().getResources().getString(2132018180));
            packTwo.setHint(getRoot().getResources().getString(2132018181));
            packTwo.setMaxLength(129);
            packTwo.setVisible(true);
            packTwo.setInputType(inputType);
            packTwo.setMinLength(minLength);
            packTwo.setDataType(mCallbackTwo);
            packThree.setError(getRoot().getResources().getString(2132017501));
            packThree.setHint(getRoot().getResources().getString(2132017900));
            packThree.setMaxLength(129);
            packThree.setVisible(true);
            packThree.setInputType(inputType);
            packThree.setMinLength(minLength);
            packThree.setDataType(mCallbackOne);
        }
        // The included bindings run after their properties are set, so the new values reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(packThree);
        ViewDataBinding.executeBindingsOn(packTwo);
        ViewDataBinding.executeBindingsOn(packOne);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the three included bindings has unflushed changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (packThree.hasPendingBindings()) {
            return true;
        }
        if (packTwo.hasPendingBindings()) {
            return true;
        }
        if (packOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the content layout, includes three edit-text-box layouts filling slots 3, 4 and
        // 5, which the constructor casts to TextInputBinding.
        includes.setIncludes(1, new String[]{"layout_edittextbox", "layout_edittextbox", "layout_edittextbox"}, new int[]{3, 4, 5}, new int[]{2131558718, 2131558718, 2131558718});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expression, mapped to slots 2 and 6 to 11.
        sViewsWithIds.put(2131364164, 2);
        sViewsWithIds.put(2131363879, 6);
        sViewsWithIds.put(2131364296, 7);
        sViewsWithIds.put(2131362247, 8);
        sViewsWithIds.put(2131362892, 9);
        sViewsWithIds.put(2131362906, 10);
        sViewsWithIds.put(2131362907, 11);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false.
        if (105 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
