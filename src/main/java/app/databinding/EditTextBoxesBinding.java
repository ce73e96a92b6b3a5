/*
 * Places three included edit-text boxes inside a scroll view and fills each box with a fixed
 * label, hint, input type and length limits. These come from string resources and constants, and
 * no variable can be set from outside. The three boxes are contained bindings. The constructor
 * registers them, and invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to
 * them. executeBindings configures the boxes and then runs each box's own bindings. Bit 8 of
 * dirtyFlags is the full rebind that applies the configuration, and bits 1, 2 and 4 record that
 * one of the boxes reported a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public class EditTextBoxesBinding extends OptionGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView scrollView;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public EditTextBoxesBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private EditTextBoxesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 3 gives one observed slot per box, which matches the ids 0 to 2
        // that onFieldChange handles.
        super(dataBindingComponent, view, 3,
                (MaterialButton) objArr[8],
                (TextInputBinding) objArr[4],
                (TextInputBinding) objArr[2],
                (TextInputBinding) objArr[3],
                (Guideline) objArr[5],
                (ImageView) objArr[9],
                (TextView) objArr[6],
                (TextView) objArr[7]);
        this.dirtyFlags = -1L;
        // Registering each included binding lets its changes reach onFieldChange here and ties its
        // execution to this parent.
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);

        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[1];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The inner ConstraintLayout at index 1 includes the same edittextbox layout three times,
        // stored in slots 2, 3 and 4. sViewsWithIds below fills slots 5 to 9.
        sIncludes.setIncludes(1, new String[]{"layout_edittextbox", "layout_edittextbox", "layout_edittextbox"}, new int[]{2, 3, 4}, new int[]{2131558718, 2131558718, 2131558718});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362892, 5);
        sViewsWithIds.put(2131364444, 6);
        sViewsWithIds.put(2131364445, 7);
        sViewsWithIds.put(2131362166, 8);
        sViewsWithIds.put(2131363191, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set here; each box is invalidated separately so it redraws its own
            // views.
            this.dirtyFlags = 8;
        }
        this.optionTwo.invalidateAll();
        this.optionThree.invalidateAll();
        this.optionOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any box counts as pending for the whole screen, since
            // executeBindings runs all three boxes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        if (this.optionThree.hasPendingBindings()) {
            return true;
        }
        if (this.optionOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.optionTwo.setLifecycleOwner(lifecycleOwner);
        this.optionThree.setLifecycleOwner(lifecycleOwner);
        this.optionOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 correspond to the box references passed to the constructor in that
        // order (optionOne, optionTwo, optionThree).
        switch (localFieldId) {
            case 0:
                return onChangeFirstInput((TextInputBinding) object, fieldId);
            case 1:
                return onChangeSecondInput((TextInputBinding) object, fieldId);
            case 2:
                return onChangeThirdInput((TextInputBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstInput(TextInputBinding binding, int fieldId) {
        // Field id 0 is the data binding id for a change of all properties. Any other field id is
        // ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondInput(TextInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdInput(TextInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        Integer optionOneInputType;
        Integer optionOneMaxLength;
        Integer optionTwoLengthMin;
        Integer optionTwoMaxLength;
        String optionThreeTitle;
        Integer optionThreeLengthMin;
        Integer optionThreeMaxLength;
        String optionOneHint;
        Integer optionThreeInputType;
        String optionOneTitle;
        Integer optionTwoInputType;
        Integer optionOneLengthMin;
        String optionTwoHint;
        Boolean show;
        Boolean show2;
        Boolean show3;
        String optionTwoTitle;
        String optionThreeHint;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are computed only on a full rebind. Otherwise every value stays null and nothing
        // is pushed to the boxes, since these values are constants.
        if ((j & 8) != 0) {

            optionThreeTitle = getRoot().getResources().getString(2132017650);
            optionThreeHint = getRoot().getResources().getString(2132018257);
            // Options one and three allow 1 to 50 characters with input type 129. Option two
            // allows 1 to 6 characters with input type 2.
            optionThreeInputType = 129;
            optionThreeMaxLength = 50;
            optionThreeLengthMin = 1;
            show3 = Boolean.TRUE;
            show2 = Boolean.TRUE;


            optionOneTitle = getRoot().getResources().getString(2132018752);
            optionOneHint = getRoot().getResources().getString(2132018753);
            optionOneInputType = 129;
            optionOneMaxLength = 50;
            optionOneLengthMin = 1;
            show = Boolean.TRUE;

            optionTwoTitle = getRoot().getResources().getString(2132017631);
            optionTwoHint = getRoot().getResources().getString(2132018244);
            optionTwoInputType = 2;
            optionTwoMaxLength = 6;
            optionTwoLengthMin = 1;


        } else {
            optionTwoMaxLength = null;
            optionTwoLengthMin = null;
            optionThreeTitle = null;
            optionThreeHint = null;
            optionThreeLengthMin = null;
            optionThreeMaxLength = null;
            optionOneHint = null;
            optionOneMaxLength = null;
            optionThreeInputType = null;
            optionOneTitle = null;
            optionOneInputType = null;
            optionOneLengthMin = null;
            optionTwoHint = null;
            optionTwoInputType = null;
            show = null;
            show2 = null;
            show3 = null;
            optionTwoTitle = null;

        }
        // Each show value is Boolean.TRUE on a full rebind, so which one goes to which box does
        // not change the result.
        Boolean show4 = show;
        Boolean show5 = show2;
        Boolean show6 = show3;
        // Each box gets its label text written directly on its label view, and the rest through
        // its own setters.
        if ((j & 8) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTwo.label, optionTwoTitle);
            this.optionTwo.setHint(optionTwoHint);
            this.optionTwo.setInputType(optionTwoInputType);
            this.optionTwo.setVisible(show4);
            this.optionTwo.setMaxLength(optionTwoMaxLength);
            this.optionTwo.setMinLength(optionTwoLengthMin);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionThree.label, optionThreeTitle);
            this.optionThree.setHint(optionThreeHint);
            this.optionThree.setInputType(optionThreeInputType);
            this.optionThree.setVisible(show5);
            this.optionThree.setMaxLength(optionThreeMaxLength);
            this.optionThree.setMinLength(optionThreeLengthMin);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionOne.label, optionOneTitle);
            this.optionOne.setHint(optionOneHint);
            this.optionOne.setInputType(optionOneInputType);
            this.optionOne.setVisible(show6);
            this.optionOne.setMaxLength(optionOneMaxLength);
            this.optionOne.setMinLength(optionOneLengthMin);
        }
        // Running the boxes' bindings after setting their values makes the new label, hint and
        // limits appear in this same pass. These calls also run when only a box's own bit was set.
        ViewDataBinding.executeBindingsOn(this.optionTwo);
        ViewDataBinding.executeBindingsOn(this.optionThree);
        ViewDataBinding.executeBindingsOn(this.optionOne);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }
}
